package vpn.engine;

import app.vpn2.VpnConnectionState;

/** A requested engine action and the state it leads to. */
public enum VpnAction {
    CONNECT(VpnConnectionState.CONNECTED),
    DISCONNECT(VpnConnectionState.DISCONNECTED);

    /**
     * This is the state the engine reports once the action has completed.
     */
    public final VpnConnectionState targetState;

    VpnAction(VpnConnectionState vpnConnectionState) {
        this.targetState = vpnConnectionState;
    }
}
