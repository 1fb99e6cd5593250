/*
 * Lists tunnel protocol kinds, each with a human-readable label, plus AUTOMATIC and UNKNOWN
 * entries.
 */
package app.vpn2;

import common.Lookup;

public enum VpnProtocol {
    AUTOMATIC("Automatic"),
    WIREGUARD("WireGuard"),
    V2RAY("V2Ray"),
    OPENVPN("OpenVPN"),
    XRAY("Xray"),
    AMNEZIA_WG("AmneziaWG"),
    HYSTERIA2("Hysteria 2"),
    UNKNOWN("Unknown");

    public static final Lookup LOOKUP = new Lookup(14);

    public final String label;

    VpnProtocol(String label) {
        this.label = label;
    }
}
