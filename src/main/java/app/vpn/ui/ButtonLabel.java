package app.vpn.ui;

/** A payment method button's content: the chain's logo and "Pay with" the chain. */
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
            PaymentComposables.PaymentChainLogo(this.chain, composer, 0);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(10));
            O.u2_2.b("Pay with " + this.chain, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return L3.n_2.a;
    }
}
