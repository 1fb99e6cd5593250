/*
 * Sends a "deauthorize" request carrying one auth token and waits for the reply. Like the other
 * call classes here, f takes the continuation as its second argument and passes it to i, which
 * builds a fresh copy holding the same session and token. f then runs l on that copy with
 * L3.n_2.a. Only l does the work.
 */
package app.fenbevik;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeauthorizeCall extends R3.i_2 implements Z3.e_2 {
    public final ApiSession session;
    public final String authToken;

    public DeauthorizeCall(ApiSession apiSession, String str, P3.d_2 continuation) {
        super(2, continuation);
        this.session = apiSession;
        this.authToken = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DeauthorizeCall) i((P3.d_2) obj2, (k4.x_2) obj)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new DeauthorizeCall(this.session, this.authToken, continuation);
    }

    /**
     * Every Throwable, including the checked ExecutionException from get(), leaves through
     * sneakyThrow. So it reaches the caller unchanged and is not wrapped.
     */
    @Override
    public final Object l(Object obj) {
        try {
            p5.d_2.b0(obj);
            B3.s_2 jsonRpcClient = this.session.client;
            String str = this.authToken;
            JSONObject jSONObject = new JSONObject();
            try {
                // JSONObject.put throws the checked JSONException, which is turned into an
                // unchecked exception here. A null token does not reach this handler.
                jSONObject.put("auth_token", str);
            } catch (JSONException e4) {
                throw new UnsupportedOperationException("Failed to create deauthorize JSON params", e4);
            }
            // The request goes out under the name "deauthorize" with params {"auth_token": token}
            // and the client's e field. Blocking on get() means l returns only after the reply
            // arrives or fails.
            I3.c_2 pendingRpcResponseF = jsonRpcClient.f("deauthorize", jSONObject, jsonRpcClient.e);
            try {
                pendingRpcResponseF.get();
            } catch (ExecutionException e) {
                boolean z = e.getCause() instanceof B3.c_2;
                // The original ExecutionException is rethrown, so its cause stays reachable
                // through getCause().
                throw e;
            }
            // The reply's content is discarded; success is reported only as L3.n_2.a.
            return L3.n_2.a;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
