package app.vpn.ui;

import app.vpn2.PaymentOrder;

/** The inside of one card of the orders list: the order's status card. */
public final class ItemCardContent implements Z3.f_2 {
    public final PaymentOrder order;
    public final CheckoutActions actions;
    public final boolean compact;

    public ItemCardContent(PaymentOrder order, CheckoutActions actions, boolean compact) {
        this.order = order;
        this.actions = actions;
        this.compact = compact;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            PaymentComposables.OrderStatusCard(this.order, this.compact, composer, 0);
        }
        return L3.n_2.a;
    }
}
