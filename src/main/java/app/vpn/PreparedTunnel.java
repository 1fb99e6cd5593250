/*
 * An immutable pair of a tunnel profile and an active-tunnel snapshot: the same as the multi-hop
 * value, but without a route.
 */
package app.vpn;

import app.vpn2.ActiveTunnelSnapshot;
import app.vpn2.VpnTunnelProfile;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedTunnel {
    public final VpnTunnelProfile profile;
    public final ActiveTunnelSnapshot snapshot;

    public PreparedTunnel(VpnTunnelProfile profile, ActiveTunnelSnapshot snapshot) {
        this.profile = profile;
        this.snapshot = snapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedTunnel)) {
            return false;
        }
        PreparedTunnel other = (PreparedTunnel) obj;
        // Both fields must match for two instances to be equal.
        if (!Intrinsics.areEqual(this.profile, other.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snapshot, other.snapshot)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With a profile hash of 4 and a snapshot hash of 7, this returns 4 * 31 + 7 = 131.
        return this.snapshot.hashCode() + (this.profile.hashCode() * 31);
    }

    public final String toString() {
        return "PreparedTunnel(profile=" + this.profile + ", snapshot=" + this.snapshot + ")";
    }
}
