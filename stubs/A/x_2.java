// Stand-in: a DisposableEffect lambda under its R8-short name: kind 1 releases a pinnable item's
// pins when it leaves the composition.
package A;

public final class x_2 implements Z3.c_2 {
    private final int kind;
    private final J item;

    public x_2(int kind, J item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object g(Object scope) {
        return (R.E_2) () -> {
            while (item.d.g() > 0) {
                item.b();
            }
        };
    }
}
