/*
 * Coroutine body that posts a wallet's cosmos and sentinel addresses to
 * /v1/commerce-auth/challenges and returns the response JSONObject unparsed. invoke runs a fresh
 * copy made by create with the same client and identity. Any throwable is rethrown unchanged.
 */
package app.sentinel;

import org.json.JSONObject;

import L3.Unit;
import R3.SuspendLambda;
import Z3.Function2;
import kotlin.coroutines.Continuation;
import app.vpn2.WalletIdentity;
import kotlinx.coroutines.CoroutineScope;

public final class RequestChallengeCoroutine extends SuspendLambda implements Function2 {
    public final CheckoutClient client;
    public final WalletIdentity request;

    public RequestChallengeCoroutine(CheckoutClient client, WalletIdentity request, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestChallengeCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new RequestChallengeCoroutine(this.client, this.request, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            p5.d_2.b0(result);
            // Both addresses are read from request when the coroutine runs, not when it is
            // constructed.
            JSONObject body = new JSONObject().put("cosmosAddress", request.cosmosAddress).put("sentinelAddress", request.sentinelAddress);
            // Mask 24 marks only the two header parameters as defaulted. The body is sent, while
            // both headers take their default values.
            return CheckoutClient.sendRequest$default(this.client, "POST", "/v1/commerce-auth/challenges", body, null, 24);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
