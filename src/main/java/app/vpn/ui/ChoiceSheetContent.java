package app.vpn.ui;

import app.vpn.CommercialCheckoutState;
import app.vpn.SolanaWalletState;
import app.vpn2.CommercialPlan;
import app.vpn2.PaymentAsset;

/**
 * A checkout choice sheet. Kind 0 lists the plan's available payment assets; kind 1 is the
 * Solana wallet: connect, or the connected wallet with a button going on to payment.
 */
public final class ChoiceSheetContent implements Z3.f_2 {
    public final int kind;
    public final CommercialCheckoutState state;
    public final CommercialPlan plan;
    public final boolean busy;
    public final CheckoutActions actions;
    public final SolanaWalletState solana;

    public ChoiceSheetContent(CommercialCheckoutState state, CommercialPlan plan, boolean busy, CheckoutActions actions, int kind) {
        this.kind = 0;
        this.state = state;
        this.plan = plan;
        this.busy = busy;
        this.actions = actions;
        this.solana = null;
    }

    public ChoiceSheetContent(CommercialCheckoutState state, boolean busy, CheckoutActions actions, SolanaWalletState solana) {
        this.kind = 1;
        this.state = state;
        this.plan = null;
        this.busy = busy;
        this.actions = actions;
        this.solana = solana;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
            return L3.n_2.a;
        }
        L0.I_2 titleStyle = ((O.z2_2) composer.k(O.A2_2.a)).h;
        if (this.kind == 0) {
            O.u2_2.b("Choose payment asset", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65534);
            for (PaymentAsset asset : this.state.assets) {
                if (!asset.available || (this.plan != null && !this.plan.paymentAssets.contains(asset.code))) {
                    continue;
                }
                composer.Q(asset.code.hashCode());
                PaymentComposables.PaymentChoiceMenu(asset.code, asset.name, asset.network, !this.busy,
                        new SelectAssetAction(this.actions, asset.code), composer, 0);
                composer.p(false);
            }
        } else {
            O.u2_2.b("Pay with Solana", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65534);
            if (this.solana.connected) {
                PaymentComposables.ConnectedWalletRow(this.solana, !this.busy, (Z3.a_2) this.actions.onDisconnect, composer, 0);
                PaymentComposables.PaymentMethodButton("Continue to payment", !this.busy, (Z3.a_2) this.actions.onCreateOrder,
                        null, composer, 0, 8);
            } else {
                PaymentComposables.ConnectSolanaButton(!this.busy, (Z3.a_2) this.actions.onConnect, composer, 0);
            }
        }
        return L3.n_2.a;
    }

    /** Chooses one payment asset of the sheet. */
    public static final class SelectAssetAction implements Z3.a_2 {
        public final CheckoutActions actions;
        public final String code;

        public SelectAssetAction(CheckoutActions actions, String code) {
            this.actions = actions;
            this.code = code;
        }

        @Override
        public final Object a() {
            this.actions.onAsset.invoke(this.code);
            return L3.n_2.a;
        }
    }
}
