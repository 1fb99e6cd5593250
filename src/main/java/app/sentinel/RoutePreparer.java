/*
 * Starts a standalone libv2ray core whose only outbound is built from one VPN profile, with its
 * sockets protected against the device's active network, and returns the running controller.
 * prepare and close share the isPreparing flag, the controller field and the StartGate slot:
 * prepare acquires StartGate.lock and sets the flag, and close stops the core, clears the socket
 * protector, resets the flag and calls StartGate.releaseSlot. Any failure after the lock is held
 * runs close before the error leaves prepare. On success the slot stays held, so close has to be
 * called once the returned controller is no longer needed.
 */
package app.sentinel;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;

import go.Seq;

import libv2ray.CoreController;
import libv2ray.Libv2ray;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.AppHelpers;
import app.vpn2.VpnTunnelProfile;
import app.wallet.support.WalletUtils;
import net.KeyParameter;
import kotlin.jvm.internal.Intrinsics;
import vpn.engine.LeakGuardController;
import vpn.engine.StartGate;

/** Prepares a route by running its entry in a standalone core outside the VPN. */
public final class RoutePreparer implements AutoCloseable {

    public final Application application;
    public final VpnTunnelProfile entry;

    public CoreController controller;
    public boolean isPreparing;

    public RoutePreparer(Application app, VpnTunnelProfile vpnTunnelProfile) {
        Intrinsics.checkNotNullParameter(vpnTunnelProfile, "entry");
        this.application = app;
        this.entry = vpnTunnelProfile;
    }

    public final CoreController prepare() {
        try {
            // The flag is cleared only by close, so a second prepare on the same instance fails
            // until the first one has been closed.
            if (isPreparing) {
                throw new IllegalStateException("Preparation is already running.");
            }
            Application app = this.application;
            if (AppHelpers.isVpnActive(app)) {
                throw new IllegalStateException("Disconnect the active VPN before preparing this route.");
            }
            StartGate.lock.acquire();
            // The flag is set only after the lock is acquired, so close releases the slot only
            // when it was actually taken.
            isPreparing = true;
            try {
                // The core's sockets are protected against this network, so preparation stops here
                // when there is none.
                Network desiredNetwork = ((ConnectivityManager)app.getSystemService(ConnectivityManager.class)).getActiveNetwork();
                if (desiredNetwork == null) {
                    throw new IllegalStateException("No network is available to prepare the route.");
                }
                Seq.setContext(app.getApplicationContext());
                SharedPreferences sharedPreferences = app.getSharedPreferences("veildvpn_secure", 0);
                String baseKey = null;
                // The base key is kept in app preferences so that later runs reuse it; a missing
                // or invalid stored value is replaced by a newly generated key.
                String string = sharedPreferences.getString("xudp_base_key", null);
                if (string==null) {
                    string = "";
                }
                if (LeakGuardController.isValidBaseKey(string)) {
                    baseKey = string;
                }
                if (baseKey == null) {
                    baseKey = LeakGuardController.generateBaseKey();
                    // commit writes synchronously and returns false on failure; a key that could
                    // not be saved is treated as fatal.
                    if (!sharedPreferences.edit().putString("xudp_base_key", baseKey).commit()) {
                        throw new IllegalStateException("Unable to save the runtime identity.");
                    }
                }

                // The core environment needs the files directory and the base key before any
                // controller is created.
                Libv2ray.initCoreEnv(app.getFilesDir().getAbsolutePath(), baseKey);
                Libv2ray.setSocketProtector(new KeyParameter(desiredNetwork));
                JSONObject jSONObjectPut = WalletChain.composeOutbound(this.entry).put("tag", "bootstrap-entry");
                Intrinsics.checkNotNull(jSONObjectPut);
                // Empty inbounds and an empty rule list leave the tagged entry as the core's only
                // outbound.
                JSONObject cfData = WalletUtils.buildXrayConfig(jSONObjectPut)
                        .put("inbounds", new JSONArray())
                        .put("outbounds", new JSONArray().put(jSONObjectPut))
                        .put("routing", new JSONObject()
                                .put("domainStrategy", "AsIs")
                                .put("rules", new JSONArray()));
                CoreController coreController = Libv2ray.newCoreController(WalletChain.INSTANCE);
                // Stored before startLoop so that close can stop the loop if starting throws.
                this.controller = coreController;
                coreController.startLoop(cfData.toString(), -1);
                // A loop that is not running after startLoop counts as an error and is cleaned up
                // by the catch below.
                if (coreController.getIsRunning()) {
                    return coreController;
                }
                throw new IllegalStateException("The entry could not start for route preparation.");
            } catch (Throwable th) {
                close();
                throw th;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() throws Exception {
        // Without the flag nothing is stopped or released, so a repeated close, or one made before
        // prepare ran, returns at once.
        if (isPreparing) {
            try {
                CoreController coreController = this.controller;
                if (coreController != null) {
                    coreController.stopLoop();
                }
            } finally {
                this.controller = null;
                try {
                    Libv2ray.setSocketProtector(null);
                } catch (Throwable error) {
                    p5.d_2.p(error);
                }
                isPreparing = false;
                StartGate.releaseSlot();
            }
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
