/*
 * g fills a list scope with items in a fixed order. First comes a header built from state, then a
 * LocationItemLambda over state, loading, entry, exit and footer, then a second one over loading,
 * node, entry, rowBuilder and exit. A GroupItemLambda follows, then an emptyContent item only when
 * state.locations is empty, and finally a StateItemLambda over selectedState. Each lambda is
 * wrapped in a Z.a_2 with its own fixed integer and added through z.f_2.a with 3.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;
import app.vpn2.VpnLocation;

public final class LazyListBuilder2 implements Z3.c_2 {
    /**
     * Holds the constructor's entry argument; both location items receive it.
     */
    public final VpnLocation headers;
    /**
     * Holds exit; both location items receive it.
     */
    public final VpnLocation items;
    public final Z3.a_2 footer;
    /**
     * Holds node; only the second location item receives it.
     */
    public final VpnLocation groups;
    /**
     * Holds the GroupRowBuilder argument, which only the group item uses.
     */
    public final GroupRowBuilder viewModel;
    public final Z3.c_2 rowBuilder;
    public final Z3.a_2 emptyContent;
    public final VeilDvpnUiState state;
    public final R.Y_2 selectedState;
    /**
     * Passed to both location items.
     */
    public final boolean loading;

    public LazyListBuilder2(VeilDvpnUiState state, boolean loading, VpnLocation entry, VpnLocation exit, Z3.a_2 footer, VpnLocation node, Z3.c_2 rowBuilder, GroupRowBuilder groupRowBuilder, Z3.a_2 emptyContent, R.Y_2 selectedState) {
        this.state = state;
        this.loading = loading;
        this.headers = entry;
        this.items = exit;
        this.footer = footer;
        this.groups = node;
        this.rowBuilder = rowBuilder;
        this.viewModel = groupRowBuilder;
        this.emptyContent = emptyContent;
        this.selectedState = selectedState;
    }

    @Override
    public final Object g(Object scopeObj) {
        z.f_2 scope = (z.f_2) scopeObj;
        a4.i_2.e(scope, "$this$LazyColumn");
        VeilDvpnUiState state = this.state;
        HeaderItemLambda headerLambda = new HeaderItemLambda(2, state);
        // The integers passed to Z.a_2 are distinct across all six items.
        z.f_2.a(scope, new Z.a_2(182404791, true, headerLambda), 3);
        Z3.a_2 footer = this.footer;
        boolean loading = this.loading;
        VpnLocation entry = this.headers;
        VpnLocation exit = this.items;
        LocationItemLambda nodeLambda = new LocationItemLambda(state, loading, entry, exit, footer);
        z.f_2.a(scope, new Z.a_2(1908977454, true, nodeLambda), 3);
        VpnLocation node = this.groups;
        Z3.c_2 rowBuilder = this.rowBuilder;
        // This is the same class as nodeLambda but uses the other constructor, taking node and
        // rowBuilder instead of state and footer.
        LocationItemLambda nodeLambda1 = new LocationItemLambda(loading, node, entry, rowBuilder, exit);
        z.f_2.a(scope, new Z.a_2(212954095, true, nodeLambda1), 3);
        GroupRowBuilder groupRowBuilder = this.viewModel;
        GroupItemLambda block = new GroupItemLambda(5, groupRowBuilder, state);
        z.f_2.a(scope, new Z.a_2(-1483069264, true, block), 3);
        // The empty-state item appears only when state.locations is empty, and it always falls
        // between the group item and the selectedState item.
        if (state.locations.isEmpty()) {
            Z3.a_2 emptyContent = this.emptyContent;
            ActionItemLambda listItem = new ActionItemLambda(emptyContent, 1);
            z.f_2.a(scope, new Z.a_2(-1888230318, true, listItem), 3);
        }
        R.Y_2 selectedState = this.selectedState;
        StateItemLambda settings = new StateItemLambda(selectedState, 5);
        z.f_2.a(scope, new Z.a_2(1115874673, true, settings), 3);
        return L3.n_2.a;
    }
}
