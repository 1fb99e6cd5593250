/*
 * Asks the backend for a sign-in challenge: l posts the Cosmos and Sentinel addresses through
 * BackendClient.sendRequest and wraps the reply's id, message and expiry in a
 * BackendClaimChallenge. f builds a fresh copy through i with the given continuation and runs l on
 * it, so the captured client and addresses are reused unchanged.
 */
package app.sentinel;

import app.vpn.backend.BackendClient;
import org.json.JSONObject;

public final class CreateAuthChallenge extends R3.i_2 implements Z3.e_2 {
    public final BackendClient $authClient;
    public final String $cosmosAddress;
    public final String $sentinelAddress;

    public CreateAuthChallenge(BackendClient backendClient, P3.d_2 continuation, String str, String str2) {
        super(2, continuation);
        this.$authClient = backendClient;
        this.$cosmosAddress = str;
        this.$sentinelAddress = str2;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((CreateAuthChallenge) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new CreateAuthChallenge(this.$authClient, continuation, this.$cosmosAddress, this.$sentinelAddress);
    }

    @Override
    public final Object l(Object obj) {
        try {
            p5.d_2.b0(obj);
            JSONObject jsonPut = new JSONObject().put("cosmosAddress", this.$cosmosAddress).put("sentinelAddress", this.$sentinelAddress);
            JSONObject jsonSendRequest = this.$authClient.sendRequest("POST", "/v1/auth/challenges", jsonPut);
            // Each getString throws when its key is absent, so a reply missing id, message or
            // expiresAt fails the whole call rather than giving a partial challenge.
            String string = jsonSendRequest.getString("id");
            a4.i_2.d(string, "getString(...)");
            String string2 = jsonSendRequest.getString("message");
            a4.i_2.d(string2, "getString(...)");
            // expiresAt is kept as the server's text; nothing here parses it.
            String string3 = jsonSendRequest.getString("expiresAt");
            a4.i_2.d(string3, "getString(...)");
            return new BackendClaimChallenge(string, string2, string3);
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
