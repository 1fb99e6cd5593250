/*
 * Draws one row of a plan list. From a scope, an index, a composer and a flags mask, it takes the
 * CommercialPlan at that index in items and draws it with PaymentComposables.PlanCard. The card is
 * enabled only while the checkout state is not loading and no submission is running. Its action is
 * a BoundAction that ties actions to the plan. That action is kept in the composer's stored slot
 * and rebuilt only when actions or the item changes.
 */
package app.vpn.ui;

import actions.BoundAction;
import app.vpn.CommercialCheckoutState;
import app.vpn2.CommercialPlan;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PeerItemRow extends Lambda implements Function4 {
    public final List items;
    public final CommercialCheckoutState state;
    public final boolean submitting;
    public final CheckoutActions actions;

    public PeerItemRow(List items, CommercialCheckoutState state, boolean submitting, CheckoutActions actions) {
        super(4);
        this.items = items;
        this.state = state;
        this.submitting = submitting;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object firstArg, Object indexArg, Object composerArg, Object flags) {
        z.b_2 scope = (z.b_2) firstArg;
        int index = ((Number) indexArg).intValue();

        R.p_2 composer = (R.p_2) composerArg;
        int flagsValue = ((Number) flags).intValue();

        int dirty;
        // When the bits in mask 6 of flags are clear, dirty gets 4 or 2 depending on
        // composer.f(scope). Otherwise the incoming flags are used unchanged.
        if ((flagsValue & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | flagsValue;
        } else {
            dirty = flagsValue;
        }

        // The index gets the same treatment under mask 0x30, adding 32 or 16. Only composer.L()
        // runs if the result masked with 0x93 equals 146 and composer.x() is true.
        if ((((flagsValue & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            CommercialPlan item = (CommercialPlan) this.items.get(index);

            composer.Q(-398666907);
            boolean enabled = !this.state.loading && !this.submitting;
            CheckoutActions actions = this.actions;
            boolean changed = composer.f(actions) | composer.h(item);

            Object rememberedValue = composer.G();
            // A new action is built when actions or the item changed, or when the stored value is
            // R.l_2.a. Otherwise the action from an earlier call is reused.
            if (changed || rememberedValue == R.l_2.a) {
                rememberedValue = new BoundAction(1, actions, item);
                composer.Z(rememberedValue);
            }

            PaymentComposables.PlanCard(item, enabled, (Z3.a_2) rememberedValue,
                    composer, 0);
            // Closes the group that Q(-398666907) opened above.
            composer.p(false);
        }

        return Unit.INSTANCE;
    }
}
