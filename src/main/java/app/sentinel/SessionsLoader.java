/*
 * Coroutine body that loads an account's sessions through SentinelClient.getWithFallback and
 * parses them with the current time in milliseconds. invoke copies client and address into a new
 * instance via create and runs it with Unit. Errors propagate to the caller.
 */
package app.sentinel;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultSupport;

public final class SessionsLoader extends SuspendLambda implements Function2 {
    public final SentinelClient client;
    public final String address;

    public SessionsLoader(SentinelClient client, String address, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.address = address;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionsLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SessionsLoader sessionsLoader = new SessionsLoader(
                this.client,
                this.address,
                continuation
        );
        return sessionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultSupport.throwOnFailure(obj);
        String address = this.address;
        SentinelClient sentinelClient = this.client;
        sentinelClient.getClass();
        // The address is URL-encoded into the path; the query asks for status=2, at most 200
        // entries, in reverse order.
        String str2 = sentinelClient.getWithFallback(
                "/sentinel/session/v3/accounts/" + sentinelClient.urlEncode(address) + "/sessions?status=2&pagination.limit=200&pagination.reverse=true"
        );
        // The clock is read after the response arrives, so parsing uses the time of receipt.
        return sentinelClient.parseSessions(System.currentTimeMillis(), str2);
    }
}
