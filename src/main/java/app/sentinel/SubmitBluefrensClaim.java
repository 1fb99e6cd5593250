/*
 * Submits a signed challenge as a claim: l posts the challenge id, public key and signature
 * through BackendClient.sendRequest and parses the whole reply as a claim. f runs l on a fresh
 * copy that i makes from the four captured values.
 */
package app.sentinel;

import app.vpn.backend.BackendClient;
import org.json.JSONObject;

public final class SubmitBluefrensClaim extends R3.i_2 implements Z3.e_2 {
    public final BackendClient $api;
    public final String $challengeId;
    public final String $publicKey;
    public final String $signature;

    public SubmitBluefrensClaim(BackendClient backendClient, String str, String str2, String str3, P3.d_2 continuation) {
        super(2, continuation);
        this.$api = backendClient;
        this.$challengeId = str;
        this.$publicKey = str2;
        this.$signature = str3;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((SubmitBluefrensClaim) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new SubmitBluefrensClaim(this.$api, this.$challengeId, this.$publicKey, this.$signature, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            p5.d_2.b0(obj);
            JSONObject jsonPut = new JSONObject().put("challengeId", this.$challengeId).put("publicKey", this.$publicKey).put("signature", this.$signature);
            BackendClient backendClient = this.$api;
            // The whole reply is passed to parseClaim, unlike the status lookup, which reads a
            // nested "claim" object, so here the claim fields are read from the top level.
            return BackendClient.parseClaim(backendClient, backendClient.sendRequest("POST", "/v1/claims/bluefrens", jsonPut));
        } catch (Throwable th) {
            // The throw keyword is there only for the compiler; sneakyThrow always throws, so the
            // original exception is what leaves this method.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
