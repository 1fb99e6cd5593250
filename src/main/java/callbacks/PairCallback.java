/*
 * Click handler for two payment-sheet row types. kind decides how value is cast and which
 * CheckoutActions callbacks fire.
 */
package callbacks;

import app.vpn.SolanaWalletState;
import app.vpn.ui.CheckoutActions;
import app.vpn2.PaymentAsset;

/**
 * The checkout's payment-choice clicks (PaymentSheetLambda). Kind 4 picks the row's asset; kind 5
 * picks paying through the Solana wallet app and, while that wallet is not connected, asks to
 * connect it.
 */
public final class PairCallback implements Z3.a_2 {
    public final int kind;
    public final CheckoutActions actions;
    public final Object value;

    public PairCallback(int kind, CheckoutActions actions, Object value) {
        this.kind = kind;
        this.actions = actions;
        this.value = value;
    }

    @Override
    public final Object a() {
        // Any kind other than 4 takes the wallet branch, where value must be a SolanaWalletState
        // or null.
        if (this.kind == 4) {
            this.actions.onAsset.invoke(((PaymentAsset) this.value).code);
        } else {
            // FALSE here marks the in-app wallet method. TargetCallback sends TRUE for the
            // external transfer.
            this.actions.onMethod.invoke(Boolean.FALSE);
            SolanaWalletState wallet = (SolanaWalletState) this.value;
            // A null wallet counts as not connected, so onConnect is called after the method is
            // chosen.
            if (wallet == null || !wallet.connected) {
                this.actions.onConnect.invoke();
            }
        }
        return L3.n_2.a;
    }
}
