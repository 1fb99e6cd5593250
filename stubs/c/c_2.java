// Stand-in: Compose BackHandler's callback: enabled as given; a back press runs the latest onBack.
package c;

public final class c_2 extends H1.F_2 {
    private final R.Y_2 onBack;

    public c_2(boolean enabled, R.Y_2 onBack) {
        super(null);
        this.enabled = enabled;
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        androidx.compose.runtime.internal.Calls.call(onBack.getValue());
    }
}
