/*
 * Replays ClaimScreens.nodeDetailsCard with a location, four display flags, a modifier, an address
 * and a callback, in the same order the constructor receives them.
 */
package app.vpn.ui;

import app.vpn2.VpnLocation;

/**
 * Holds the arguments for one ClaimScreens.nodeDetailsCard call and passes the same values on
 * every f call. All fields are fixed at construction.
 */
public final class SendSheetContent implements Z3.e_2 {
    public final VpnLocation wallet;
    public final boolean showAddress;
    public final boolean showIcon;
    public final boolean outlined;
    public final boolean dimmed;
    public final d0.p_2 modifier;
    public final String address;
    public final Z3.a_2 callback;

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Number) obj2).intValue();
        // The int passed to f is read and dropped; R.d_2.S(1) is passed instead, so the call's
        // last argument never varies.
        int changed = R.d_2.S(1);
        ClaimScreens.nodeDetailsCard(this.wallet, this.showAddress, this.showIcon, this.outlined, this.dimmed, this.modifier, this.address, this.callback, composer, changed);
        return L3.n_2.a;
    }

    /**
     * The trailing changed argument is not kept; only the eight values before it reach
     * nodeDetailsCard.
     */
    public SendSheetContent(VpnLocation wallet, boolean showAddress, boolean showIcon, boolean outlined, boolean dimmed, d0.p_2 modifier, String address, Z3.a_2 callback, int changed) {
        this.wallet = wallet;
        this.showAddress = showAddress;
        this.showIcon = showIcon;
        this.outlined = outlined;
        this.dimmed = dimmed;
        this.modifier = modifier;
        this.address = address;
        this.callback = callback;
    }
}
