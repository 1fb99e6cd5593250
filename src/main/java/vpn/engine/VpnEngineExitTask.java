package vpn.engine;

import app.vpn2.VpnConnectionState;
import com.talnorio.veildvpn.vpn.V2RayVpnService;

/**
 * Handles an unexpected core shutdown of the current generation: a multi-hop
 * connection is checked on the worker executor, otherwise the error is shown
 * and the service is stopped. A blocked state is left untouched.
 */
public final class VpnEngineExitTask implements Runnable {
    public final V2RayVpnService service;
    public final int generation;
    public final boolean multiHop;

    public VpnEngineExitTask(V2RayVpnService service, int generation, boolean multiHop) {
        this.service = service;
        this.generation = generation;
        this.multiHop = multiHop;
    }

    @Override
    public final void run() {
        V2RayVpnService v2RayVpnService = this.service;
        int generation = this.generation;
        boolean multiHop = this.multiHop;
        // An expected shutdown is ignored and shows no error. That covers destroy, stop, a stale
        // generation, or traffic already blocked.
        if (!v2RayVpnService.destroyed && !v2RayVpnService.stopping
                && v2RayVpnService.requestCounter.get() == generation
                && V2RayVpnService.state != VpnConnectionState.BLOCKED) {
            if (multiHop) {
                // Multi-hop does not stop the service. VpnEngineTask's default action blocks
                // traffic if the tun is still held.
                V2RayVpnService.worker.execute(new VpnEngineTask(v2RayVpnService, generation, 3));
                return;
            }
            v2RayVpnService.broadcastError("The VPN engine stopped unexpectedly. Your sessions are saved; tap connect to retry.");
            v2RayVpnService.requestStop();
        }
    }
}
