/*
 * Wraps a multi-hop route as a keyed entry of the sessions list.
 */
package app.vpn.ui;

import app.vpn2.MultiHopRoute;

/** A multi-hop route row of the sessions list. */
public final class RouteEntry implements HeapNode {
    public final MultiHopRoute route;

    public RouteEntry(MultiHopRoute route) {
        this.route = route;
    }

    @Override
    public final String getKey() {
        // The "route-" prefix keeps these keys apart from the "session-" keys of SessionEntry.
        return "route-" + this.route.sessionKey();
    }
}
