package app.vpn.ui;

import app.vpn.CommercialCheckoutState;
import app.vpn.SolanaWalletState;
import app.vpn2.CommercialPlan;
import app.vpn2.PaymentOrder;

/**
 * The rows of the checkout list. Both views start with the message, if any. The plans view shows
 * the plans, then the recent orders. The checkout view shows, before an order exists, the price
 * card and (when Solana can pay) the wallet; with an order, its status, its payment instructions
 * and the order's buttons.
 */
public final class BroadcastPayload implements Z3.c_2 {
    public final String message;
    public final boolean isCheckout;
    public final CommercialCheckoutState state;
    public final PaymentOrder order;
    public final boolean solanaPayable;
    public final SolanaWalletState solana;
    public final boolean busy;
    public final CheckoutActions actions;
    public final CommercialPlan plan;
    public final long nowMillis;

    public BroadcastPayload(String message, boolean isCheckout, CommercialCheckoutState state, PaymentOrder order,
            boolean solanaPayable, SolanaWalletState solana, boolean busy, CheckoutActions actions, CommercialPlan plan,
            long nowMillis) {
        this.message = message;
        this.isCheckout = isCheckout;
        this.state = state;
        this.order = order;
        this.solanaPayable = solanaPayable;
        this.solana = solana;
        this.busy = busy;
        this.actions = actions;
        this.plan = plan;
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object g(Object scopeArg) {
        z.f_2 scope = (z.f_2) scopeArg;
        a4.i_2.e(scope, "$this$LazyColumn");
        if (this.message != null) {
            z.f_2.a(scope, new Z.a_2(-1556329991, true, new PlanSelectionContent(this.message, this.actions, this.busy)), 3);
        }
        if (!this.isCheckout) {
            z.f_2.a(scope, PaymentComposables.cachedLambda4, 3);
            if (this.state.loading && this.state.plans.isEmpty()) {
                z.f_2.a(scope, PaymentComposables.cachedLambda11, 3);
            }
            scope.b(this.state.plans.size(), null, null,
                    new Z.a_2(-398666908, true, new PeerItemRow(this.state.plans, this.state, this.busy, this.actions)));
            if (!this.state.history.isEmpty()) {
                z.f_2.a(scope, PaymentComposables.cachedLambda6, 3);
                scope.b(this.state.history.size(), null, null,
                        new Z.a_2(105552996, true, new ServerListContent(this.state.history, this.actions, this.busy)));
            }
        } else if (this.order == null) {
            z.f_2.a(scope, new Z.a_2(1574846530, true, new CheckoutCardItem(this.state, this.nowMillis, this.busy, this.actions, 1)), 3);
            if (this.solanaPayable) {
                z.f_2.a(scope, new Z.a_2(1574846531, true, new Row(this, 2)), 3);
            }
        } else {
            z.f_2.a(scope, new Z.a_2(1574846532, true, new Row(this, 0)), 3);
            if (this.order.payment != null) {
                z.f_2.a(scope, new Z.a_2(1574846533, true, new Row(this, 1)), 3);
            }
            z.f_2.a(scope, new Z.a_2(1574846534, true, new Row(this, 3)), 3);
        }
        return L3.n_2.a;
    }

    /**
     * One checkout row: 0 the order's status, 1 its payment instructions, 2 the Solana wallet, 3 the
     * order's buttons (delete, back to plans).
     */
    public static final class Row implements Z3.f_2 {
        public final BroadcastPayload list;
        public final int kind;

        public Row(BroadcastPayload list, int kind) {
            this.list = list;
            this.kind = kind;
        }

        @Override
        public final Object e(Object itemScope, Object composerArg, Object changedArg) {
            R.p_2 composer = (R.p_2) composerArg;
            if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
                composer.L();
                return L3.n_2.a;
            }
            BroadcastPayload list = this.list;
            switch (this.kind) {
                case 0:
                    PaymentComposables.OrderStatusCard(list.order, false, composer, 0);
                    break;
                case 1:
                    PaymentComposables.PaymentInstructionsCard(list.state, list.solana, list.order, list.order.payment,
                            list.nowMillis, list.actions, composer, 0);
                    break;
                case 2:
                    if (list.solana.connected) {
                        PaymentComposables.ConnectedWalletRow(list.solana, !list.busy, (Z3.a_2) list.actions.onDisconnect, composer, 0);
                    } else {
                        PaymentComposables.ConnectSolanaButton(!list.busy, (Z3.a_2) list.actions.onConnect, composer, 0);
                    }
                    break;
                default:
                    O.t0_2.k(new ItemClickAction(list.actions, list.order, 1), null, !list.busy, null, null, null,
                            PaymentComposables.cachedLambda7, composer, 805306368, 506);
                    O.t0_2.h(list.actions.onBack, null, !list.busy, null, null, null, null, PaymentComposables.cachedLambda9,
                            composer, 805306368, 508);
                    break;
            }
            return L3.n_2.a;
        }
    }
}
