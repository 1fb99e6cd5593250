/*
 * Runs one suspendable step that pins the certificate of a node connection for a location's host
 * and port. invoke builds a fresh copy through create with the given continuation and runs it at
 * once. Each call therefore starts with clean coroutine state but the same connection and
 * location.
 */
package app.vpn;

import app.sentinel.NodeConnection;

import app.subscription.PlanUtils;

import app.vpn2.VpnLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WalletLookupAction extends SuspendLambda implements Function2 {
    public final NodeConnection connection;
    public final VpnLocation location;

    public WalletLookupAction(NodeConnection nodeConnection, VpnLocation vpnLocation, Continuation continuation) {
        super(2, continuation);
        this.connection = nodeConnection;
        this.location = vpnLocation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((WalletLookupAction) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletLookupAction(this.connection, this.location, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlanUtils.throwIfFailure(obj);
        String address = this.location.remoteAddress;
        return this.connection.pinCertificate(address.substring(0, address.lastIndexOf(':')), Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
    }
}
