/*
 * An immutable value grouping a tunnel profile, a multi-hop route and an active-tunnel snapshot.
 * Equality and hashing cover all three fields, in declaration order.
 */
package app.vpn;

import app.vpn2.ActiveTunnelSnapshot;
import app.vpn2.MultiHopRoute;
import app.vpn2.VpnTunnelProfile;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedMultiHopTunnel {
    public final VpnTunnelProfile profile;
    public final MultiHopRoute route;
    public final ActiveTunnelSnapshot snapshot;

    public PreparedMultiHopTunnel(VpnTunnelProfile profile, MultiHopRoute route, ActiveTunnelSnapshot snapshot) {
        this.profile = profile;
        this.route = route;
        this.snapshot = snapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedMultiHopTunnel)) {
            return false;
        }
        PreparedMultiHopTunnel other = (PreparedMultiHopTunnel) obj;
        // Fields are compared in order and the check stops at the first mismatch.
        // Intrinsics.areEqual makes each comparison null-tolerant.
        if (!Intrinsics.areEqual(this.profile, other.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, other.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snapshot, other.snapshot)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.profile.hashCode();
        // Worked example: with hashes 1, 2 and 3, the partial value is (2 + 1 * 31) * 31 = 1023,
        // and adding 3 gives 1026. Reordering the fields would change the hash.
        int partial = (this.route.hashCode() + (hashCode * 31)) * 31;
        return this.snapshot.hashCode() + partial;
    }

    public final String toString() {
        return "PreparedMultiHopTunnel(profile=" + this.profile + ", route=" + this.route + ", snapshot=" + this.snapshot + ")";
    }
}
