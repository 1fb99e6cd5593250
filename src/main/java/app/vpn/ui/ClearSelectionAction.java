/*
 * Click handler for one country group: each call to a() writes group.name into selectedState
 * first, then null into resetState, and returns the shared L3.n_2.a value as its result.
 */
package app.vpn.ui;

/** Selects the group's name and clears the second state. */
public final class ClearSelectionAction implements Z3.a_2 {
    public final LocationCountryGroup group;
    public final R.Y_2 selectedState;
    public final R.Y_2 resetState;

    public ClearSelectionAction(LocationCountryGroup group, R.Y_2 selectedState, R.Y_2 resetState) {
        this.group = group;
        this.selectedState = selectedState;
        this.resetState = resetState;
    }

    @Override
    public final Object a() {
        String name = group.name;
        I.g0_2 defaults = SentinelComponents.defaults;
        selectedState.setValue(name);
        resetState.setValue(null);
        return L3.n_2.a;
    }
}
