/*
 * Coroutine body that fetches sessions from a given base address and path and returns them wrapped
 * in a Result instead of throwing. create copies the client, address and data into a new instance
 * and keeps the scope argument. invoke then runs it with Unit.
 */
package app.sentinel;

import java.util.List;
import L3.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultSupport;

public final class RawFetcher extends SuspendLambda implements Function2 {
    public Object scope;
    public final SentinelClient client;
    public final String address;
    public final String data;

    public RawFetcher(SentinelClient client, String address, String data, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.address = address;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RawFetcher) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RawFetcher rawFetcher = new RawFetcher(
                this.client,
                this.address,
                this.data,
                continuation
        );
        rawFetcher.scope = obj;
        return rawFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultSupport.throwOnFailure(obj);
        SentinelClient sentinelClient = this.client;
        String address = this.address;
        String data = this.data;
        Object outcome;
        try {
            // trimEnd removes every trailing slash before the path is appended, so address
            // "base//" with data "/sessions" becomes "base/sessions".
            String str3 = StringsKt.trimEnd(address, '/') + data;
            sentinelClient.getClass();
            String str2 = sentinelClient.httpGet(str3);
            outcome = sentinelClient.parseSessions(System.currentTimeMillis(), str2);
        } catch (Throwable throwable) {
            outcome = ResultSupport.createFailure(throwable);
        }
        return new Result(outcome);
    }
}
