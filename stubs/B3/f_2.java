// Stand-in: Mobile Wallet Adapter's AuthorizationFuture: get() reads the wallet's authorize reply.
package B3;

import java.util.Base64;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class f_2 {
    private final I3.c_2 pending;

    public f_2(I3.c_2 pending) {
        this.pending = pending;
    }

    public i_2 get() {
        try {
            return read();
        } catch (ExecutionException e) {
            // Undeclared, as Kotlin callers catch it (the library is Kotlin).
            throw B3Sneaky.<RuntimeException>sneaky(e);
        }
    }

    private i_2 read() throws ExecutionException {
        JSONObject reply = (JSONObject) pending.get();
        try {
            // Only the first account is read and wallet_uri_base is ignored, whereas the library's
            // result keeps every account and the wallet URI base.
            JSONObject account = reply.getJSONArray("accounts").getJSONObject(0);
            JSONObject signIn = reply.optJSONObject("sign_in_result");
            byte[][] signInParts = signIn == null ? null : new byte[][]{
                    Base64.getDecoder().decode(signIn.getString("address")),
                    Base64.getDecoder().decode(signIn.getString("signed_message")),
                    Base64.getDecoder().decode(signIn.getString("signature"))};
            return new i_2(reply.getString("auth_token"), Base64.getDecoder().decode(account.getString("address")),
                    account.optString("label", null), signInParts);
        } catch (org.json.JSONException e) {
            throw new ExecutionException(e);
        }
    }
}
