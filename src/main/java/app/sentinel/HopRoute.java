package app.sentinel;

import org.json.JSONObject;

/**
 * A client of the app's own backend (CheckoutClient is the one): one authenticated JSON request.
 * The statics take the callers' default-argument mask: 4 leaves out the body, 8 the bearer token,
 * 16 the idempotency key.
 */
public abstract class HopRoute {
    public abstract JSONObject send(String method, String path, JSONObject body, String bearerToken, String idempotencyKey);

    public static JSONObject request(HopRoute route, String method, String path, JSONObject body, String bearerToken, int mask) {
        return route.send(method, path, (mask & 4) != 0 ? null : body, (mask & 8) != 0 ? null : bearerToken, null);
    }

    public static JSONObject sendRequest$default(HopRoute route, String method, String path, JSONObject body,
            String bearerToken, int mask) {
        return request(route, method, path, body, bearerToken, mask);
    }
}
