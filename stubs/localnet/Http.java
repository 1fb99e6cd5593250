// Stand-in part: one HTTP exchange of the local network (request read, JSON reply), over com.sun.net.httpserver.
package localnet;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http.java takes the query string apart here: a key that appears twice keeps only its last value.
 * A gRPC-gateway server such as the Cosmos LCD instead reads a repeated key as a list.
 */
final class Http {
    final String method;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final byte[] body;
    final HttpExchange exchange;
    int status = 200;
    final Map<String, String> replyHeaders = new LinkedHashMap<>();

    Http(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getRawPath();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            this.body = in.readAllBytes();
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String bearer() {
        String value = header("Authorization");
        return value != null && value.startsWith("Bearer ") ? value.substring(7).trim() : null;
    }

    JSONObject json() throws JSONException {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return new JSONObject(text.isEmpty() ? "{}" : text);
    }

    /** The path segments after a prefix, e.g. rest("/v1/claims/") of "/v1/claims/7" is ["7"]. */
    String[] rest(String prefix) {
        String tail = path.substring(prefix.length());
        return tail.isEmpty() ? new String[0] : tail.split("/");
    }

    void send(int status, String contentType, byte[] data) throws IOException {
        replyHeaders.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** A failure a handler reports with its HTTP status and JSON body. */
    static final class Failure extends RuntimeException {
        final int status;
        final JSONObject body;

        Failure(int status, JSONObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** The backend's error shape: {"error":{"code","message"}}. */
    static Failure backendError(int status, String code, String message) throws JSONException {
        return new Failure(status, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)));
    }

    /** The Cosmos gateway's error shape: {"code","message","details"}. */
    static Failure grpcError(int status, int code, String message) throws JSONException {
        return new Failure(status, new JSONObject().put("code", code).put("message", message).put("details", new org.json.JSONArray()));
    }
}
