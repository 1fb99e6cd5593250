/*
 * Stores an icon, colour, label, description, visible flag and click callback. On each f call it
 * draws them through ClaimScreens.showChipItem.
 */
package app.vpn.ui;

public final class TitleSectionLambda implements Z3.e_2 {

    /**
     * Holds the constructor's icon argument and is passed as the first argument of showChipItem.
     */
    public final q0.f_2 font;
    public final long color;
    public final String label;
    public final String description;
    public final boolean visible;
    public final Z3.a_2 onClick;

    public TitleSectionLambda(q0.f_2 icon, long color, String label, String description, boolean visible, Z3.a_2 onClick, int flags) {
        this.font = icon;
        this.color = color;
        this.label = label;
        this.description = description;
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is cast and dropped, so showChipItem always receives R.d_2.S(3505).
        int changed = R.d_2.S(3505);
        q0.f_2 icon = this.font;
        String label = this.label;
        String description = this.description;
        boolean visible = this.visible;
        Z3.a_2 onClick = this.onClick;
        ClaimScreens.showChipItem(icon, this.color, label, description, visible, onClick, composer, changed);
        return L3.n_2.a;
    }
}
