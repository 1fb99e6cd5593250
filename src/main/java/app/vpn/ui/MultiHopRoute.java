/*
 * Keyed action entry for a multi-hop connection, pairing an app.vpn2 route with the sessions used
 * as its entry and exit. Its key comes from the route alone, while equality and hashing cover
 * route, entry and exit.
 */
package app.vpn.ui;

import app.sentinel.ActiveSentinelSession;

public final class MultiHopRoute implements ActionKey {

    public final app.vpn2.MultiHopRoute route;

    public final ActiveSentinelSession entry;

    public final ActiveSentinelSession exit;
    public final String key;

    public MultiHopRoute(app.vpn2.MultiHopRoute route, ActiveSentinelSession entry, ActiveSentinelSession exit) {
        this.route = route;
        this.entry = entry;
        this.exit = exit;
        // The key is built once here from "route-" and route.sessionKey(), so route must be
        // non-null at construction. Later changes behind sessionKey() do not update it.
        this.key = b1.a_2.s("route-", route.sessionKey());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiHopRoute)) {
            return false;
        }
        MultiHopRoute multiHopRoute = (MultiHopRoute) obj;
        // key is not compared; route, entry and exit are compared in that order.
        return a4.i_2.a(this.route, multiHopRoute.route) && a4.i_2.a(this.entry, multiHopRoute.entry) && a4.i_2.a(this.exit, multiHopRoute.exit);
    }

    @Override // app.vpn.ui.ActionKey
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // With hashes route 1, entry 2 and exit 3, the result is (1*31+2)*31+3 = 1026.
        return this.exit.hashCode() + ((this.entry.hashCode() + (this.route.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MultiHop(route=" + this.route + ", entry=" + this.entry + ", exit=" + this.exit + ")";
    }
}
