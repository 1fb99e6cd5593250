/*
 * Render callback that passes its stored arguments to one of two ClaimScreens cards, chosen by
 * kind. kind 0 draws SessionCard from a session and a location, and any other value draws
 * MultiHopCard from a route and a list. Both receive the same flag and the same two actions.
 */
package app.vpn.ui;

import app.vpn2.MultiHopRoute;
import app.vpn2.VpnLocation;
import app.sentinel.ActiveSentinelSession;
import java.util.List;

public final class ListRenderer implements Z3.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Z3.a_2 onPrimary;
    public final Z3.a_2 onSecondary;

    public ListRenderer(Object first, Object second, boolean flag, Z3.a_2 onPrimary, Z3.a_2 onSecondary, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                R.p_2 composer = (R.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // These casts rely on the caller pairing first and second with the matching kind.
                // A wrong pairing fails here with a ClassCastException during rendering.
                ClaimScreens.SessionCard((ActiveSentinelSession) this.first, (VpnLocation) this.second, this.flag, this.onPrimary, this.onSecondary, composer, R.d_2.S(1));
                return L3.n_2.a;
            default:
                R.p_2 composer2 = (R.p_2) composerArg;
                ((Integer) changedArg).intValue();
                ClaimScreens.MultiHopCard((MultiHopRoute) this.first, (List) this.second, this.flag, this.onPrimary, this.onSecondary, composer2, R.d_2.S(1));
                return L3.n_2.a;
        }
    }
}
