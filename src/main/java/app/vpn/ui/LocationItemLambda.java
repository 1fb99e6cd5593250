/*
 * Composes one entry of the Locations list in one of two modes, chosen by the constructor that
 * built it. The state constructor leaves node and onSelect null; the node constructor leaves state
 * and onReview null. e checks state first, then node. Both branches are skipped when
 * LocationListItems.skip returns true.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;
import app.vpn2.RoutingMode;
import app.vpn2.VpnLocation;

/**
 * A location item. Built from the state, it is the multi-hop route (entry, exit and the review
 * button running onReview while not loading); built from the chosen node, it is that node's card,
 * whose click hands its id to onSelect.
 */
final class LocationItemLambda implements Z3.f_2 {
    final VeilDvpnUiState state;
    final boolean loading;
    final VpnLocation node;
    final VpnLocation entry;
    final VpnLocation exit;
    final Z3.a_2 onReview;
    final Z3.c_2 onSelect;

    LocationItemLambda(VeilDvpnUiState state, boolean loading, VpnLocation entry, VpnLocation exit, Z3.a_2 onReview) {
        this(state, loading, null, entry, exit, onReview, null);
    }

    LocationItemLambda(boolean loading, VpnLocation node, VpnLocation entry, Z3.c_2 onSelect, VpnLocation exit) {
        this(null, loading, node, entry, exit, null, onSelect);
    }

    private LocationItemLambda(VeilDvpnUiState state, boolean loading, VpnLocation node, VpnLocation entry, VpnLocation exit, Z3.a_2 onReview,
            Z3.c_2 onSelect) {
        this.state = state;
        this.loading = loading;
        this.node = node;
        this.entry = entry;
        this.exit = exit;
        this.onReview = onReview;
        this.onSelect = onSelect;
    }

    @Override
    public Object e(Object scope, Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if (LocationListItems.skip(composer, changed)) {
            return L3.n_2.a;
        }
        // With state present, only multi-hop draws anything; in single-hop mode this item stays
        // empty.
        if (state != null) {
            if (state.routingMode == RoutingMode.MULTI_HOP) {
                composer.Q(1908977455);
                ClaimScreens.column(composer, ClaimScreens.fill(), 8);
                ClaimScreens.deviceHeader("ENTRY", entry, 0L, composer, 0);
                ClaimScreens.deviceHeader("EXIT", exit, 0L, composer, 0);
                // The review button is enabled only while not loading and with both entry and exit
                // chosen. Its content is ActionButtons kind 5 given loading.
                O.t0_2.b(onReview, ClaimScreens.fill(), !loading && entry != null && exit != null, null, null, null, null, null, null,
                        Z.f_2.b(1908977456, new ActionButtons(5, loading), composer), composer, 0, 0);
                ClaimScreens.end(composer);
                composer.p(false);
            }
        } else if (node != null) {
            composer.Q(212954096);
            String id = node.id;
            // Entry is checked first, so a node that is both entry and exit is labelled ENTRY. A
            // null entry or exit compares against null and never matches.
            String label = id.equals(entry != null ? entry.id : null) ? "ENTRY" : id.equals(exit != null ? exit.id : null) ? "EXIT" : null;
            // The card is always passed as selected. It is enabled only for protocols in
            // ClaimScreens.enabledProtocols, and its click sends the captured id to onSelect.
            ClaimScreens.nodeDetailsCard(node, true, ClaimScreens.enabledProtocols.contains(node.protocol), loading, false, null, label,
                    (Z3.a_2) () -> onSelect.g(id), composer, 0);
            composer.p(false);
        }
        return L3.n_2.a;
    }
}
