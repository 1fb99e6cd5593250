package vpn.engine;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

import libv2ray.CoreCallbackHandler;

/**
 * Callback of the V2Ray core, whose shutdown is reported to the owning service.
 */
public final class V2RayCallbackHandler implements CoreCallbackHandler {
    /**
     * owner is the service. cancelled holds the multi-hop flag.
     */
    public int generation;
    public Object owner;
    public boolean cancelled;

    @Override // libv2ray.CoreCallbackHandler
    public long onEmitStatus(long code, String message) {
        return 0L;
    }

    @Override // libv2ray.CoreCallbackHandler
    public long shutdown() {
        V2RayVpnService owner2 = (V2RayVpnService) this.owner;
        // Core shutdown is handed to the main handler. Here cancelled holds the multi-hop flag.
        owner2.mainHandler.post(new VpnEngineExitTask(owner2, this.generation, this.cancelled));
        return 0L;
    }

    @Override // libv2ray.CoreCallbackHandler
    public long startup() {
        return 0L;
    }
}
