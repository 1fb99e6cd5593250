/*
 * Lists the five states a VPN connection can be in.
 */
package app.vpn2;

public enum VpnConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    BLOCKED,
    DISCONNECTING
}
