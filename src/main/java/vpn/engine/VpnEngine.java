/*
 * Contract used by VpnEngineManager: the protocols an engine handles, its state, configuration,
 * callback-based disconnect, refresh and close.
 */
package vpn.engine;

import app.vpn.ui.DisposableCallback;
import app.vpn2.VpnConnectionState;
import app.vpn2.VpnTunnelProfile;

import java.util.Set;

import org.json.JSONException;

public interface VpnEngine {
    Set getProfiles();

    VpnConnectionState getState();

    void configure(VpnTunnelProfile vpnTunnelProfile) throws JSONException;

    void disconnect(DisposableCallback onStopped);

    void refreshState();

    void close();
}
