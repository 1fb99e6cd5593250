/*
 * Replays one ClaimScreens.trafficItem call from stored background and content colors, active and
 * enabled flags, and a modifier.
 */
package app.vpn.ui;

public final class TrafficItemContent implements Z3.e_2 {
    public final long $background;
    public final long $contentColor;
    public final boolean $enabled;
    public final boolean $isActive;
    public final d0.p_2 $modifier;

    public TrafficItemContent(long background, long contentColor, boolean isActive, boolean enabled, d0.p_2 modifier, int i) {
        this.$background = background;
        this.$contentColor = contentColor;
        this.$isActive = isActive;
        this.$enabled = enabled;
        this.$modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags are the constant R.d_2.S(1); the last constructor argument plays no part in
        // the call.
        ClaimScreens.trafficItem(this.$background, this.$contentColor, this.$isActive, this.$enabled, this.$modifier, (R.p_2) obj, R.d_2.S(1));
        return L3.n_2.a;
    }
}
