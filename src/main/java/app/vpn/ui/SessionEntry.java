/*
 * Wraps an active pay-as-you-go session as a keyed entry of the sessions list.
 */
package app.vpn.ui;

import app.sentinel.ActiveSentinelSession;

/** A pay-as-you-go session row of the sessions list. */
public final class SessionEntry implements HeapNode {
    public final ActiveSentinelSession session;

    public SessionEntry(ActiveSentinelSession session) {
        this.session = session;
    }

    @Override
    public final String getKey() {
        // The "session-" prefix keeps a session id from colliding with a route key.
        return "session-" + this.session.id;
    }
}
