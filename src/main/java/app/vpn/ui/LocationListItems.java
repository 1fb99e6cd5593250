package app.vpn.ui;

import app.vpn.VeilDvpnUiState;
import app.vpn2.BillingModel;
import app.vpn2.RoutingMode;
import app.vpn2.VpnLocation;

/** The items of the Locations list that LazyListBuilder2 adds, in its order. */
final class LocationListItems {
    private LocationListItems() {
    }

    static boolean skip(R.p_2 composer, Object changed) {
        if ((((Integer) changed).intValue() & 17) == 16 && composer.x()) {
            composer.L();
            return true;
        }
        return false;
    }
}

/** The list's header: the Locations title and how many nodes the chosen catalog offers. */
final class HeaderItemLambda implements Z3.f_2 {
    final int kind;
    final VeilDvpnUiState state;

    HeaderItemLambda(int kind, VeilDvpnUiState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object scope, Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if (!LocationListItems.skip(composer, changed)) {
            boolean payAsYouGo = state.selectedConnectionCatalog == BillingModel.PAY_AS_YOU_GO;
            LocationComponents.SectionHeader("Locations", payAsYouGo ? MainComposables.healthy(state.locations) + " healthy nodes online"
                    : state.subscriptionLocations.isEmpty() ? "A plan unlocks managed locations" : state.subscriptionLocations.size() + " nodes in your plan",
                    composer, 6, 0);
        }
        return L3.n_2.a;
    }
}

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
        if (state != null) {
            if (state.routingMode == RoutingMode.MULTI_HOP) {
                composer.Q(1908977455);
                ClaimScreens.column(composer, ClaimScreens.fill(), 8);
                ClaimScreens.deviceHeader("ENTRY", entry, 0L, composer, 0);
                ClaimScreens.deviceHeader("EXIT", exit, 0L, composer, 0);
                O.t0_2.b(onReview, ClaimScreens.fill(), !loading && entry != null && exit != null, null, null, null, null, null, null,
                        Z.f_2.b(1908977456, new ActionButtons(5, loading), composer), composer, 0, 0);
                ClaimScreens.end(composer);
                composer.p(false);
            }
        } else if (node != null) {
            composer.Q(212954096);
            String id = node.id;
            String label = id.equals(entry != null ? entry.id : null) ? "ENTRY" : id.equals(exit != null ? exit.id : null) ? "EXIT" : null;
            ClaimScreens.nodeDetailsCard(node, true, ClaimScreens.enabledProtocols.contains(node.protocol), loading, false, null, label,
                    (Z3.a_2) () -> onSelect.g(id), composer, 0);
            composer.p(false);
        }
        return L3.n_2.a;
    }
}

/** Draws the country and city group rows of the Locations list from the state. */
interface GroupRowBuilder {
    void rows(VeilDvpnUiState state, R.p_2 composer);
}

/** The group rows' item: the builder draws them. */
final class GroupItemLambda implements Z3.f_2 {
    final int kind;
    final GroupRowBuilder builder;
    final VeilDvpnUiState state;

    GroupItemLambda(int kind, GroupRowBuilder builder, VeilDvpnUiState state) {
        this.kind = kind;
        this.builder = builder;
        this.state = state;
    }

    @Override
    public Object e(Object scope, Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if (!LocationListItems.skip(composer, changed)) {
            builder.rows(state, composer);
        }
        return L3.n_2.a;
    }
}

/** The empty list's item: a line saying so and the button that refreshes the nodes. */
final class ActionItemLambda implements Z3.f_2 {
    final Z3.a_2 onRefresh;
    final int kind;

    ActionItemLambda(Z3.a_2 onRefresh, int kind) {
        this.onRefresh = onRefresh;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if (!LocationListItems.skip(composer, changed)) {
            ClaimScreens.column(composer, ClaimScreens.padded(14), 8);
            ClaimScreens.muted(composer, "No nodes to show.");
            ClaimScreens.textButton(composer, -1888230319, onRefresh, true, "Refresh");
            ClaimScreens.end(composer);
        }
        return L3.n_2.a;
    }
}

/** The search item: the query field, kept in its state. */
final class StateItemLambda implements Z3.f_2 {
    final R.Y_2 query;
    final int kind;

    StateItemLambda(R.Y_2 query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if (!LocationListItems.skip(composer, changed)) {
            Object onChange = ClaimScreens.remember(composer, query, () -> new StateUpdater(query, 6));
            ClaimScreens.SearchField((String) query.getValue(), (Z3.c_2) onChange, d0.m_2.a, composer, 0);
        }
        return L3.n_2.a;
    }
}
