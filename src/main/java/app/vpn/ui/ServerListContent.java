/*
 * Draws one list entry per call. d receives an item scope, an index, a composer and change flags,
 * looks up the PaymentOrder at that index in items, and shows it as a full-width clickable card.
 * The card's content comes from ItemCardContent, given the order, the handler and flag. The click
 * action is an ItemClickAction kept in the composer and rebuilt only when the handler or the order
 * changes.
 */
package app.vpn.ui;

import app.vpn2.PaymentOrder;
import java.util.List;

public final class ServerListContent extends a4.j implements Z3.g_2 {
    public final List items;
    public final CheckoutActions handler;
    public final boolean flag;

    public ServerListContent(List list, CheckoutActions handler, boolean flag) {
        super(4);
        this.items = list;
        this.handler = handler;
        this.flag = flag;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        z.b_2 itemScope = (z.b_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        R.p_2 composer = (R.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Compose change bits for the item scope and the index
        int dirty = changedFlags;
        // When the caller has not settled bits 6, composer.f sets 4 if the scope changed or 2 if
        // not. The index gets 32 or 16 the same way.
        if ((changedFlags & 6) == 0) {
            dirty |= (composer.f(itemScope) ? 4 : 2);
        }
        if ((changedFlags & 48) == 0) {
            dirty |= (composer.d(index) ? 32 : 16);
        }
        // Skipping needs bits 128, 16 and 2 set and bit 1 clear. For example, dirty 146 skips when
        // composer.x() is true, while dirty 18 gives 18 & 147 = 18 and redraws.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            CheckoutActions selectionHandler = this.handler;
            // An index outside items throws IndexOutOfBoundsException here, so the caller's item
            // count must match items.size().
            PaymentOrder server = (PaymentOrder) this.items.get(index);
            composer.Q(105552995);
            boolean changed = composer.f(selectionHandler) | composer.f(server);
            Object remembered = composer.G();
            // A new action is built when either input changed or nothing was stored yet (R.l_2.a).
            // Otherwise the remembered action is reused, which keeps the same instance across
            // recompositions.
            if (changed || remembered == R.l_2.a) {
                remembered = new ItemClickAction(selectionHandler, server, 0);
                composer.Z(remembered);
            }
            O.t0_2.i((Z3.a_2) remembered, androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0f), false, D.e_2.a(16), null, null, null, Z.f_2.b(-502263799, new ItemCardContent(server, selectionHandler, this.flag), composer), composer, 100663344, 244);
            composer.p(false);
        }
        return L3.n_2.a;
    }
}
