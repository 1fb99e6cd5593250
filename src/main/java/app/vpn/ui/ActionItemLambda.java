/*
 * Draws the empty-list item through ClaimScreens helpers. When LocationListItems.skip returns
 * false, it opens a padded column spaced 8, writes the muted notice, adds an enabled Refresh text
 * button that runs onRefresh, and closes the column. When skip returns true, nothing is drawn.
 * Either way the same L3.n_2.a value is returned.
 */
package app.vpn.ui;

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
