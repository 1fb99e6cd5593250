package app.vpn.ui;

import app.vpn.CommercialCheckoutState;
import app.vpn.SolanaWalletState;
import app.vpn2.PaymentInstructions;
import app.vpn2.PaymentOrder;

/**
 * Captures the inputs for one PaymentComposables.PaymentInstructionsCard call and passes the same set on
 * every f call. R.d_2.S(1) is used in place of the incoming int.
 */
public final class PaymentStatusHost implements Z3.e_2 {
    public final CommercialCheckoutState network;
    public final SolanaWalletState feeInfo;
    public final PaymentOrder paymentState;
    public final PaymentInstructions paymentDetails;
    public final long now;
    public final CheckoutActions actions;

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Number) obj2).intValue();
        int changed = R.d_2.S(1);
        CheckoutActions modalState = actions;
        PaymentComposables.PaymentInstructionsCard(network, feeInfo, paymentState, paymentDetails, now, modalState, composer, changed);
        return L3.n_2.a;
    }

    /**
     * var8 is not stored. now arrives as the long in var5.
     */
    public PaymentStatusHost(CommercialCheckoutState var1, SolanaWalletState var2, PaymentOrder var3, PaymentInstructions var4, long var5, CheckoutActions var7, int var8) {
        network = var1;
        feeInfo = var2;
        paymentState = var3;
        paymentDetails = var4;
        now = var5;
        actions = var7;
    }
}
