/*
 * Each stage re-checks service.requestCounter against this task's generation, so a newer connect
 * or disconnect request turns the remaining work into a failure or a silent exit. The task
 * acquires StartGate.slotHeld, optionally starts a Hysteria2Runner that rewrites the config, and
 * validates the config and its tun inbound. It then builds the VPN interface, installs a socket
 * protector and starts the core on the tun descriptor. Ownership of the descriptor and controller
 * passes to the service only on success or on a multi-hop failure; the finally block closes
 * whatever is still held locally, then clears the protector and releases the slot.
 */
package vpn.engine;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import libv2ray.CoreController;
import libv2ray.Libv2ray;

import org.json.JSONArray;
import org.json.JSONObject;

import app.vpn2.VpnConnectionState;
import app.vpn2.VpnProtocol;
import callback.ServiceCallback;
import routing.TransportResolver;

/**
 * Starts the V2Ray core for one connect generation: establishes the tun
 * interface, installs the socket protector and hands tun and core to the
 * service. A failed multi-hop route keeps the tun so traffic stays blocked.
 */
public final class VpnConnectTask implements Runnable {
    public final boolean multiHop;
    public final VpnProtocol protocol;
    public final int generation;
    public final V2RayVpnService service;
    public final String str;

    public VpnConnectTask(V2RayVpnService service, int generation, VpnProtocol protocol, boolean multiHop, String str) {
        this.service = service;
        this.generation = generation;
        this.protocol = protocol;
        this.multiHop = multiHop;
        this.str = str;
    }

    @Override
    public final void run() {
        V2RayVpnService service = this.service;
        int generation = this.generation;
        VpnProtocol protocol = this.protocol;
        boolean multiHop = this.multiHop;
        String config = this.str;
        // Checked before acquiring the slot so a stale or destroyed request never waits on
        // StartGate.
        if (service.destroyed || service.requestCounter.get() != generation) {
            return;
        }
        ParcelFileDescriptor descriptor = null;
        CoreController controller = null;
        try {
            // acquire may block; socketProtectEnabled is set right after it and cleared only when
            // the slot is released in the finally block, so the flag tells that block whether this
            // task still holds a slot.
            StartGate.slotHeld.acquire();
            service.socketProtectEnabled = true;
            // Re-checked because another request may have started while this task waited for the
            // slot.
            if (service.destroyed || service.requestCounter.get() != generation) {
                throw new IllegalStateException("VPN connection was cancelled.");
            }
            if (TransportResolver.resolve(protocol, multiHop) == TransportKind.HYSTERIA_SOCKS) {
                // The runner is stored on the service and the config it returns replaces the one
                // passed in for every later step.
                config = (service.tunnelRunner = new Hysteria2Runner(service)).start(config);
            }
            if (service.requestCounter.get() != generation) {
                throw new IllegalStateException(protocol.label.concat(" connection was cancelled."));
            }
            V2RayVpnService.validateConfig(config);
            // The first inbound whose protocol is exactly "tun" is used; a config without one
            // throws, and that exception's message becomes the failure message.
            JSONArray inbounds = new JSONObject(config).getJSONArray("inbounds");
            ArrayList<JSONObject> inboundList = new ArrayList<>();
            for (int i = 0; i < inbounds.length(); i++) {
                inboundList.add(inbounds.getJSONObject(i));
            }
            JSONObject tunInbound = null;
            for (JSONObject inbound : inboundList) {
                if ("tun".equals(inbound.optString("protocol"))) {
                    tunInbound = inbound;
                    break;
                }
            }
            if (tunInbound == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            JSONObject settings = tunInbound.optJSONObject("settings");
            // The MTU defaults to 1500 when settings or its "MTU" key is missing, and must lie in
            // 1280..1500 inclusive: 1400 is accepted, while 1000 or 9000 throw.
            int mtu = 1500;
            if (settings != null) {
                mtu = settings.optInt("MTU", 1500);
            }
            if (mtu < 1280 || mtu > 1500) {
                throw new IllegalArgumentException("Unsupported VPN interface MTU.");
            }
            // The /30 IPv4 and /126 IPv6 addresses plus the two zero-length routes send all IPv4
            // and IPv6 traffic into the tun, and DNS goes to the two fixed resolvers.
            VpnService.Builder builder = service.new Builder().setSession("ExampleVPN " + protocol.label).setMtu(mtu)
                    .addAddress("172.19.0.1", 30).addRoute("0.0.0.0", 0)
                    .addAddress("fdfe:dcba:9876::1", 126).addRoute("::", 0).addDnsServer("1.1.1.1")
                    .addDnsServer("1.0.0.1");
            if (!multiHop) {
                // Multi-hop keeps the app's own traffic inside the tunnel.
                builder.addDisallowedApplication(service.getPackageName());
            }
            // Blocking mode is set before establish; a null descriptor becomes an exception so the
            // catch block handles it like any other failure.
            descriptor = builder.setBlocking(true).establish();
            if (descriptor == null) {
                throw new IllegalStateException("Android could not establish the V2Ray VPN interface.");
            }
            if (service.requestCounter.get() != generation) {
                throw new IllegalStateException("V2Ray connection was cancelled.");
            }
            // The handler carries this generation and the multi-hop flag, so the shutdown callback
            // can post a VpnEngineExitTask that the current request recognises.
            V2RayCallbackHandler handler = new V2RayCallbackHandler();
            handler.owner = service;
            handler.generation = generation;
            handler.cancelled = multiHop;
            service.initCoreEnv();
            Libv2ray.setSocketProtector(new ServiceCallback(generation, 6, service));
            controller = Libv2ray.newCoreController(handler);
            // The core receives the final config text and the raw tun file descriptor; a core that
            // is not running afterwards counts as a failure.
            controller.startLoop(config, descriptor.getFd());
            if (!controller.getIsRunning()) {
                throw new IllegalStateException("Xray core did not enter the running state.");
            }
            if (service.requestCounter.get() != generation) {
                throw new IllegalStateException("V2Ray connection was cancelled.");
            }
            service.tunFd = descriptor;
            service.coreController = controller;
            // The service owns tun and core from here on.
            descriptor = null;
            controller = null;
            // Setting the static tunnelUp makes the finally block keep the socket protector and
            // the start slot for the running core.
            V2RayVpnService.tunnelUp = true;
            service.setState(VpnConnectionState.CONNECTED);
        } catch (Throwable e) {
            // Failures of an outdated generation are dropped, apart from the local cleanup in the
            // finally block.
            if (service.requestCounter.get() == generation) {
                // A multi-hop connection whose tun was established, while the service is neither
                // destroyed nor stopping, keeps the tun: for example, a core that fails to reach
                // the running state hands both descriptor and controller to the service, and
                // stopCore reports the message. Every other failure tears down and reports the
                // error.
                if (!multiHop || descriptor == null || service.destroyed || service.stopping) {
                    service.teardown(false);
                    String message = e.getMessage();
                    service.failConnection(message == null ? "V2Ray connection failed." : message);
                } else {
                    service.tunFd = descriptor;
                    descriptor = null;
                    service.coreController = controller;
                    controller = null;
                    String message = e.getMessage();
                    service.stopCore("The multi-hop route failed. Traffic remains blocked until you disconnect. "
                            + (message == null ? "" : message));
                }
            }
        } finally {
            // Only objects not handed to the service are still referenced here, so the finally
            // block releases just those and logs any error from closing them.
            if (controller != null) {
                try {
                    controller.stopLoop();
                } catch (Throwable e) {
                    p5.d_2.p(e);
                }
            }
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (Throwable e) {
                    p5.d_2.p(e);
                }
            }
            if (!V2RayVpnService.tunnelUp && service.socketProtectEnabled) {
                try {
                    Libv2ray.setSocketProtector(null);
                } catch (Throwable e) {
                    p5.d_2.p(e);
                }
            }
            // While the static state is BLOCKED the flag and the slot stay held, so the blocked
            // tun keeps its place in StartGate.
            if (!V2RayVpnService.tunnelUp && service.socketProtectEnabled
                    && V2RayVpnService.state != VpnConnectionState.BLOCKED) {
                service.socketProtectEnabled = false;
                StartGate.releaseSlot();
            }
            // Only the current generation clears connectInProgress, so a newer connect's flag is
            // left untouched.
            if (service.requestCounter.get() == generation) {
                V2RayVpnService.connectInProgress = false;
            }
        }
    }
}
