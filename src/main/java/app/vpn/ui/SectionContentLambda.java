/*
 * Holds a checkout state, a wallet state, a colour, an enabled flag and a CheckoutActions. On each
 * f call it forwards them unchanged to PaymentComposables.PaymentSheet.
 */
package app.vpn.ui;

public final class SectionContentLambda implements Z3.e_2 {

    public final app.vpn.CommercialCheckoutState content;
    public final app.vpn.SolanaWalletState theme;
    public final long color;
    public final boolean enabled;
    public final CheckoutActions onAction;

    public SectionContentLambda(app.vpn.CommercialCheckoutState commercialCheckoutState, app.vpn.SolanaWalletState solanaWalletState, long color, boolean enabled, CheckoutActions buffer2, int flags) {
        this.content = commercialCheckoutState;
        this.theme = solanaWalletState;
        this.color = color;
        this.enabled = enabled;
        this.onAction = buffer2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        int changed = R.d_2.S(1);
        CheckoutActions buffer2 = this.onAction;
        PaymentComposables.PaymentSheet(this.content, this.theme, this.color, this.enabled, buffer2, composer, changed);
        return L3.n_2.a;
    }
}
