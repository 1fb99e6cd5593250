/*
 * Coroutine body that resolves a VpnLocation through SentinelClient.fetchNodeEndpoint and returns
 * only the first element of the resulting pair. invoke builds a fresh instance with create,
 * copying client and location and binding the given continuation, then runs invokeSuspend with
 * Unit.
 */
package app.sentinel;

import app.vpn2.VpnLocation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultSupport;

public final class AccountLoader extends SuspendLambda implements Function2 {
    public final SentinelClient client;
    public final VpnLocation location;

    public AccountLoader(SentinelClient client, VpnLocation location, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.location = location;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AccountLoader accountLoader = new AccountLoader(
                this.client,
                this.location,
                continuation
        );
        return accountLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result, before any network work starts.
        ResultSupport.throwOnFailure(obj);
        // This goes through the same fetchNodeEndpoint call as PriceLoader, but skips price parsing.
        return this.client.fetchNodeEndpoint(this.location).getFirst();
    }
}
