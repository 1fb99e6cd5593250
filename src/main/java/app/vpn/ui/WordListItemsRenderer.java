/*
 * Renders one location row of a lazy list by index. It derives the row's selection, loading, focus
 * and ENTRY/EXIT label from the shared VeilDvpnUiState and the constructor values, then draws it
 * through ClaimScreens.nodeDetailsCard. In multi-hop mode (expanded), a location counts as
 * selected when it is the entry or the exit; otherwise its id must equal selectedKey. The row's
 * action is a CopyAddressAction stored with the composer and rebuilt only when one of its six
 * inputs reports a change.
 */
package app.vpn.ui;

import java.util.List;

public final class WordListItemsRenderer extends a4.j implements Z3.g_2 {

    public final List items;
    public final boolean expanded;
    public final app.vpn.VeilDvpnUiState state;
    public final String selectedKey;
    public final boolean highlightEnabled;
    public final String focusKey;
    public final B.c_2 modifier;
    public final Z3.c_2 onClick;
    public final Z3.c_2 onLongClick;
    public final Z3.c_2 onDelete;
    public final R.c0_2 scrollState;

    public WordListItemsRenderer(List list, boolean expanded, app.vpn.VeilDvpnUiState state, String selectedKey, boolean highlightEnabled, String focusKey, B.c_2 requester, Z3.c_2 onClick, Z3.c_2 onLongClick, Z3.c_2 onDelete, R.c0_2 scrollState) {
        super(4);
        this.items = list;
        this.expanded = expanded;
        this.state = state;
        this.selectedKey = selectedKey;
        this.highlightEnabled = highlightEnabled;
        this.focusKey = focusKey;
        this.modifier = requester;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.scrollState = scrollState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        String id;
        boolean selected;
        z.b_2 itemScope = (z.b_2) obj;
        int index = ((Number) obj2).intValue();
        R.p_2 composer = (R.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // The flag filling works as in EntryItemsRenderer. With changed 0, true checks give 4 and
        // 32, and the row draws because 36 & 147 is not 146.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) != 146 || !composer.x()) {
            app.vpn2.VpnLocation vpnLocation = (app.vpn2.VpnLocation) this.items.get(index);
            composer.Q(222904847);
            // enabled is false for any protocol outside ClaimScreens.enabledProtocols. It is
            // passed to both the card and the CopyAddressAction.
            boolean enabled = ClaimScreens.enabledProtocols.contains(vpnLocation.protocol);
            boolean multiHop = this.expanded;
            app.vpn.VeilDvpnUiState uiState = this.state;
            if (multiHop) {
                id = vpnLocation.id;
                selected = a4.i_2.a(id, uiState.multiHopEntryLocationId) || a4.i_2.a(id, uiState.multiHopExitLocationId);
            } else {
                id = vpnLocation.id;
                selected = a4.i_2.a(this.selectedKey, id);
            }
            // loading requires highlightEnabled and an id equal to payAsYouGoLoadingNodeId.
            // focused requires scrollState.g() to return 3 and the id to equal focusKey.
            boolean loading = this.highlightEnabled && a4.i_2.a(uiState.payAsYouGoLoadingNodeId, id);
            boolean focused = this.scrollState.g() == 3 && a4.i_2.a(id, this.focusKey);
            boolean isFocusKey = a4.i_2.a(id, this.focusKey);
            d0.p_2 itemModifier = d0.m_2.a;
            // Only the row whose id equals focusKey gets the relocation wrapper built from
            // this.modifier; every other row keeps the plain d0.m_2.a.
            if (isFocusKey) {
                itemModifier = androidx.compose.foundation.relocation.a_2.a(itemModifier, this.modifier);
            }
            d0.p_2 itemModifier2 = itemModifier;
            // For example, in multi-hop mode with entry "a" and exit "b", row "a" shows ENTRY and
            // row "b" shows EXIT. An id equal to both shows ENTRY. Outside multi-hop mode the
            // label is always null.
            String label = a4.i_2.a(id, uiState.multiHopEntryLocationId) ? "ENTRY" : a4.i_2.a(id, uiState.multiHopExitLocationId) ? "EXIT" : null;
            if (!multiHop) {
                label = null;
            }
            String label2 = label;
            // The stored action is rebuilt when any of the six checks reports true or composer.G()
            // returns the R.l_2.a marker. Otherwise the earlier CopyAddressAction is reused.
            boolean invalid = composer.g(enabled) | composer.g(multiHop) | composer.f(this.onClick) | composer.h(vpnLocation) | composer.f(this.onLongClick) | composer.f(this.onDelete);
            Object remembered = composer.G();
            if (invalid || remembered == R.l_2.a) {
                CopyAddressAction copyAddressAction = new CopyAddressAction(enabled, multiHop, this.onClick, vpnLocation, this.onLongClick, this.onDelete);
                composer.Z(copyAddressAction);
                remembered = copyAddressAction;
            }
            Z3.a_2 action = (Z3.a_2) remembered;
            ClaimScreens.nodeDetailsCard(vpnLocation, selected, enabled, loading, focused, itemModifier2, label2, action, composer, 0);
            composer.p(false);
        } else {
            composer.L();
        }
        return L3.n_2.a;
    }
}
