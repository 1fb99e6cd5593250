/*
 * Holds the arguments of one VpnComponents.InfoRow call and repeats that call each time f runs,
 * passing title, subtitle and color unchanged.
 */
package app.vpn.ui;

/* Recomposes the header with the stored arguments. */
public final class HeaderText implements Z3.e_2 {

    public final String title;

    public final String subtitle;

    public final long color;

    public final int changed;

    public HeaderText(String title, String subtitle, long color, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        R.p_2 composer = (R.p_2) composerObject;
        ((Integer) changedObject).getClass();
        // The stored value gets its lowest bit set before going through R.d_2.S, e.g. 4 becomes 5
        // and 5 stays 5. The incoming changedObject is only touched by getClass, which throws on
        // null, and is otherwise ignored.
        int updatedChanged = R.d_2.S(this.changed | 1);
        VpnComponents.InfoRow(this.title, this.subtitle, this.color, composer, updatedChanged);
        return L3.n_2.a;
    }
}
