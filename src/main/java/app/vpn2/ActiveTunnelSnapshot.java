/*
 * Immutable record of a tunnel. It holds the protocol, routing mode, a BillingModel stored as
 * locationCatalog, the location id and the endpoint IP. It also holds an optional session id,
 * multi-hop entry, exit and route ids, resolved VpnLocation objects and a connection time in epoch
 * milliseconds. The masked constructor clears selected multi-hop locations and delegates to the
 * full one with a connection time of 0. equals and hashCode walk all thirteen fields in the same
 * order, so snapshots that differ only in connectedAtEpochMillis are unequal.
 */
package app.vpn2;

import a4.i_2;

public final class ActiveTunnelSnapshot {
    public final VpnProtocol protocol;
    public final RoutingMode routingMode;
    public final BillingModel locationCatalog;
    public final String locationId;
    public final Long sessionId;
    public final String multiHopEntryLocationId;
    public final String multiHopExitLocationId;
    public final String multiHopRouteId;
    public final String endpointIp;
    public final VpnLocation location;
    public final VpnLocation multiHopEntryLocation;
    public final VpnLocation multiHopExitLocation;
    /**
     * The masked constructor sets this to 0, and only the full constructor takes a real value.
     */
    public final long connectedAtEpochMillis;

    // Bits 0x400 and 0x800 of the mask leave the multi-hop entry and exit locations unset.
    public ActiveTunnelSnapshot(VpnProtocol protocol, RoutingMode routingMode, BillingModel locationCatalog, String locationId, Long sessionId, String multiHopEntryLocationId, String multiHopExitLocationId, String multiHopRouteId, String endpointIp, VpnLocation location, VpnLocation multiHopEntryLocation, VpnLocation multiHopExitLocation, int mask) {
        // Only bits 1024 and 2048 of mask are read, and every other bit is ignored. For mask 3072
        // both multi-hop locations become null, for mask 1024 only the entry does, and for mask 0
        // both are kept as passed. connectedAtEpochMillis is fixed at 0L here.
        this(protocol, routingMode, locationCatalog, locationId, sessionId, multiHopEntryLocationId, multiHopExitLocationId, multiHopRouteId, endpointIp, location, (mask & 1024) != 0 ? null : multiHopEntryLocation, (mask & 2048) != 0 ? null : multiHopExitLocation, 0L);
    }

    /**
     * protocol, routingMode, locationCatalog, locationId and endpointIp pass through i_2.e. The
     * session id, the three multi-hop ids and all three VpnLocation values are stored as given,
     * and hashCode allows each of them to be null.
     */
    public ActiveTunnelSnapshot(VpnProtocol protocol, RoutingMode routingMode, BillingModel locationCatalog, String locationId, Long sessionId, String multiHopEntryLocationId, String multiHopExitLocationId, String multiHopRouteId, String endpointIp, VpnLocation location, VpnLocation multiHopEntryLocation, VpnLocation multiHopExitLocation, long connectedAtEpochMillis) {
        i_2.e(protocol, "protocol");
        i_2.e(routingMode, "routingMode");
        i_2.e(locationCatalog, "locationCatalog");
        i_2.e(locationId, "locationId");
        i_2.e(endpointIp, "endpointIp");
        this.protocol = protocol;
        this.routingMode = routingMode;
        this.locationCatalog = locationCatalog;
        this.locationId = locationId;
        this.sessionId = sessionId;
        this.multiHopEntryLocationId = multiHopEntryLocationId;
        this.multiHopExitLocationId = multiHopExitLocationId;
        this.multiHopRouteId = multiHopRouteId;
        this.endpointIp = endpointIp;
        this.location = location;
        this.multiHopEntryLocation = multiHopEntryLocation;
        this.multiHopExitLocation = multiHopExitLocation;
        this.connectedAtEpochMillis = connectedAtEpochMillis;
    }

    /**
     * Fields are compared in declaration order and the method returns false at the first
     * difference. Enum fields use reference comparison, the other objects go through i_2.a, and
     * the timestamp is compared last as a primitive.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveTunnelSnapshot)) {
            return false;
        }
        ActiveTunnelSnapshot activeTunnelSnapshot = (ActiveTunnelSnapshot) obj;
        if (this.protocol != activeTunnelSnapshot.protocol) {
            return false;
        }
        if (this.routingMode != activeTunnelSnapshot.routingMode) {
            return false;
        }
        if (this.locationCatalog != activeTunnelSnapshot.locationCatalog) {
            return false;
        }
        if (!i_2.a(this.locationId, activeTunnelSnapshot.locationId)) {
            return false;
        }
        if (!i_2.a(this.sessionId, activeTunnelSnapshot.sessionId)) {
            return false;
        }
        if (!i_2.a(this.multiHopEntryLocationId, activeTunnelSnapshot.multiHopEntryLocationId)) {
            return false;
        }
        if (!i_2.a(this.multiHopExitLocationId, activeTunnelSnapshot.multiHopExitLocationId)) {
            return false;
        }
        if (!i_2.a(this.multiHopRouteId, activeTunnelSnapshot.multiHopRouteId)) {
            return false;
        }
        if (!i_2.a(this.endpointIp, activeTunnelSnapshot.endpointIp)) {
            return false;
        }
        if (!i_2.a(this.location, activeTunnelSnapshot.location)) {
            return false;
        }
        if (!i_2.a(this.multiHopEntryLocation, activeTunnelSnapshot.multiHopEntryLocation)) {
            return false;
        }
        if (!i_2.a(this.multiHopExitLocation, activeTunnelSnapshot.multiHopExitLocation)) {
            return false;
        }
        return this.connectedAtEpochMillis == activeTunnelSnapshot.connectedAtEpochMillis;
    }

    public int hashCode() {
        // The five fields hashed here and below without a null guard are the same five the full
        // constructor passes to i_2.e. Each nullable field adds 0 when null before the running
        // total is multiplied by 31.
        int result = ((((((this.protocol.hashCode() * 31) + this.routingMode.hashCode()) * 31) + this.locationCatalog.hashCode()) * 31) + this.locationId.hashCode()) * 31;
        Long sessionId = this.sessionId;
        result = (result + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        String multiHopEntryLocationId = this.multiHopEntryLocationId;
        result = (result + (multiHopEntryLocationId == null ? 0 : multiHopEntryLocationId.hashCode())) * 31;
        String multiHopExitLocationId = this.multiHopExitLocationId;
        result = (result + (multiHopExitLocationId == null ? 0 : multiHopExitLocationId.hashCode())) * 31;
        String multiHopRouteId = this.multiHopRouteId;
        result = (((result + (multiHopRouteId == null ? 0 : multiHopRouteId.hashCode())) * 31) + this.endpointIp.hashCode()) * 31;
        VpnLocation location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        VpnLocation multiHopEntryLocation = this.multiHopEntryLocation;
        result = (result + (multiHopEntryLocation == null ? 0 : multiHopEntryLocation.hashCode())) * 31;
        VpnLocation multiHopExitLocation = this.multiHopExitLocation;
        // The timestamp is added last without a final multiply. For a snapshot from the masked
        // constructor this term is Long.hashCode(0L), which is 0.
        return Long.hashCode(this.connectedAtEpochMillis) + ((result + (multiHopExitLocation != null ? multiHopExitLocation.hashCode() : 0)) * 31);
    }

    /**
     * Prints every field, with each nested VpnLocation rendered by its own toString and null
     * locations shown as null.
     */
    public String toString() {
        return "ActiveTunnelSnapshot(protocol=" + this.protocol + ", routingMode=" + this.routingMode + ", locationCatalog=" + this.locationCatalog + ", locationId=" + this.locationId + ", sessionId=" + this.sessionId + ", multiHopEntryLocationId=" + this.multiHopEntryLocationId + ", multiHopExitLocationId=" + this.multiHopExitLocationId + ", multiHopRouteId=" + this.multiHopRouteId + ", endpointIp=" + this.endpointIp + ", location=" + this.location + ", multiHopEntryLocation=" + this.multiHopEntryLocation + ", multiHopExitLocation=" + this.multiHopExitLocation + ", connectedAtEpochMillis=" + this.connectedAtEpochMillis + ")";
    }
}
