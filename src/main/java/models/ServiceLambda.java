/*
 * Lazy initialiser returning a new VpnStateStore built for the owning service.
 */
package models;

import com.talnorio.veildvpn.vpn.V2RayVpnService;

import kotlin.jvm.functions.Function0;

import vpn.engine.VpnStateStore;

/** Lazy initialisers of a service's members; kind 5 makes the V2Ray service's state store. */
public final class ServiceLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ServiceLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // owner must be a V2RayVpnService, or the cast fails. Each call returns a new store.
        return new VpnStateStore((V2RayVpnService) owner);
    }
}
