/*
 * An immutable pair of an active Sentinel session and a keepUntil time, compared by value.
 */
package app.vpn;

import app.sentinel.ActiveSentinelSession;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmedSession {
    public final ActiveSentinelSession session;
    public final long keepUntil;

    public ConfirmedSession(ActiveSentinelSession session, long keepUntil) {
        this.session = session;
        this.keepUntil = keepUntil;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmedSession)) {
            return false;
        }
        ConfirmedSession other = (ConfirmedSession) obj;
        // Intrinsics.areEqual treats two null sessions as equal; otherwise it defers to the
        // session's own equals.
        if (!Intrinsics.areEqual(this.session, other.session)) {
            return false;
        }
        return this.keepUntil == other.keepUntil;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme. With a session hash of 2 and keepUntil 5,
        // Long.hashCode(5) is 5, so the result is 2 * 31 + 5 = 67.
        int hashCode = this.session.hashCode();
        return Long.hashCode(this.keepUntil) + (hashCode * 31);
    }

    public final String toString() {
        return "ConfirmedSession(session=" + this.session + ", keepUntil=" + this.keepUntil + ")";
    }
}
