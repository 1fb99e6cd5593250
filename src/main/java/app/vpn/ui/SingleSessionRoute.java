/*
 * Keyed action entry for a connection through a single active session. Its equality, hash and key
 * all derive from that one session.
 */
package app.vpn.ui;

import app.sentinel.ActiveSentinelSession;

public final class SingleSessionRoute implements ActionKey {

    public final ActiveSentinelSession session;
    public final String key;

    public SingleSessionRoute(ActiveSentinelSession session) {
        // session is passed to a4.i_2.e before use, and its id is read when the key is built.
        a4.i_2.e(session, "session");
        this.session = session;
        // For a session whose id is 42, the key is "session-42".
        this.key = "session-" + session.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleSessionRoute)) {
            return false;
        }
        SingleSessionRoute singleSessionRoute = (SingleSessionRoute) obj;
        // Only the session is compared; the key is left out because it is derived from the
        // session.
        return a4.i_2.a(this.session, singleSessionRoute.session);
    }

    @Override // app.vpn.ui.ActionKey
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Single(session=" + this.session + ")";
    }
}
