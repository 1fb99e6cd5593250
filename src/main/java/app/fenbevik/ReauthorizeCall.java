/*
 * Sends a "reauthorize" request built from an identity URI, an icon URI and an auth token. l
 * checks the URIs first and then builds the params: identity (uri, icon, and the fixed name
 * "ExampleApp") plus auth_token. It passes them with the client's e field to f and wraps the
 * result in B3.f_2. Finally it blocks on get() and returns the result as B3.i_2. f and i follow
 * the same copy-then-run pattern as the other call classes.
 */
package app.fenbevik;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReauthorizeCall extends R3.i_2 implements Z3.e_2 {
    public final ApiSession session;
    public final Uri identityUri;
    public final Uri iconUri;
    public final String authToken;

    public ReauthorizeCall(ApiSession apiSession, Uri uri, Uri uri2, String str, P3.d_2 continuation) {
        super(2, continuation);
        this.session = apiSession;
        this.identityUri = uri;
        this.iconUri = uri2;
        this.authToken = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ReauthorizeCall) i((P3.d_2) obj2, (k4.x_2) obj)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new ReauthorizeCall(this.session, this.identityUri, this.iconUri, this.authToken, continuation);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        B3.s_2 jsonRpcClient = this.session.client;
        String str = this.authToken;
        Uri uri = this.iconUri;
        Uri uri2 = this.identityUri;
        try {
            // identityUri must have a scheme and a hierarchical part. A scheme-only opaque form
            // such as mailto:x fails the second test.
            if (!uri2.isAbsolute() || !uri2.isHierarchical()) {
                throw new IllegalArgumentException("If non-null, identityUri must be an absolute, hierarchical Uri");
            }
            // The icon must be relative. A path like icons/app.png passes, but anything with a
            // scheme is rejected.
            if (!uri.isRelative()) {
                throw new IllegalArgumentException("If non-null, iconRelativeUri must be a relative Uri");
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("uri", uri2);
            jSONObject.put("icon", uri);
            jSONObject.put("name", "ExampleApp");
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("identity", jSONObject);
            jSONObject2.put("auth_token", str);
            // The params nest as {"identity": {"uri", "icon", "name"}, "auth_token": token}.
            B3.f_2 reauthorizeTask = new B3.f_2(jsonRpcClient.f("reauthorize", jSONObject2, jsonRpcClient.e));
            return (B3.i_2) reauthorizeTask.get();
        } catch (JSONException e4) {
            throw new UnsupportedOperationException("Failed to create reauthorize JSON params", e4);
        }
    }
}
