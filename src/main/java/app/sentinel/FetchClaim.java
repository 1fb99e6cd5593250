/*
 * Loads one claim by id: l sends a GET with no body to a path built from the captured id and
 * passes the reply to BackendClient.parseClaim. f runs l on a fresh copy made by i.
 */
package app.sentinel;

import app.vpn.backend.BackendClient;

public final class FetchClaim extends R3.i_2 implements Z3.e_2 {
    public final BackendClient $api;
    public final String $claimId;

    public FetchClaim(BackendClient backendClient, String str, P3.d_2 continuation) {
        super(2, continuation);
        this.$api = backendClient;
        this.$claimId = str;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((FetchClaim) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new FetchClaim(this.$api, this.$claimId, continuation);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        // The id is appended to the path as given, with no check in this class.
        String str = "/v1/claims/" + this.$claimId;
        BackendClient backendClient = this.$api;
        return BackendClient.parseClaim(backendClient, backendClient.sendRequest("GET", str, null));
    }
}
