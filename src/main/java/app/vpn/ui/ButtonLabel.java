/*
 * Draws chain as plain text inside a button. When changed masked with 17 equals 16 and
 * composer.x() is true, composer.L() runs instead of drawing. Otherwise the text gets the same
 * defaults as the plain text helper in ClaimScreens.
 */
package app.vpn.ui;

/** A payment button's content: its label ("Choose plan", "Continue to payment", "Pay with Solana", ...). */
public final class ButtonLabel implements Z3.f_2 {
    public final String chain;
    public final int kind;

    public ButtonLabel(String chain, int kind) {
        this.chain = chain;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        R.p_2 composer = (R.p_2) composerObj;
        a4.i_2.e((y.Q_2) scope, "$this$Button");
        if ((((Integer) changedObj).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            O.u2_2.b(this.chain, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return L3.n_2.a;
    }
}
