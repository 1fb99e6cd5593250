// Stand-in: androidx.activity OnBackPressedCallback made from a lambda (enabled; the lambda runs on back).
package H1;

public class F_2 {
    public boolean enabled = true;
    public final Z3.c_2 onBack;

    public F_2(Z3.c_2 onBack) {
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        if (onBack != null) onBack.invoke(this);
    }
}
