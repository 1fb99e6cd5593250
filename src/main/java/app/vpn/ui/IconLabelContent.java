/*
 * Holds the arguments of one icon-and-label row call and replays them into
 * ClaimScreens.iconLabelRow when invoked with a composer.
 */
package app.vpn.ui;

public final class IconLabelContent implements Z3.e_2 {
    public final String $description;
    public final boolean $enabled;
    public final q0.f_2 $icon;
    public final String $label;
    public final Z3.a_2 $leading;
    public final long $tint;
    public final int $$changed;

    public IconLabelContent(q0.f_2 icon, long tint, String label, String description, boolean enabled, Z3.a_2 leading, int changed) {
        this.$icon = icon;
        this.$tint = tint;
        this.$label = label;
        this.$description = description;
        this.$enabled = enabled;
        this.$leading = leading;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed flags go through R.d_2.S with the lowest bit forced on, so 6 becomes
        // 7.
        ClaimScreens.iconLabelRow(this.$icon, this.$tint, this.$label, this.$description, this.$enabled, this.$leading, (R.p_2) obj, R.d_2.S(this.$$changed | 1));
        return L3.n_2.a;
    }
}
