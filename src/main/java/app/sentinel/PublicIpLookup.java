/*
 * Runs as a two-argument suspend body: invoke makes a fresh copy through create and runs
 * invokeSuspend on it. The loop returns the first URL's parsed result that throws nothing, and
 * otherwise throws one IllegalStateException with the last error as its cause.
 */
package app.sentinel;

import coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** Tries each public IP service in turn and returns the first successfully parsed answer. */
public final class PublicIpLookup extends ContinuationImpl implements Function2 {
    public final IpInfoService service;

    public PublicIpLookup(IpInfoService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PublicIpLookup)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PublicIpLookup(this.service, (Continuation)completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p5.d_2.b0(result);
        // Only the latest failure is kept. With an empty URL list it stays null, and the thrown
        // exception has no cause.
        Throwable cause = null;
        for (final String url : (List<String>) this.service.getIpServiceUrls()) {
            try {
                // Fetch and parse share one try, so a parse error also moves on to the next URL.
                return this.service.parseIpInfo(this.service.fetchIpResponse(url));
            } catch (Throwable error) {
                cause = error;
            }
        }
        throw new IllegalStateException("Your public IP is temporarily unavailable.", cause);
    }
}
