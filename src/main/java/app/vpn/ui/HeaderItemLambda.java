/*
 * Draws the Locations header unless LocationListItems.skip reports a skip, choosing one of three
 * subtitles from the state.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;
import app.vpn2.BillingModel;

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
            // Pay-as-you-go counts only the healthy entries of state.locations through
            // MainComposables.healthy, so 12 nodes with 9 healthy give 9 healthy nodes online.
            // Otherwise an empty subscription list gives the plan prompt, and 4 plan nodes give 4
            // nodes in your plan.
            boolean payAsYouGo = state.locationCatalog == BillingModel.PAY_AS_YOU_GO;
            LocationComponents.SectionHeader("Locations", payAsYouGo ? MainComposables.healthy(state.locations) + " healthy nodes online"
                    : state.subscriptionLocations.isEmpty() ? "A plan unlocks managed locations" : state.subscriptionLocations.size() + " nodes in your plan",
                    composer, 6, 0);
        }
        return L3.n_2.a;
    }
}
