package app.vpn.ui;

import app.sentinel.ActiveSentinelSession;

/** A pay-as-you-go session row of the sessions list. */
public final class SessionEntry {
    public final ActiveSentinelSession session;

    public SessionEntry(ActiveSentinelSession session) {
        this.session = session;
    }
}
