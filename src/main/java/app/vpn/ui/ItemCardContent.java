/*
 * Composes an order card's content unless changed masked with 17 equals 16 and composer.x() is
 * true. It draws OrderStatusCard for the order and, only when hasBeenProcessed() is true, a button
 * below it.
 */
package app.vpn.ui;

import app.vpn2.PaymentOrder;

/** The inside of one card of the orders list: the order's status card, and "Delete order" once it is finished. */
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
            // A finished order can be hidden from the list (deleteOrder); it shows again when its status changes.
            if (this.order.hasBeenProcessed()) {
                // The click is an ItemClickAction of kind 1, which calls actions.onDeleteOrder
                // with this order. The third argument is !compact, so compact cards pass false
                // there.
                O.t0_2.k(new ItemClickAction(this.actions, this.order, 1), null, !this.compact, null, null, null, PaymentComposables.submitButtonContent,
                        composer, 0, 0);
            }
        }
        return L3.n_2.a;
    }
}
