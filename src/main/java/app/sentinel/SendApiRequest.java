/*
 * i copies each captured value into a new instance bound to the given continuation, and f runs l
 * on that copy, so the client, method, path, body and token pass through unchanged.
 */
package app.sentinel;

import org.json.JSONObject;

/**
 * Coroutine body that forwards method, path, optional body and token unchanged to CheckoutClient.sendRequest
 * and returns the raw JSON reply.
 */
public final class SendApiRequest extends R3.i_2 implements Z3.e_2 {
    public final CheckoutClient this$0;
    public final String $method;
    public final String $path;
    public final JSONObject $body;
    public final String $token;

    public SendApiRequest(CheckoutClient client, String str, String str2, JSONObject jSONObject, String str3, P3.d_2 continuation) {
        super(2, continuation);
        this.this$0 = client;
        this.$method = str;
        this.$path = str2;
        this.$body = jSONObject;
        this.$token = str3;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        // The scope argument is cast here, but i does not use it.
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((SendApiRequest) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        CheckoutClient client = this.this$0;
        String str = this.$method;
        String str2 = this.$path;
        JSONObject jSONObject = this.$body;
        String str3 = this.$token;
        return new SendApiRequest(client, str, str2, jSONObject, str3, continuation);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        // No try block wraps this call, so whatever sendRequest$default throws reaches the caller
        // unchanged, and the reply is returned without any field checks.
        return CheckoutClient.sendRequest$default(this.this$0, this.$method, this.$path, this.$body, this.$token, 16);
    }
}
