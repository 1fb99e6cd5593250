/*
 * Supplies two item bodies for a list, picked by the variant field. Variant 0 emits heading text
 * built from the number of recovery words, followed by a secondary-colored note. Any other variant
 * draws a bordered card whose content is a RouteContent over the same word list. Both branches
 * apply the same flags test before emitting.
 */
package app.vpn.ui;

import java.util.ArrayList;
import theme.AppColors;

public final class ItemContent implements Z3.f_2 {
    public final int variant;
    public final ArrayList $words;

    public ItemContent(int variant, ArrayList words) {
        this.variant = variant;
        this.$words = words;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Only 0 is matched explicitly; every other value, including negative ones, takes the card
        // branch.
        switch (this.variant) {
            case 0:
                z.b_2 itemScope = (z.b_2) obj;
                R.p_2 composer = (R.p_2) obj2;
                int changed = ((Integer) obj3).intValue();
                a4.i_2.e(itemScope, "$this$item");
                // Content is emitted unless the flags masked with 17 equal 16 and composer.x() is
                // true; in that case composer.L() runs instead.
                if ((changed & 17) != 16 || !composer.x()) {
                    // The number fed into the heading is words.size(), so an empty list passes 0.
                    O.u2_2.b(A.s_2.h(this.$words.size(), "Save this ", "-word recovery key"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((O.z2_2) composer.k(O.A2_2.a)).d, composer, 0, 0, 65534);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(d0.m_2.a, 8));
                    O.u2_2.b("It is the only way to recover your anonymous account.", null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
            default:
                z.b_2 cardItemScope = (z.b_2) obj;
                R.p_2 cardComposer = (R.p_2) obj2;
                int cardChanged = ((Integer) obj3).intValue();
                a4.i_2.e(cardItemScope, "$this$item");
                if ((cardChanged & 17) != 16 || !cardComposer.x()) {
                    d0.p_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0f);
                    long background = AppColors.surface;
                    D.d_2 shape = D.e_2.a(8);
                    u.v_2 border = h.a_2.a(1, AppColors.border);
                    // The card gets a modifier built with 1.0f, the shape D.e_2.a(8), a border
                    // from h.a_2.a(1, AppColors.border) and an AppColors.surface background. Its
                    // content lambda is keyed 1397013089 and wraps RouteContent with variant 0 and
                    // the same words.
                    O.m2_2.a(fullWidthModifier, shape, background, 0L, 0.0f, 0.0f, border, Z.f_2.b(1397013089, new RouteContent(0, this.$words), cardComposer), cardComposer, 14156166, 56);
                } else {
                    cardComposer.L();
                }
                return L3.n_2.a;
        }
    }
}
