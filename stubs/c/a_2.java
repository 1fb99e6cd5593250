// Stand-in: Compose BackHandler's side effect: the callback follows enabled.
package c;

public final class a_2 implements Z3.a_2 {
    private final c_2 callback;
    private final boolean enabled;

    public a_2(c_2 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object a() {
        callback.enabled = enabled;
        return kotlin.Unit.INSTANCE;
    }
}
