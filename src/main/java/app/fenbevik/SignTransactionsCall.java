/*
 * Sends a "sign_and_send_transactions" request with transaction payloads and waits for the reply.
 * l requires a non-null options object and non-empty transactions. It puts the payloads under
 * "payloads" and passes them with the client's e field to f. It then wraps the result in B3.n_2
 * along with the transaction count and returns get() cast to B3.o_2.
 */
package app.fenbevik;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignTransactionsCall extends R3.i_2 implements Z3.e_2 {
    public final ApiSession session;
    public final byte[][] transactions;
    public final SendOptions options;

    public SignTransactionsCall(ApiSession apiSession, byte[][] bArr, SendOptions sendOptions, P3.d_2 continuation) {
        super(2, continuation);
        this.session = apiSession;
        this.transactions = bArr;
        this.options = sendOptions;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SignTransactionsCall) i((P3.d_2) obj2, (k4.x_2) obj)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new SignTransactionsCall(this.session, this.transactions, this.options, continuation);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        B3.s_2 jsonRpcClient = this.session.client;
        // getClass() throws NullPointerException when options is null, so a call without options
        // fails before any JSON is built.
        this.options.getClass();
        byte[][] bArr = this.transactions;
        // Each transaction must be non-null and non-empty. An empty outer array passes with no
        // iterations.
        for (byte[] bArr2 : bArr) {
            if (bArr2 == null || bArr2.length == 0) {
                throw new IllegalArgumentException("transactions must not be null or empty");
            }
        }
        JSONArray jSONArrayB = I3.a_2.b(bArr);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("payloads", jSONArrayB);
            JSONObject jSONObject2 = new JSONObject();
            // putOpt with a null value adds nothing, so jSONObject2 stays empty here.
            jSONObject2.putOpt("commitment", null);
            // Leaving out an empty options object means the request then holds only "payloads".
            if (jSONObject2.length() > 0) {
                jSONObject.put("options", jSONObject2);
            }
            // B3.n_2 is given the payload count, so three transactions pass 3.
            B3.n_2 signAndSendTask = new B3.n_2(jsonRpcClient.f("sign_and_send_transactions", jSONObject, jsonRpcClient.e), bArr.length);
            return (B3.o_2) signAndSendTask.get();
        } catch (JSONException e2) {
            throw new UnsupportedOperationException("Failed to create signing payload JSON params", e2);
        }
    }
}
