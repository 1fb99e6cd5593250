/*
 * Looks up the claim status for a signed challenge: l posts the challenge id, public key and
 * signature to the claim status endpoint, then parses the nested claim if one came back. f runs l
 * on a fresh copy that i makes from the same captured values.
 */
package app.sentinel;

import app.vpn.backend.BackendClient;
import org.json.JSONObject;

public final class FetchClaimStatus extends R3.i_2 implements Z3.e_2 {
    public final BackendClient $api;
    public final String $challengeId;
    public final String $publicKey;
    public final String $signature;

    public FetchClaimStatus(BackendClient backendClient, String str, String str2, String str3, P3.d_2 continuation) {
        super(2, continuation);
        this.$api = backendClient;
        this.$challengeId = str;
        this.$publicKey = str2;
        this.$signature = str3;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((FetchClaimStatus) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new FetchClaimStatus(this.$api, this.$challengeId, this.$publicKey, this.$signature, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            p5.d_2.b0(obj);
            JSONObject jsonPut = new JSONObject().put("challengeId", this.$challengeId).put("publicKey", this.$publicKey).put("signature", this.$signature);
            BackendClient backendClient = this.$api;
            // optJSONObject returns null both when "claim" is absent and when it holds something
            // other than an object, so either case gives a null result rather than an error.
            JSONObject jSONObjectOptJSONObject = backendClient.sendRequest("POST", "/v1/claims/bluefrens/status", jsonPut).optJSONObject("claim");
            // The same client instance is passed to parseClaim as its first argument.
            return jSONObjectOptJSONObject != null ? BackendClient.parseClaim(backendClient, jSONObjectOptJSONObject) : null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
