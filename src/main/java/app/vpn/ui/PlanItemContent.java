/*
 * Renders the plan at a given list index as a PlanCard. It first folds the item scope and index
 * changes into the flags, then either skips or builds the card. The card's click handler is an
 * IndexedAction (tag 3) holding the plan and onSelect, and it is remembered until either of them
 * changes.
 */
package app.vpn.ui;

import app.vpn2.PlanOption;
import java.util.List;

public final class PlanItemContent extends a4.j implements Z3.g_2 {
    public final List plans;
    public final R.Y_2 onSelect;

    public PlanItemContent(List plans, R.Y_2 onSelect) {
        super(4);
        this.plans = plans;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        z.b_2 itemScope = (z.b_2) obj;
        int index = ((Number) obj2).intValue();
        R.p_2 composer = (R.p_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // When the caller has not marked the scope, bits 6 are filled from composer.f: 4 means
        // changed and 2 means unchanged. Bits 48 are filled the same way for index, with 32 and
        // 16.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // For example, flags 146 (128+16+2) can skip, but an index change gives 162, which masks
        // to 130, so the card recomposes.
        if ((changedFlags & 147) != 146 || !composer.x()) {
            // An index outside plans makes List.get throw an IndexOutOfBoundsException.
            PlanOption plan = (PlanOption) this.plans.get(index);
            composer.Q(1470693425);
            R.Y_2 onSelect = this.onSelect;
            boolean changed = composer.f(onSelect) | composer.h(plan);
            Object remembered = composer.G();
            if (changed || remembered == R.l_2.a) {
                remembered = new B4.IndexedAction(3, plan, onSelect);
                composer.Z(remembered);
            }
            ClaimScreens.PlanCard(plan, (Z3.a_2) remembered, composer, 0);
            composer.p(false);
        } else {
            composer.L();
        }
        return L3.n_2.a;
    }
}
