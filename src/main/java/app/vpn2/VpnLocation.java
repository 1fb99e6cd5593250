/*
 * Immutable description of one VPN server location: place names, node and remote addresses,
 * moniker, protocol, peer count, eligibility and health flags, fetch time, node version, declared
 * transports and hosting type. The masked constructor fills in defaults and delegates to the full
 * constructor, which rejects null for every reference field except declaredTransports. copy builds
 * a new instance from an existing one, replacing remoteAddress, healthy and declaredTransports
 * unless mask bits say to keep them, and carries all other fields over. equals, hashCode and
 * toString cover every stored field, and hashCode and toString also include fixed values for
 * latency, load and recommendation.
 */
package app.vpn2;

import java.util.Objects;
import java.util.Set;

public final class VpnLocation {
    public final String id;
    public final String city;
    public final String country;
    public final String countryCode;
    public final String nodeAddress;
    public final String remoteAddress;
    public final String moniker;
    public final VpnProtocol protocol;
    public final int peerCount;
    public final boolean subscriptionEligible;
    public final boolean healthy;
    public final String fetchedAt;
    public final String nodeVersion;
    public final Set<String> declaredTransports;
    public final IpCategory hostingType;

    /** Bits set in mask replace peerCount, fetchedAt and nodeVersion with 0 / empty defaults. */
    public VpnLocation(String id, String city, String country, String countryCode,
                       String nodeAddress, String remoteAddress, String moniker,
                       VpnProtocol protocol, int peerCount, boolean subscriptionEligible,
                       boolean healthy, String fetchedAt, String nodeVersion,
                       IpCategory hostingType, int mask) {
        // Only bits 0x800, 0x4000 and 0x8000 are read, and other bits are ignored.
        // declaredTransports is passed as null here. Example: mask 0x4800 gives peerCount 0 and
        // fetchedAt "" but keeps nodeVersion. A null fetchedAt or nodeVersion is accepted when its
        // bit is set, because the default replaces it before the null check.
        this(id, city, country, countryCode, nodeAddress, remoteAddress, moniker, protocol,
                (mask & 0x800) != 0 ? 0 : peerCount, subscriptionEligible, healthy,
                (mask & 0x4000) != 0 ? "" : fetchedAt,
                (mask & 0x8000) != 0 ? "" : nodeVersion, null, hostingType);
    }

    public VpnLocation(String id, String city, String country, String countryCode,
                       String nodeAddress, String remoteAddress, String moniker,
                       VpnProtocol protocol, int peerCount, boolean subscriptionEligible,
                       boolean healthy, String fetchedAt, String nodeVersion,
                       Set<String> declaredTransports, IpCategory hostingType) {
        // A null argument fails here with a NullPointerException naming the field, while peerCount
        // is not range-checked.
        this.id = Objects.requireNonNull(id, "id");
        this.city = Objects.requireNonNull(city, "city");
        this.country = Objects.requireNonNull(country, "country");
        this.countryCode = Objects.requireNonNull(countryCode, "countryCode");
        this.nodeAddress = Objects.requireNonNull(nodeAddress, "nodeAddress");
        this.remoteAddress = Objects.requireNonNull(remoteAddress, "remoteAddress");
        this.moniker = Objects.requireNonNull(moniker, "moniker");
        this.protocol = Objects.requireNonNull(protocol, "protocol");
        this.peerCount = peerCount;
        this.subscriptionEligible = subscriptionEligible;
        this.healthy = healthy;
        this.fetchedAt = Objects.requireNonNull(fetchedAt, "fetchedAt");
        this.nodeVersion = Objects.requireNonNull(nodeVersion, "nodeVersion");
        // declaredTransports may be null and is stored as the same Set reference that was passed
        // in.
        this.declaredTransports = declaredTransports;
        this.hostingType = Objects.requireNonNull(hostingType, "hostingType");
    }

    /**
     * Copies the location. Bits set in mask keep the original remoteAddress, healthy and
     * declaredTransports; an unset healthy bit marks the copy as healthy.
     */
    public static VpnLocation copy(VpnLocation location, String remoteAddress,
                                   Set<String> declaredTransports, int mask) {
        // Bits 0x100, 0x2000 and 0x10000 select what to keep. Example: mask 0x2100 keeps the old
        // remoteAddress and healthy flag but takes the new declaredTransports. With bit 0x100
        // unset, the new remoteAddress must be non-null or the constructor throws.
        String newRemoteAddress = (mask & 0x100) != 0 ? location.remoteAddress : remoteAddress;
        // Without bit 0x2000 the copy is healthy even if the source was not, and there is no
        // parameter to set it false.
        boolean newHealthy = (mask & 0x2000) != 0 ? location.healthy : true;
        Set<String> newTransports = (mask & 0x10000) != 0 ? location.declaredTransports : declaredTransports;
        return new VpnLocation(location.id, location.city, location.country, location.countryCode,
                location.nodeAddress, newRemoteAddress, location.moniker, location.protocol,
                location.peerCount, location.subscriptionEligible, newHealthy, location.fetchedAt,
                location.nodeVersion, newTransports, location.hostingType);
    }

    public String getId() { return id; }
    public String getNodeAddress() { return nodeAddress; }
    public VpnProtocol getProtocol() { return protocol; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VpnLocation)) {
            return false;
        }
        // Compares every stored field, and declaredTransports uses Set equality and may be null on
        // either side.
        VpnLocation other = (VpnLocation) o;
        return Objects.equals(id, other.id) && Objects.equals(city, other.city)
                && Objects.equals(country, other.country) && Objects.equals(countryCode, other.countryCode)
                && Objects.equals(nodeAddress, other.nodeAddress)
                && Objects.equals(remoteAddress, other.remoteAddress)
                && Objects.equals(moniker, other.moniker) && protocol == other.protocol
                && peerCount == other.peerCount && subscriptionEligible == other.subscriptionEligible
                && healthy == other.healthy && Objects.equals(fetchedAt, other.fetchedAt)
                && Objects.equals(nodeVersion, other.nodeVersion)
                && Objects.equals(declaredTransports, other.declaredTransports)
                && hostingType == other.hostingType;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = result * 31 + city.hashCode();
        result = result * 31 + country.hashCode();
        result = result * 31 + countryCode.hashCode();
        // latencyMs and loadPercent are always 0, recommended is always false
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + Boolean.hashCode(false);
        result = result * 31 + nodeAddress.hashCode();
        result = result * 31 + remoteAddress.hashCode();
        result = result * 31 + moniker.hashCode();
        result = result * 31 + protocol.hashCode();
        result = result * 31 + peerCount;
        result = result * 31 + Boolean.hashCode(subscriptionEligible);
        result = result * 31 + Boolean.hashCode(healthy);
        result = result * 31 + fetchedAt.hashCode();
        result = result * 31 + nodeVersion.hashCode();
        // A null transport set contributes 0, matching equals, which treats two null sets as
        // equal.
        result = result * 31 + (declaredTransports != null ? declaredTransports.hashCode() : 0);
        result = result * 31 + hostingType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text form prints latencyMs, loadPercent and recommended with the same fixed values
        // that hashCode folds in.
        return "VpnLocation(id=" + id + ", city=" + city + ", country=" + country + ", countryCode=" + countryCode
                + ", latencyMs=0, loadPercent=0, recommended=false, nodeAddress=" + nodeAddress
                + ", remoteAddress=" + remoteAddress + ", moniker=" + moniker + ", protocol=" + protocol
                + ", peerCount=" + peerCount + ", subscriptionEligible=" + subscriptionEligible
                + ", healthy=" + healthy + ", fetchedAt=" + fetchedAt + ", nodeVersion=" + nodeVersion
                + ", declaredTransports=" + declaredTransports + ", hostingType=" + hostingType + ")";
    }
}
