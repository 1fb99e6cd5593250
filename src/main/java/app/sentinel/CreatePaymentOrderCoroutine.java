/*
 * Coroutine body that posts a quote id to /v1/payment-orders with one caller-supplied header. It
 * returns the response as parsed by WalletUtils.parseOrderJson. invoke runs a fresh copy made by
 * create, which carries over all four values. Any throwable is rethrown unchanged.
 */
package app.sentinel;

import org.json.JSONObject;

import L3.Unit;
import R3.SuspendLambda;
import Z3.Function2;
import kotlin.coroutines.Continuation;
import app.wallet.support.WalletUtils;
import kotlinx.coroutines.CoroutineScope;

public final class CreatePaymentOrderCoroutine extends SuspendLambda implements Function2 {
    public final String authHeader;
    public final CheckoutClient client;
    public final String quoteId;
    public final String authValue;

    /**
     * Unlike the other request coroutines, the continuation comes first here. headerName is stored
     * in authHeader and headerValue in authValue.
     */
    public CreatePaymentOrderCoroutine(Continuation completion, CheckoutClient client, String quoteId, String headerName, String headerValue) {
        super(2, completion);
        this.client = client;
        this.quoteId = quoteId;
        this.authHeader = headerName;
        this.authValue = headerValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreatePaymentOrderCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CreatePaymentOrderCoroutine(completion, this.client, this.quoteId, this.authHeader, this.authValue);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            p5.d_2.b0(result);
            // The body is a single-key object. Header name and value go straight to sendRequest
            // instead of through the default-argument path the other coroutines use.
            JSONObject body = new JSONObject().put("quoteId", quoteId);
            return WalletUtils.parseOrderJson(this.client.sendRequest("POST", "/v1/payment-orders", body, authHeader, authValue));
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
