/*
 * Click handler that selects the external-transfer payment method.
 */
package callbacks;

import app.vpn.ui.CheckoutActions;

/** The checkout's "External wallet transfer" choice (PaymentSheetLambda, kind 3): pay to an address. */
public final class TargetCallback implements Z3.a_2 {
    public final int kind;
    public final CheckoutActions actions;

    public TargetCallback(int kind, CheckoutActions actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object a() {
        // TRUE here is the counterpart of the FALSE sent by PairCallback's wallet branch.
        this.actions.onMethod.invoke(Boolean.TRUE);
        return L3.n_2.a;
    }
}
