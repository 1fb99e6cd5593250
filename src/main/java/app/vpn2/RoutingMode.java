/*
 * Routing choices, each with its display label. The declaration order fixes the ordinal values.
 */
package app.vpn2;

public enum RoutingMode {
    SINGLE_HOP("Single-hop"),
    MULTI_HOP("Multi-hop");

    /** The name the routing choice shows. */
    public final String label;

    RoutingMode(String label) {
        this.label = label;
    }
}
