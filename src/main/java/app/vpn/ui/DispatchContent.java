/*
 * Replays one of two VpnComposables calls with the same two strings, list and int, picking
 * showNodeInfo when variant is 0 and showFilteredItems for any other variant.
 */
package app.vpn.ui;

import java.util.List;

public final class DispatchContent implements Z3.e_2 {
    public final int variant;
    public final String connection;
    public final String traffic;
    public final List routeDetails;
    public final int statistics;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                ((Number) obj2).intValue();
                // The int given to f is read and dropped; R.d_2.S(55) goes in its place in both
                // cases.
                int changed = R.d_2.S(55);
                VpnComposables.showNodeInfo(this.connection, this.traffic, this.routeDetails, composer, changed, this.statistics);
                return L3.n_2.a;
            }
            default: {
                R.p_2 composer = (R.p_2) obj;
                ((Number) obj2).intValue();
                int changed = R.d_2.S(55);
                VpnComposables.showFilteredItems(this.connection, this.traffic, this.routeDetails, composer, changed, this.statistics);
                return L3.n_2.a;
            }
        }
    }

    /**
     * var6 becomes the variant and var5 the statistics value; var4 is not stored.
     */
    public DispatchContent(String var1, String var2, List var3, int var4, int var5, int var6) {
        variant = var6;
        connection = var1;
        traffic = var2;
        routeDetails = var3;
        statistics = var5;
    }
}
