package actions;

import app.vpn.ui.CheckoutActions;
import kotlin.Unit;

/**
 * A checkout callback bound to the value of one list row. Kind 1 (a plan row) hands the plan's id to
 * onPlan (selectPlan); kind 6 (an order row) hands the order to onOrder.
 */
public final class BoundAction implements Z3.a_2 {
    public final int kind;
    public final CheckoutActions actions;
    public final Object value;

    public BoundAction(int kind, CheckoutActions actions, Object value) {
        this.kind = kind;
        this.actions = actions;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                this.actions.onPlan.invoke(((app.vpn2.CommercialPlan) this.value).id);
                return Unit.INSTANCE;
            case 6:
                this.actions.onOrder.invoke(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
