/*
 * Maps a protocol and a hop mode to a TransportKind, or throws IllegalArgumentException. The
 * multi-hop branch returns before the switch is reached. A protocol listed in either MultiHopRules
 * set therefore gets CORE, whatever its single-hop case would give.
 */
package routing;

import app.vpn2.MultiHopRules;
import app.vpn2.VpnProtocol;

import vpn.engine.TransportKind;

/** Decides how the tunnel service runs a protocol; protocols it cannot run throw. */
public final class TransportResolver {
    private TransportResolver() {
    }

    public static TransportKind resolve(VpnProtocol protocol, boolean multiHop) {
        if (multiHop) {
            // Every multi-hop chain runs in the core, but only protocols in either rule set.
            if (!MultiHopRules.tcpTransportProtocols.contains(protocol) && !MultiHopRules.multiHopProtocols.contains(protocol)) {
                throw new IllegalArgumentException("This composed protocol is not supported by the Xray runtime.");
            }
            return TransportKind.CORE;
        }
        // Single-hop: any constant other than V2RAY, XRAY and HYSTERIA2 falls to default and
        // throws.
        switch (protocol) {
            case V2RAY:
            case XRAY:
                return TransportKind.CORE;
            case HYSTERIA2:
                return TransportKind.HYSTERIA_SOCKS;
            default:
                throw new IllegalArgumentException("This single-hop protocol needs its own VPN engine.");
        }
    }
}
