/*
 * Item body for the search field: it reads the current query from its state and writes edits back
 * through a StateUpdater.
 */
package app.vpn.ui;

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
        // LocationListItems.skip decides whether this pass draws the field at all.
        if (!LocationListItems.skip(composer, changed)) {
            // The handler comes from ClaimScreens.remember with query as its key, and the factory
            // builds a StateUpdater for that state.
            Object onChange = ClaimScreens.remember(composer, query, () -> new StateUpdater(query, 6));
            ClaimScreens.SearchField((String) query.getValue(), (Z3.c_2) onChange, d0.m_2.a, composer, 0);
        }
        return L3.n_2.a;
    }
}
