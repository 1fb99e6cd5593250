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

    // The route calls. The real core carries them through its
    // outbound; with no network behind the stand-in, they go straight from this process.

    /** The SHA-256 (lowercase hex) of the first (the node's own) certificate the TLS server at host:port presents. */
    public String routeCertificate(String hostPort) throws Exception {
        java.net.URI target = new java.net.URI("tls://" + hostPort);
        javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
        context.init(null, new javax.net.ssl.TrustManager[]{new RouteTrust(null)}, new java.security.SecureRandom());
        try (javax.net.ssl.SSLSocket socket = (javax.net.ssl.SSLSocket) context.getSocketFactory()
                .createSocket(target.getHost().replace("[", "").replace("]", ""), target.getPort())) {
            socket.setSoTimeout(12_000);
            socket.startHandshake();
            java.security.cert.Certificate[] chain = socket.getSession().getPeerCertificates();
            return RouteTrust.fingerprint((java.security.cert.X509Certificate) chain[0]);
        }
    }

    /** POSTs a JSON body over TLS pinned to fingerprint; answers {"status": code, "body": text}. */
    public String routePost(String url, String body, String fingerprint) throws Exception {
        javax.net.ssl.HttpsURLConnection connection =
                (javax.net.ssl.HttpsURLConnection) new java.net.URL(url).openConnection();
        javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
        context.init(null, new javax.net.ssl.TrustManager[]{new RouteTrust(fingerprint)}, new java.security.SecureRandom());
        connection.setSSLSocketFactory(context.getSocketFactory());
        connection.setHostnameVerifier((host, session) -> true);
        connection.setInstanceFollowRedirects(false);
        connection.setConnectTimeout(12_000);
        connection.setReadTimeout(30_000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try {
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            java.io.InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return new JSONObject().put("status", status).put("body", text).toString();
        } finally {
            connection.disconnect();
        }
    }

    private static final class RouteTrust implements javax.net.ssl.X509TrustManager {
        private final String pin;

        RouteTrust(String pin) {
            this.pin = pin;
        }

        static String fingerprint(java.security.cert.X509Certificate certificate) throws java.security.cert.CertificateException {
            try {
                byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                return hex.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new java.security.cert.CertificateException(e);
            }
        }

        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType)
                throws java.security.cert.CertificateException {
            throw new java.security.cert.CertificateException("client certificates are not trusted");
        }

        @Override
        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
                throws java.security.cert.CertificateException {
            if (chain.length == 0) {
                throw new java.security.cert.CertificateException("no certificate");
            }
            if (pin != null && !pin.equals(fingerprint(chain[0]))) {
                throw new java.security.cert.CertificateException("certificate does not match its pin");
            }
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            return new java.security.cert.X509Certificate[0];
        }
    }
}
