/*
 * A zero-argument callback that always passes one fixed value to onSelect. Kind 0 sends
 * BillingModel.SUBSCRIPTION, kind 1 sends PAY_AS_YOU_GO, and any other kind sends Boolean.FALSE.
 * The onSelect given must accept whichever type its kind delivers.
 */
package app.vpn.ui;

import app.vpn2.BillingModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlanSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;

    public PlanSelectAction(Function1 onSelect, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BillingModel model = BillingModel.SUBSCRIPTION;
                this.onSelect.invoke(model);
                return Unit.INSTANCE;
            }
            case 1: {
                BillingModel model = BillingModel.PAY_AS_YOU_GO;
                this.onSelect.invoke(model);
                return Unit.INSTANCE;
            }
            default: {
                // Here onSelect receives a Boolean rather than a BillingModel. For example, kind 2
                // calls onSelect(false).
                Boolean hidden = Boolean.FALSE;
                this.onSelect.invoke(hidden);
                return Unit.INSTANCE;
            }
        }
    }
}
