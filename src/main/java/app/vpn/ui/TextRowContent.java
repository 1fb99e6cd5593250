/*
 * Replays one ClaimScreens.textRow call from a stored index, title, subtitle, enabled and selected
 * flags, and click handler.
 */
package app.vpn.ui;

public final class TextRowContent implements Z3.e_2 {
    public final boolean $enabled;
    public final Z3.a_2 $onClick;
    public final String $subtitle;
    public final String $title;
    public final int $index;
    public final boolean $selected;

    /**
     * The trailing int argument is not stored in any field.
     */
    public TextRowContent(int index, String title, String subtitle, boolean enabled, boolean selected, Z3.a_2 onClick, int i) {
        this.$index = index;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onClick = onClick;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags passed are always R.d_2.S(55), a constant rather than a stored value.
        ClaimScreens.textRow(this.$index, this.$title, this.$subtitle, this.$enabled, this.$selected, this.$onClick, (R.p_2) obj, R.d_2.S(55));
        return L3.n_2.a;
    }
}
