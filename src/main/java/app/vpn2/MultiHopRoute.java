/*
 * Immutable pairing of an entry session and an exit session, each with a node address and a
 * VpnProtocol, plus a subscription flag and a creation time. sessionKey gives a
 * direction-sensitive text key for the pair, and sessionIds gives the unordered set of both ids.
 * equals and hashCode include createdAt, so two routes over the same sessions built at different
 * moments are unequal.
 */
package app.vpn2;

import D2.a_2;
import a4.i_2;
import java.util.Set;

public final class MultiHopRoute {
    public final long entrySessionId;
    public final long exitSessionId;
    public final String entryNodeAddress;
    public final String exitNodeAddress;
    public final boolean subscriptionBased;
    public final long createdAt;
    public final VpnProtocol entryProtocol;
    public final VpnProtocol exitProtocol;

    public MultiHopRoute(long entrySessionId, long exitSessionId, String entryNodeAddress, String exitNodeAddress, boolean subscriptionBased, long createdAt, VpnProtocol entryProtocol, VpnProtocol exitProtocol) {
        i_2.e(entryNodeAddress, "entryNodeAddress");
        i_2.e(exitNodeAddress, "exitNodeAddress");
        i_2.e(entryProtocol, "entryProtocol");
        i_2.e(exitProtocol, "exitProtocol");
        this.entrySessionId = entrySessionId;
        this.exitSessionId = exitSessionId;
        this.entryNodeAddress = entryNodeAddress;
        this.exitNodeAddress = exitNodeAddress;
        this.subscriptionBased = subscriptionBased;
        this.createdAt = createdAt;
        this.entryProtocol = entryProtocol;
        this.exitProtocol = exitProtocol;
    }

    /**
     * Sets subscriptionBased to false and createdAt to System.currentTimeMillis(), so each call
     * stamps the current wall-clock time.
     */
    public MultiHopRoute(long entrySessionId, long exitSessionId, String entryNodeAddress, String exitNodeAddress, VpnProtocol entryProtocol, VpnProtocol exitProtocol) {
        this(entrySessionId, exitSessionId, entryNodeAddress, exitNodeAddress, false, System.currentTimeMillis(), entryProtocol, exitProtocol);
    }

    /**
     * The key is the entry id, a hyphen, then the exit id. Entry 12 and exit 34 give "12-34", and
     * swapping them gives "34-12".
     */
    public final String sessionKey() {
        return this.entrySessionId + "-" + this.exitSessionId;
    }

    /**
     * The result is a Set, so when the entry and exit ids are equal it holds a single element.
     * Unlike sessionKey, it loses which id was the entry.
     */
    public final Set<Long> sessionIds() {
        return a_2.Q(new Long[]{Long.valueOf(this.entrySessionId), Long.valueOf(this.exitSessionId)});
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiHopRoute)) {
            return false;
        }
        MultiHopRoute multiHopRoute = (MultiHopRoute) obj;
        if (this.entrySessionId != multiHopRoute.entrySessionId) {
            return false;
        }
        if (this.exitSessionId != multiHopRoute.exitSessionId) {
            return false;
        }
        if (!i_2.a(this.entryNodeAddress, multiHopRoute.entryNodeAddress)) {
            return false;
        }
        if (!i_2.a(this.exitNodeAddress, multiHopRoute.exitNodeAddress)) {
            return false;
        }
        if (this.subscriptionBased != multiHopRoute.subscriptionBased) {
            return false;
        }
        if (this.createdAt != multiHopRoute.createdAt) {
            return false;
        }
        if (this.entryProtocol != multiHopRoute.entryProtocol) {
            return false;
        }
        return this.exitProtocol == multiHopRoute.exitProtocol;
    }

    public int hashCode() {
        // Fields are hashed in the order equals compares them, ending with the two protocols, so
        // every field equals looks at feeds the result.
        int result = ((((((((((Long.hashCode(this.entrySessionId) * 31) + Long.hashCode(this.exitSessionId)) * 31) + this.entryNodeAddress.hashCode()) * 31) + this.exitNodeAddress.hashCode()) * 31) + Boolean.hashCode(this.subscriptionBased)) * 31) + Long.hashCode(this.createdAt)) * 31;
        return this.exitProtocol.hashCode() + ((this.entryProtocol.hashCode() + result) * 31);
    }

    public String toString() {
        return "MultiHopRoute(entrySessionId=" + this.entrySessionId + ", exitSessionId=" + this.exitSessionId + ", entryNodeAddress=" + this.entryNodeAddress + ", exitNodeAddress=" + this.exitNodeAddress + ", subscriptionBased=" + this.subscriptionBased + ", createdAt=" + this.createdAt + ", entryProtocol=" + this.entryProtocol + ", exitProtocol=" + this.exitProtocol + ")";
    }
}
