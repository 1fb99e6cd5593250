/*
 * Socket protector bound to the connect generation current when it was made. Its checks read the
 * service's shared destroyed flag and requestCounter.
 */
package callback;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

import libv2ray.SocketProtector;

/**
 * The tunnel service's socket protector for one connect generation (kind 6): the core's own
 * sockets bypass the VPN while that generation is current.
 */
public final class ServiceCallback implements SocketProtector {
    /**
     * Captured at construction and compared on every call with service.requestCounter.
     */
    public final int generation;
    public final int kind;
    public final V2RayVpnService service;

    public ServiceCallback(int generation, int kind, V2RayVpnService service) {
        this.generation = generation;
        this.kind = kind;
        this.service = service;
    }

    @Override
    public boolean protect(long fd) {
        // Once a stop, destroy or newer connect has moved the counter on, nothing is protected.
        return !service.destroyed && service.requestCounter.get() == generation && service.protect((int) fd);
    }
}
