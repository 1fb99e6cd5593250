/*
 * Fills a lazy list from the checkout state: g takes the list scope and adds items in a fixed
 * order, each wrapped in a Z.a_2 under its own constant. The flags choose what appears. label adds
 * a heading item and busy adds a progress item. isCheckout switches between the choosing view,
 * built from state.plans and state.history, and the checkout view, built around order.
 */
package app.vpn.ui;

import app.vpn.CommercialCheckoutState;
import app.vpn.SolanaWalletState;
import app.vpn2.CommercialPlan;
import app.vpn2.PaymentOrder;

import java.util.List;

/**
 * The checkout list's builder. Choosing: the plans, then the recent orders (a row selects its order).
 * Checkout: the price
 * card with its continue button, then the order's status and its payment instructions. A message
 * (label) comes first.
 */
public final class BroadcastPayload implements Z3.c_2 {
    public final String label;
    public final boolean isCheckout;
    public final CommercialCheckoutState state;
    public final PaymentOrder order;
    public final boolean solanaPayable;
    public final SolanaWalletState solana;
    public final boolean busy;
    public final CheckoutActions actions;
    public final CommercialPlan plan;
    public final long nowMillis;

    public BroadcastPayload(String label, boolean isCheckout, CommercialCheckoutState state, PaymentOrder order, boolean solanaPayable,
            SolanaWalletState solana, boolean busy, CheckoutActions actions, CommercialPlan plan, long nowMillis) {
        this.label = label;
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
    public final Object g(Object scopeObj) {
        z.f_2 scope = (z.f_2) scopeObj;
        a4.i_2.e(scope, "$this$LazyColumn");
        if (this.label != null) {
            z.f_2.a(scope, new Z.a_2(-1216813461, true, new PlanSelectionContent(this.label, this.actions, this.busy)), 3);
        }
        if (this.busy) {
            z.f_2.a(scope, PaymentComposables.cachedLambda11, 3);
        }
        if (!this.isCheckout) {
            List plans = this.state.plans;
            // Plans are always added, even when the list is empty. The history heading and its
            // rows are added only when history holds at least one order.
            scope.b(plans.size(), null, null, new Z.a_2(-1216813462, true, new PeerItemRow(plans, this.state, this.busy, this.actions)));
            List orders = this.state.history;
            if (!orders.isEmpty()) {
                z.f_2.a(scope, PaymentComposables.cachedLambda6, 3);
                scope.b(orders.size(), null, null, new Z.a_2(-1216813467, true, new ServerListContent(orders, this.actions, this.busy)));
            }
        } else {
            // In checkout the price card always shows. The order's status, the instructions and
            // the last item need a non-null order, and the instructions also need order.payment.
            z.f_2.a(scope, new Z.a_2(-1216813463, true, new CheckoutCardItem(this.state, this.nowMillis, this.busy, this.actions, 1)), 3);
            PaymentOrder order = this.order;
            if (order != null) {
                z.f_2.a(scope, new Z.a_2(-1216813464, true, new ComposableBlock(1, order, this.solana)), 3);
                if (order.payment != null) {
                    // An inline item rather than a named class. It passes order.payment next to
                    // order itself, along with the final fields state, solana, nowMillis and
                    // actions.
                    z.f_2.a(scope, new Z.a_2(-1216813465, true, (Z3.f_2) (item, composer, changed) -> {
                        PaymentComposables.PaymentInstructionsCard(this.state, this.solana, order, order.payment, this.nowMillis, this.actions,
                                (R.p_2) composer, 0);
                        return L3.n_2.a;
                    }), 3);
                }
                z.f_2.a(scope, new Z.a_2(-1216813466, true, new CheckoutLambda(order, 1)), 3);
            }
        }
        return L3.n_2.a;
    }
}
