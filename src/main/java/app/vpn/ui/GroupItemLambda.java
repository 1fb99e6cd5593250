/*
 * A lazy-list item body. Unless LocationListItems.skip reports a skip, it hands the stored state
 * and the composer to builder.rows, which draws the rows.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;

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
