/*
 * Stateless helpers. SectionHeader stacks the title over a muted subtitle in a column closed by
 * end, and NodeTypeTab draws a button carrying the tab's label.
 */
package app.vpn.ui;

/** The Locations header and its node-type tabs. */
public final class LocationComponents {
    private LocationComponents() {
    }

    public static void SectionHeader(String title, String subtitle, R.p_2 composer, int changed, int defaults) {
        ClaimScreens.column(composer, ClaimScreens.fill(), 2);
        ClaimScreens.text(composer, title, 0L, 22, Q0.k_2.o);
        ClaimScreens.muted(composer, subtitle);
        ClaimScreens.end(composer);
    }

    /** One tab of the row: its label, marked while selected. */
    public static void NodeTypeTab(String label, boolean selected, d0.p_2 modifier, Z3.a_2 onClick, R.p_2 composer, int changed) {
        // The label's key is label.hashCode() taken before the marker prefix is added, so the key
        // is the same whether or not the tab is selected.
        O.t0_2.h(onClick, modifier, true, null, null, null, null,
                ClaimScreens.label(composer, label.hashCode(), (selected ? "\u2713 " : "") + label), composer, 0, 0);
    }
}
