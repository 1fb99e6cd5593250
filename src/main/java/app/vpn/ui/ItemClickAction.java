/*
 * Dispatches a row click to one of two callbacks in actions, passing the order.
 */
package app.vpn.ui;

import app.vpn2.PaymentOrder;

/** An order row's action: kind 0 selects the order, kind 1 deletes (hides) it. */
public final class ItemClickAction implements Z3.a_2 {
    public final CheckoutActions actions;
    public final PaymentOrder order;
    public final int kind;

    public ItemClickAction(CheckoutActions actions, PaymentOrder order, int kind) {
        this.actions = actions;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Only kind 1 deletes. Kind 0 and every other value fall through to onOrder, so an
        // unexpected kind selects the order rather than failing.
        if (this.kind == 1) {
            this.actions.onDeleteOrder.invoke(this.order);
        } else {
            this.actions.onOrder.invoke(this.order);
        }
        return L3.n_2.a;
    }
}
