/*
 * Static checks and labels for multi-hop routes. validateMultiHop runs three checks in order. At
 * the first failure it returns a RouteCompatibility holding a message and false, and when all
 * three pass it returns a no-argument RouteCompatibility. routeLabel turns an entry protocol and
 * an exit protocol into text.
 */
package app.vpn2;

import D2.a_2;
import a4.i_2;
import i4.h_2;
import java.util.Set;

public abstract class MultiHopRules {
    public static final Set tcpTransportProtocols = a_2.Q(new VpnProtocol[]{VpnProtocol.V2RAY, VpnProtocol.XRAY});
    public static final Set multiHopProtocols = a_2.Q(new VpnProtocol[]{VpnProtocol.WIREGUARD, VpnProtocol.HYSTERIA2, VpnProtocol.AMNEZIA_WG});

    public static RouteCompatibility validateMultiHop(VpnLocation node) {
        i_2.e(node, "node");
        VpnProtocol protocol = node.protocol;
        multiHopProtocols.contains(protocol);
        // Protocols outside the set a_2.L returns for the two protocol sets are rejected before
        // the address check runs.
        if (!a_2.L(tcpTransportProtocols, (Iterable) multiHopProtocols).contains(protocol)) {
            return new RouteCompatibility("This protocol does not support multi-hop.", false);
        }
        if (h_2.b0(node.nodeAddress) || h_2.b0(node.remoteAddress)) {
            return new RouteCompatibility("This node has no usable connection address.", false);
        }
        // V2RAY and XRAY nodes also need declaredTransports to contain the exact string "tcp". A
        // null set fails this check too.
        if (tcpTransportProtocols.contains(protocol)) {
            Set declaredTransports = node.declaredTransports;
            if (declaredTransports == null || !declaredTransports.contains("tcp")) {
                return new RouteCompatibility("This node has not advertised the TCP transport required for multi-hop.", false);
            }
        }
        return new RouteCompatibility();
    }

    public static String routeLabel(VpnProtocol entryProtocol, VpnProtocol exitProtocol) {
        // If either protocol is null the generic "Multi-hop" text is returned. Otherwise labels
        // "A" and "B" give "A → B".
        if (entryProtocol == null || exitProtocol == null) {
            return "Multi-hop";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(entryProtocol.label);
        sb.append(" → ");
        sb.append(exitProtocol.label);
        return sb.toString();
    }
}
