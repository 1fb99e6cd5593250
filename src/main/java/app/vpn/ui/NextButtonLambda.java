/*
 * Fills a button with a text label chosen by the kind given at construction, and returns the
 * shared unit value.
 */
package app.vpn.ui;

public final class NextButtonLambda implements Z3.f_2 {
    public final int kind;

    public NextButtonLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.Q_2 Button = (y.Q_2) obj;
        R.p_2 composer = (R.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        a4.i_2.e(Button, "$this$Button");
        // Skip when the composer reports nothing changed.
        if ((intValue & 17) != 16 || !composer.x()) {
            // Only kind 3 yields "Got it"; any other kind, such as 0 or 4, yields "Next".
            O.u2_2.b(this.kind == 3 ? "Got it" : "Next", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.L();
        }
        return L3.n_2.a;
    }
}
