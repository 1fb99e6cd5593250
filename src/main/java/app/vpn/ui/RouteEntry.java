package app.vpn.ui;

import app.vpn2.MultiHopRoute;

/** A multi-hop route row of the sessions list. */
public final class RouteEntry {
    public final MultiHopRoute route;

    public RouteEntry(MultiHopRoute route) {
        this.route = route;
    }
}
