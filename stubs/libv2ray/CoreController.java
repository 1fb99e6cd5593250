// Stand-in: libv2ray.CoreController of the native Xray core. It checks the config it is given, reports
// running, and reports shutdown once on stop. No packet is moved: there is no network behind it.
package libv2ray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoreController {
    private final CoreCallbackHandler handler;
    private volatile boolean isRunning;

    public CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    /**
     * Loads the config as the core would: it must be a JSON object with a non-empty "outbounds"
     * array whose entries name a protocol, and, when a tun descriptor is given, a "tun" inbound.
     */
    public void startLoop(String configJson, int tunFd) throws Exception {
        if (isRunning) {
            throw new IllegalStateException("core is already running");
        }
        JSONObject config;
        try {
            config = new JSONObject(configJson);
        } catch (JSONException e) {
            throw new Exception("failed to load config: " + e.getMessage(), e);
        }
        JSONArray outbounds = config.optJSONArray("outbounds");
        if (outbounds == null || outbounds.length() == 0) {
            throw new Exception("failed to load config: no outbound");
        }
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound == null || outbound.optString("protocol").isEmpty()) {
                throw new Exception("failed to load config: outbound " + i + " has no protocol");
            }
        }
        if (tunFd >= 0) {
            JSONArray inbounds = config.optJSONArray("inbounds");
            boolean tun = false;
            for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
                JSONObject inbound = inbounds.optJSONObject(i);
                tun |= inbound != null && "tun".equals(inbound.optString("protocol"));
            }
            if (!tun) {
                throw new Exception("failed to load config: a tun descriptor needs a tun inbound");
            }
        }
        isRunning = true;
        handler.startup();
    }

    /** Stops the core; the handler hears shutdown() once per run. */
    public void stopLoop() throws Exception {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        handler.shutdown();
    }

    public boolean getIsRunning() {
        return isRunning;
    }
}
