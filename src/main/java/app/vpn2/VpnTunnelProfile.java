/*
 * Immutable tunnel profile for one session: protocol, session id, node address and name, remote
 * address, config text and an optional multi-hop route. The constructor rejects null for every
 * field except route, which may be null. copy derives a new profile from an existing one: it keeps
 * protocol, session id and node identity, and replaces remoteAddress, configText and route unless
 * mask bits say to keep them. equals and hashCode cover all seven fields and treat a null route
 * consistently.
 */
package app.vpn2;

import java.util.Objects;

public final class VpnTunnelProfile {
    public final VpnProtocol protocol;
    public final long sessionId;
    public final String nodeAddress;
    public final String nodeName;
    public final String remoteAddress;
    public final String configText;
    public final MultiHopRoute route;

    public VpnTunnelProfile(VpnProtocol protocol, long sessionId, String nodeAddress,
                            String nodeName, String remoteAddress, String configText,
                            MultiHopRoute route) {
        this.protocol = Objects.requireNonNull(protocol, "protocol");
        this.sessionId = sessionId;
        this.nodeAddress = Objects.requireNonNull(nodeAddress, "nodeAddress");
        this.nodeName = Objects.requireNonNull(nodeName, "nodeName");
        this.remoteAddress = Objects.requireNonNull(remoteAddress, "remoteAddress");
        this.configText = Objects.requireNonNull(configText, "configText");
        this.route = route;
    }

    /** Copies the profile; bits set in mask keep the original remoteAddress, configText and route. */
    public static VpnTunnelProfile copy(VpnTunnelProfile profile, String remoteAddress, String configText,
                                        MultiHopRoute route, int mask) {
        // Bit 0x10 keeps remoteAddress, 0x20 keeps configText and 0x40 keeps route, and other bits
        // are ignored. Example: mask 0x30 keeps the old address and config but installs the passed
        // route, which may be null. With a bit unset, a null remoteAddress or configText argument
        // makes the constructor throw.
        String newRemoteAddress = (mask & 0x10) != 0 ? profile.remoteAddress : remoteAddress;
        String newConfigText = (mask & 0x20) != 0 ? profile.configText : configText;
        MultiHopRoute newRoute = (mask & 0x40) != 0 ? profile.route : route;
        return new VpnTunnelProfile(profile.protocol, profile.sessionId, profile.nodeAddress, profile.nodeName,
                newRemoteAddress, newConfigText, newRoute);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VpnTunnelProfile)) {
            return false;
        }
        VpnTunnelProfile other = (VpnTunnelProfile) o;
        // Fields are compared in declaration order, and the first difference returns false.
        if (protocol != other.protocol) {
            return false;
        }
        if (sessionId != other.sessionId) {
            return false;
        }
        if (!Objects.equals(nodeAddress, other.nodeAddress)) {
            return false;
        }
        if (!Objects.equals(nodeName, other.nodeName)) {
            return false;
        }
        if (!Objects.equals(remoteAddress, other.remoteAddress)) {
            return false;
        }
        if (!Objects.equals(configText, other.configText)) {
            return false;
        }
        return Objects.equals(route, other.route);
    }

    @Override
    public final int hashCode() {
        int result = protocol.hashCode();
        result = result * 31 + Long.hashCode(sessionId);
        result = result * 31 + nodeAddress.hashCode();
        result = result * 31 + nodeName.hashCode();
        result = result * 31 + remoteAddress.hashCode();
        result = result * 31 + configText.hashCode();
        // A null route contributes 0, so profiles without a route still hash.
        result = result * 31 + (route == null ? 0 : route.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The text form includes the full configText.
        return "VpnTunnelProfile(protocol=" + protocol + ", sessionId=" + sessionId + ", nodeAddress=" + nodeAddress
                + ", nodeName=" + nodeName + ", remoteAddress=" + remoteAddress + ", configText=" + configText
                + ", route=" + route + ")";
    }
}
