/*
 * start returns its argument unchanged and stop does no work. So start and stop may be called in
 * any order, or stop alone, without effect. The service reference is only stored here.
 */
package vpn.engine;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

/**
 * Runs the Hysteria 2 leg of a single-hop tunnel. The configs this app builds carry Hysteria 2 as
 * the core's own "hysteria" outbound (version 2), so the core loads them as given and nothing runs
 * beside it.
 */
public final class Hysteria2Runner {
    public final V2RayVpnService service;

    public Hysteria2Runner(V2RayVpnService service) {
        this.service = service;
    }

    /** Returns the config the core is to load. */
    public final String start(String config) {
        return config;
    }

    public final void stop() {
    }
}
