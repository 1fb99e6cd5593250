/*
 * Fills an account-activation button with either a progress indicator or a text label, picked by
 * the two flags fixed at construction. It returns the shared unit value on every path.
 */
package app.vpn.ui;

public final class ActivationButtonLambda implements Z3.f_2 {
    public final boolean showProgress;
    public final boolean useContinueLabel;

    public ActivationButtonLambda(boolean z, boolean z2) {
        this.showProgress = z;
        this.useContinueLabel = z2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.Q_2 Button = (y.Q_2) obj;
        R.p_2 composer = (R.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        a4.i_2.e(Button, "$this$Button");
        // Skip when the composer reports nothing changed.
        if ((intValue & 17) != 16 || !composer.x()) {
            // showProgress takes precedence, so with both flags true only the indicator appears.
            // With showProgress false, useContinueLabel true gives "Continue" and false gives
            // "Activate account". Both branches open with their own Q constant and end with
            // p(false), so keep that pairing when adding a branch.
            if (this.showProgress) {
                composer.Q(1669583568);
                O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 20));
                composer.p(false);
            } else {
                composer.Q(1669705956);
                O.u2_2.b(this.useContinueLabel ? "Continue" : "Activate account", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.p(false);
            }
        } else {
            composer.L();
        }
        return L3.n_2.a;
    }
}
