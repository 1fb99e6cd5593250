/*
 * Sends a "sign_messages" request with message payloads and addresses, then waits for the reply. l
 * rejects any null or empty message, then turns both byte[][] arrays into JSONArrays via I3.a_2.b.
 * It passes them under "payloads" and "addresses" to the client's f, then wraps the result in
 * B3.p_2 together with the original arrays. get() on that wrapper supplies the B3.r_2 result.
 */
package app.fenbevik;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignMessagesCall extends R3.i_2 implements Z3.e_2 {
    public final ApiSession session;
    public final byte[][] messages;
    public final byte[][] addresses;

    public SignMessagesCall(ApiSession apiSession, byte[][] bArr, byte[][] bArr2, P3.d_2 continuation) {
        super(2, continuation);
        this.session = apiSession;
        this.messages = bArr;
        this.addresses = bArr2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SignMessagesCall) i((P3.d_2) obj2, (k4.x_2) obj)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new SignMessagesCall(this.session, this.messages, this.addresses, continuation);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        B3.s_2 jsonRpcClient = this.session.client;
        byte[][] bArr = this.messages;
        // An empty messages array passes the check with zero iterations. The addresses array is
        // not checked here.
        for (byte[] bArr2 : bArr) {
            // For example, {{1,2}, {}} fails on its second element.
            if (bArr2 == null || bArr2.length == 0) {
                throw new IllegalArgumentException("messages must not be null or empty");
            }
        }
        JSONArray jSONArrayB = I3.a_2.b(bArr);
        byte[][] bArr3 = this.addresses;
        JSONArray jSONArrayB2 = I3.a_2.b(bArr3);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("payloads", jSONArrayB);
            jSONObject.put("addresses", jSONArrayB2);
            // The original arrays go into B3.p_2 alongside the pending result, so the reply is
            // handled together with the exact messages and addresses sent.
            B3.p_2 signMessagesTask = new B3.p_2(jsonRpcClient.f("sign_messages", jSONObject, jsonRpcClient.e), bArr, bArr3);
            return (B3.r_2) signMessagesTask.get();
        } catch (JSONException e2) {
            throw new UnsupportedOperationException("Failed to create signing payload JSON params", e2);
        }
    }
}
