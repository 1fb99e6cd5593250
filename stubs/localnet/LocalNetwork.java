// Stand-in for every outside server the app calls (Sentinel and Cosmos Hub chains, the app's backend, Solana, the public-IP service, dVPN nodes), served over HTTPS on 127.0.0.1.
package localnet;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The local network: one HTTPS server on 127.0.0.1 (plus one port for the Cosmos Hub and one per dVPN node) whose
 * answers are all computed from the state a caller sets up through this API and from the transactions it is sent.
 */
public final class LocalNetwork implements AutoCloseable {
    private static final char[] PASSWORD = "localnet".toCharArray();
    private static final List<X509Certificate> TRUSTED = new ArrayList<>();

    private final Chain chain = new Chain(this, "sentinelhub-2", "sent", "udvpn");
    private final Chain hub = new Chain(this, "cosmoshub-4", "cosmos", "uatom");
    private final Solana solana = new Solana(this);
    private final Backend backend;
    final Map<String, String> solanaBindings = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "localnet");
        thread.setDaemon(true);
        return thread;
    });
    private final KeyPair keys = Keys.tlsKeyPair();
    private final X509Certificate certificate = Keys.selfSigned(keys, "localnet");
    private final HttpsServer main;
    private final HttpsServer hubServer;
    private final Map<String, HttpsServer> nodeServers = new LinkedHashMap<>();
    private String publicIp;
    private String publicCity = "";
    private String publicCountryCode = "";
    private String egressNode;

    private LocalNetwork() throws IOException {
        backend = new Backend(this, chain, hub, solana);
        main = listen(0, keys, certificate, this::serveMain);
        hubServer = listen(0, keys, certificate, this::serveHub);
    }

    /** Starts the servers on free ports of 127.0.0.1 and makes the JVM trust their certificate. */
    public static LocalNetwork start() throws IOException {
        LocalNetwork network = new LocalNetwork();
        network.trustCertificate();
        return network;
    }

    /** The base URL of the Sentinel LCD and RPC, the backend, the Solana RPC and the IP lookup. */
    public String url() {
        return "https://127.0.0.1:" + main.getAddress().getPort();
    }

    /** The base URL of the Cosmos Hub LCD. */
    public String hubUrl() {
        return "https://127.0.0.1:" + hubServer.getAddress().getPort();
    }

    /** Points the code's settings (system properties, see the README) at this network. Call before the app's classes load. */
    public void applySettings() {
        System.setProperty("veildvpn.backend.url", url());
        System.setProperty("veildvpn.ip.urls", url() + "/json/");
        System.setProperty("veildvpn.sentinel.api", url());
        System.setProperty("veildvpn.sentinel.rpc", url());
        System.setProperty("veildvpn.cosmos.api", hubUrl());
        System.setProperty("veildvpn.sentinel.api.fallback", url());
        System.setProperty("veildvpn.sentinel.rpc.fallback", url());
        System.setProperty("veildvpn.cosmos.api.fallback", hubUrl());
        System.setProperty("veildvpn.solana.rpc.url", url());
        System.setProperty("veildvpn.fee.collector", backendAddress());
        System.setProperty("veildvpn.plan.provider", planProvider);
    }

    /**
     * Writes a PKCS12 trust store holding the network's certificates, names it in the javax.net.ssl.trustStore
     * properties and installs it as the default SSLContext and HttpsURLConnection socket factory.
     */
    public void trustCertificate() {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            synchronized (TRUSTED) {
                TRUSTED.add(certificate);
                for (int i = 0; i < TRUSTED.size(); i++) store.setCertificateEntry("localnet-" + i, TRUSTED.get(i));
            }
            File file = File.createTempFile("localnet-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            throw new IllegalStateException("Could not trust the local network's certificate", e);
        }
    }

    @Override
    public void close() {
        main.stop(0);
        hubServer.stop(0);
        synchronized (this) {
            nodeServers.values().forEach(server -> server.stop(0));
        }
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- accounts

    /** The bech32 address (sent, sentnode, cosmos, ...) of a compressed secp256k1 public key. */
    public static String address(String prefix, byte[] publicKey) {
        return Keys.address(prefix, publicKey);
    }

    private Chain chainOf(String address) {
        return address.startsWith(hub.prefix + "1") ? hub : chain;
    }

    /** Credits an account (creating it, with the next account number) on the chain its address belongs to. */
    public synchronized void fund(String address, String denom, BigInteger amount) {
        Chain target = chainOf(address);
        if (Keys.addressBytes(address, target.prefix) == null) throw new IllegalArgumentException("not an address: " + address);
        // Each credit opens a new block, so heights here advance with setup calls rather than with
        // time.
        target.newBlock();
        target.account(address, true);
        target.setBalance(address, denom, target.balance(address, denom, target.height).add(amount));
    }

    public void fund(String address, String denom, long amount) {
        fund(address, denom, BigInteger.valueOf(amount));
    }

    public synchronized BigInteger balance(String address, String denom) {
        Chain target = chainOf(address);
        return target.balance(address, denom, target.height);
    }

    /** The account's sequence, or -1 when the chain has no such account. */
    public synchronized long sequence(String address) {
        Chain.Account account = chainOf(address).account(address, false);
        return account == null ? -1 : account.sequence;
    }

    // ---------------------------------------------------------------- nodes, plans, sessions

    /** Adds an active dVPN node running a current node version (9.0.0); see the next. */
    public String addNode(String moniker, String type, String city, String country, String countryCode,
                          long gigabytePriceUdvpn, long hourlyPriceUdvpn) throws IOException {
        return addNode(moniker, type, city, country, countryCode, gigabytePriceUdvpn, hourlyPriceUdvpn, "9.0.0");
    }

    /**
     * Adds an active dVPN node with its own HTTPS port and certificate. type is "wireguard" or "v2ray"; a price of 0
     * leaves that price list empty; version is the tag its status reports. Returns the node's sentnode1 address.
     */
    public synchronized String addNode(String moniker, String type, String city, String country, String countryCode,
                                       long gigabytePriceUdvpn, long hourlyPriceUdvpn, String version) throws IOException {
        Chain.Node node = new Chain.Node();
        node.version = version;
        node.address = Keys.randomAddress("sentnode");
        node.moniker = moniker;
        node.type = type;
        node.city = city;
        node.country = country;
        node.countryCode = countryCode;
        node.ip = "198.51.100." + (chain.nodes.size() + 1);
        node.statusAt = System.currentTimeMillis();
        if (gigabytePriceUdvpn > 0) node.gigabytePrices.add(price(gigabytePriceUdvpn));
        if (hourlyPriceUdvpn > 0) node.hourlyPrices.add(price(hourlyPriceUdvpn));
        startNodeServer(node, 0);
        chain.nodes.put(node.address, node);
        chain.account(Keys.reprefix(node.address, chain.prefix), true);
        return node.address;
    }

    private Chain.Price price(long udvpn) {
        return new Chain.Price("udvpn", BigInteger.valueOf(udvpn), chain.usdPrices.getOrDefault("udvpn", BigDecimal.ZERO));
    }

    private void startNodeServer(Chain.Node node, int port) throws IOException {
        KeyPair nodeKeys = Keys.tlsKeyPair();
        HttpsServer server = listen(port, nodeKeys, Keys.selfSigned(nodeKeys, node.moniker), request -> serveNode(node, request));
        node.remoteAddr = "127.0.0.1:" + server.getAddress().getPort();
        nodeServers.put(node.address, server);
    }

    /** The node's remote address, host:port. */
    public synchronized String remoteAddress(String node) {
        return chain.nodes.get(node).remoteAddr;
    }

    public synchronized void setNodeActive(String node, boolean active) {
        Chain.Node record = chain.nodes.get(node);
        record.active = active;
        record.statusAt = System.currentTimeMillis();
    }

    /** Gives the node a new key and certificate on the same port, as a node whose identity changed. */
    public synchronized void rotateNodeCertificate(String node) throws IOException {
        Chain.Node record = chain.nodes.get(node);
        HttpsServer old = nodeServers.get(node);
        int port = old.getAddress().getPort();
        old.stop(0);
        startNodeServer(record, port);
    }

    /** The plan provider the app's catalog trusts (veildvpn.plan.provider): crypto plans meant to list are its plans. */
    public final String planProvider = address("sentprov", new org.bitcoinj.core.ECKey().getPubKey());

    /** Adds an active plan of a provider (sentprov1...) priced in udvpn, with its nodes. Returns the plan id. */
    public synchronized long addPlan(String provider, long gigabytes, long hours, long priceUdvpn, String... nodes) {
        if (Keys.addressBytes(provider, "sentprov") == null) throw new IllegalArgumentException("not a provider address: " + provider);
        Chain.Plan plan = new Chain.Plan();
        plan.id = chain.nextPlanId++;
        plan.provider = provider;
        plan.gigabytes = gigabytes;
        plan.hours = hours;
        plan.prices.add(price(priceUdvpn));
        plan.nodes.addAll(List.of(nodes));
        chain.plans.put(plan.id, plan);
        chain.account(Keys.reprefix(provider, chain.prefix), true);
        return plan.id;
    }

    public synchronized void addNodeToPlan(long planId, String node) {
        chain.plans.get(planId).nodes.add(node);
    }

    /** The oracle's USD price of one atomic unit of a denom (e.g. "0.0000005" for udvpn); prices added later carry it. */
    public synchronized void setUsdPrice(String denom, String usdPerAtomicUnit) {
        chain.usdPrices.put(denom, new BigDecimal(usdPerAtomicUnit));
    }

    /** Records a session's use as the node would report it. */
    public synchronized void recordUsage(long sessionId, long downloadBytes, long uploadBytes, long seconds) {
        Chain.Session session = chain.sessions.get(sessionId);
        session.downloadBytes = downloadBytes;
        session.uploadBytes = uploadBytes;
        session.seconds = seconds;
    }

    /** Ids of the account's sessions that are active now. */
    public synchronized List<Long> activeSessions(String address) {
        List<Long> ids = new ArrayList<>();
        chain.sessions.values().forEach(s -> {
            if (s.owner.equals(address) && s.activeAt(System.currentTimeMillis())) ids.add(s.id);
        });
        return ids;
    }

    /** Ids of the account's active subscriptions. */
    public synchronized List<Long> activeSubscriptions(String address) {
        List<Long> ids = new ArrayList<>();
        chain.subscriptions.values().forEach(s -> {
            if (s.owner.equals(address) && s.active && s.inactiveAt > System.currentTimeMillis()) ids.add(s.id);
        });
        return ids;
    }

    // ---------------------------------------------------------------- backend catalog

    /** Lists a chain plan in the backend's crypto plan catalog (/v1/plans/crypto). purpose is e.g. "LEGACY". */
    public synchronized void addCryptoPlan(long planId, String name, String purpose) {
        backend.cryptoPlans.put(planId, new String[] {name, purpose});
    }

    /**
     * Adds a payment asset: provider "sentinel_direct" (code "P2P", paid in udvpn on the chain) or "solana" (SOL when
     * tokenMint is null, else that SPL token). atomicPerUsd is how many atomic units one US dollar buys.
     */
    public synchronized void addAsset(String code, String name, String network, int decimals, String provider,
                                      long atomicPerUsd, String tokenMint) {
        Backend.Asset asset = new Backend.Asset();
        asset.code = code;
        asset.name = name;
        asset.network = network;
        asset.decimals = decimals;
        asset.provider = provider;
        asset.atomicPerUsd = BigInteger.valueOf(atomicPerUsd);
        asset.tokenMint = tokenMint;
        backend.assets.put(code, asset);
    }

    /** Adds a commercial plan sold for USD; paying for it makes the backend buy sentinelPlanId for the customer. */
    public synchronized void addCommercialPlan(String id, String name, long priceUsdMinor, String billingPeriod,
                                               long sentinelPlanId, String... assets) {
        Backend.CommercialPlan plan = new Backend.CommercialPlan();
        plan.id = id;
        plan.name = name;
        plan.priceUsdMinor = priceUsdMinor;
        plan.billingPeriod = billingPeriod;
        plan.sentinelPlanId = sentinelPlanId;
        plan.assets.addAll(List.of(assets));
        backend.commercialPlans.put(id, plan);
    }

    /** The backend's chain account: P2P payments go to it, and it pays for the plans it provisions and grants fees. */
    public String backendAddress() {
        return backend.treasury;
    }

    public String backendSolanaAddress() {
        return backend.solanaTreasury;
    }

    /** The udvpn the backend's fee grants allow (2 P2P unless set). */
    public synchronized void setSponsorAllowance(long udvpn) {
        backend.sponsorAllowance = BigInteger.valueOf(udvpn);
    }

    /** Opens Bluefrens claims: holders of an NFT of contract (on the hub, from now on) get plan planId, once per period per NFT. */
    public synchronized void configureBluefrens(String contract, long planId) {
        backend.bluefrensContract = contract;
        backend.bluefrensPlanId = planId;
        hub.nfts.computeIfAbsent(contract, k -> new LinkedHashMap<>());
        System.setProperty("veildvpn.bluefrens.contract", contract);
    }

    /** The status of a payment order, as the backend would report it now. */
    public synchronized String orderStatus(String orderId) {
        try {
            return backend.advance(backend.orders.get(orderId)).status;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- Cosmos Hub NFTs

    /** Mints a CW721 token on the hub; its metadata and image are served by this network. */
    public synchronized void addNft(String contract, String tokenId, String owner, String name) {
        Chain.Nft nft = new Chain.Nft();
        nft.owner = owner;
        nft.tokenUri = url() + "/nft/" + contract + "/" + tokenId;
        try {
            nft.extension = new JSONObject().put("name", name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        hub.nfts.computeIfAbsent(contract, k -> new LinkedHashMap<>()).put(tokenId, nft);
    }

    public synchronized void transferNft(String contract, String tokenId, String newOwner) {
        hub.nfts.get(contract).get(tokenId).owner = newOwner;
    }

    // ---------------------------------------------------------------- Solana and the public IP

    /** Credits a Solana account (base58) with lamports (mint null) or tokens of a mint. */
    public synchronized void fundSolana(String address, String mint, long amount) {
        solana.balances.merge(address + " " + (mint == null ? "SOL" : mint), BigInteger.valueOf(amount), BigInteger::add);
    }

    public synchronized BigInteger solanaBalance(String address, String mint) {
        return solana.balance(address, mint);
    }

    /** The address the IP service reports while no tunnel is up (the caller's own address unless set). */
    public synchronized void setPublicIdentity(String ip, String city, String countryCode) {
        publicIp = ip;
        publicCity = city;
        publicCountryCode = countryCode;
    }

    /** Traffic leaves through this node (null: directly), as when a tunnel to it is up. */
    public synchronized void routeThrough(String node) {
        egressNode = node;
    }

    // ---------------------------------------------------------------- hooks between the parts

    void delivered(Chain from, Chain.Tx tx) throws JSONException {
        if (from == chain) backend.delivered(tx);
    }

    void solanaTransfer(Solana.Transfer transfer) throws JSONException {
        backend.solanaTransfer(transfer);
    }

    long lastSubscriptionId(Chain.Tx tx) throws JSONException {
        for (int i = 0; i < tx.messages.length(); i++) {
            String id = tx.messages.getJSONObject(i).optString("subscription_id");
            if (!id.isEmpty()) return Long.parseLong(id);
        }
        return 0;
    }

    // ---------------------------------------------------------------- serving

    private interface Handler {
        Object serve(Http request) throws IOException, JSONException;
    }

    private HttpsServer listen(int port, KeyPair serverKeys, X509Certificate serverCertificate, Handler handler) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setKeyEntry("localnet", serverKeys.getPrivate(), PASSWORD, new Certificate[] {serverCertificate});
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(store, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (Exception e) {
            throw new IOException("Could not set up TLS", e);
        }
        server.createContext("/", exchange -> {
            Http request = new Http(exchange);
            int status = 200;
            Object reply;
            try {
                // Every handler runs under this network's monitor. Requests are therefore answered
                // one at a time, against the same state the public setup methods change, whereas
                // real servers answer concurrently.
                synchronized (this) {
                    reply = handler.serve(request);
                }
                status = request.status;
            } catch (Http.Failure failure) {
                status = failure.status;
                reply = failure.body;
            } catch (RuntimeException | JSONException e) {
                reply = errorBody(request, e);
                // Any error a handler does not raise as an Http.Failure gets a status by path
                // alone. Under /v1/ it becomes 400 INVALID_REQUEST, and elsewhere it becomes 500
                // with gRPC code 2, whatever caused it.
                status = request.path.startsWith("/v1/") ? 400 : 500;
            }
            if (reply instanceof byte[]) {
                request.send(status, "image/png", (byte[]) reply);
            } else {
                request.send(status, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.setExecutor(executor);
        server.start();
        return server;
    }

    private static JSONObject errorBody(Http request, Exception e) {
        try {
            return request.path.startsWith("/v1/") ? Http.backendError(400, "INVALID_REQUEST", String.valueOf(e.getMessage())).body
                    : new JSONObject().put("code", 2).put("message", String.valueOf(e.getMessage())).put("details", new JSONArray());
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    private Object serveMain(Http request) throws JSONException {
        String path = request.path;
        if (path.startsWith("/v1/")) return backend.handle(request);
        if (path.startsWith("/cosmos/") || path.startsWith("/sentinel/")) return chain.lcd(request);
        if (path.equals("/status") || path.equals("/abci_query")) return chain.rpc(request);
        // The Sentinel RPC and the Solana JSON-RPC share this one POST endpoint, where the real
        // services live on separate hosts. A call goes to the chain only when its method is
        // broadcast_tx_sync; every other method is offered to Solana.
        if (path.equals("/") && request.method.equals("POST")) {
            JSONObject call = request.json();
            if (call.optString("method").equals("broadcast_tx_sync")) return chain.rpc(request);
            JSONObject reply = solana.rpc(call);
            if (reply != null) return reply;
            return new JSONObject().put("jsonrpc", "2.0").put("id", call.opt("id"))
                    .put("error", new JSONObject().put("code", -32601).put("message", "Method not found"));
        }
        if (path.equals("/json/") || path.equals("/json")) return publicIdentity(request);
        if (path.startsWith("/nft/")) return nftMetadata(request.rest("/nft/"));
        throw Http.grpcError(404, 5, "Not Found");
    }

    private Object serveHub(Http request) throws JSONException {
        String path = request.path;
        if (path.startsWith("/cosmos/") || path.startsWith("/cosmwasm/")) return hub.lcd(request);
        // On the hub port, every POST to "/" goes to the hub's RPC, whatever its method.
        if (path.equals("/status") || path.equals("/abci_query") || path.equals("/") && request.method.equals("POST")) return hub.rpc(request);
        throw Http.grpcError(404, 5, "Not Found");
    }

    private Object serveNode(Chain.Node node, Http request) throws JSONException {
        if (!request.path.equals("/")) throw Http.grpcError(404, 5, "Not Found");
        if (request.method.equals("GET")) return chain.nodeStatus(node);
        if (!node.active) throw new Http.Failure(503, new JSONObject().put("error", new JSONObject().put("code", 503).put("message", "node is inactive")));
        return chain.handshake(node, request.json());
    }

    private JSONObject publicIdentity(Http request) throws JSONException {
        Chain.Node node = egressNode == null ? null : chain.nodes.get(egressNode);
        // With no egress node and no identity set, the reported IP is the caller's own socket
        // address, which here is a loopback address.
        String ip = node != null ? node.ip : publicIp != null ? publicIp : request.exchange.getRemoteAddress().getAddress().getHostAddress();
        return new JSONObject().put("success", true).put("ip", ip).put("city", node != null ? node.city : publicCity)
                .put("country_code", node != null ? node.countryCode : publicCountryCode)
                .put("country", node != null ? node.country : publicCountryCode);
    }

    private Object nftMetadata(String[] parts) throws JSONException {
        Chain.Nft nft = parts.length >= 2 ? hub.nfts.getOrDefault(parts[0], Map.of()).get(parts[1]) : null;
        if (nft == null) throw Http.grpcError(404, 5, "Not Found");
        // The NFT image is a generated 8×8 square of one colour taken from a hash of contract and
        // token id, not artwork from the token's metadata.
        if (parts.length == 3 && parts[2].equals("image")) return png(Keys.sha256((parts[0] + "/" + parts[1]).getBytes(StandardCharsets.UTF_8)));
        return new JSONObject().put("name", nft.extension.optString("name")).put("description", "Token " + parts[1] + " of " + parts[0])
                .put("image", url() + "/nft/" + parts[0] + "/" + parts[1] + "/image");
    }

    /** An 8×8 PNG in one colour taken from seed. */
    private static byte[] png(byte[] seed) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            raw.write(0);
            for (int x = 0; x < 8; x++) raw.write(seed, 0, 3);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[1024];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, length));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
