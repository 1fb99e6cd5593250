// Stand-in part: the app's own backend (/v1/...) on the local network: sign-in, checkout, orders, fee grants, Bluefrens claims.
package localnet;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Backend {
    static final long CHALLENGE_MILLIS = 5 * 60_000L;
    static final long TOKEN_MILLIS = 60 * 60_000L;

    final LocalNetwork network;
    final Chain chain;
    final Chain hub;
    final Solana solana;
    /** The backend's own chain account: it receives P2P payments, pays for provisioned plans and grants fees. */
    final String treasury;
    final String solanaTreasury = Keys.base58(Keys.random(32));
    BigInteger sponsorAllowance = BigInteger.valueOf(2_000_000);
    String bluefrensContract;
    long bluefrensPlanId;
    long claimPeriodMillis = 30L * 24 * 3_600_000L;

    final Map<String, Asset> assets = new LinkedHashMap<>();
    final Map<String, CommercialPlan> commercialPlans = new LinkedHashMap<>();
    final Map<Long, String[]> cryptoPlans = new LinkedHashMap<>();
    private final Map<String, Challenge> challenges = new LinkedHashMap<>();
    private final Map<String, Identity> tokens = new LinkedHashMap<>();
    private final Map<String, JSONObject> quotes = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Claim> claims = new LinkedHashMap<>();

    Backend(LocalNetwork network, Chain chain, Chain hub, Solana solana) {
        this.network = network;
        this.chain = chain;
        this.hub = hub;
        this.solana = solana;
        this.treasury = Keys.randomAddress(chain.prefix);
    }

    static final class Asset {
        String code;
        String name;
        String network;
        int decimals;
        String provider;
        boolean available = true;
        BigInteger atomicPerUsd;
        String tokenMint;
    }

    static final class CommercialPlan {
        String id;
        String name;
        String description = "";
        long priceUsdMinor;
        String billingPeriod;
        long sentinelPlanId;
        final List<String> assets = new ArrayList<>();
    }

    private static final class Challenge {
        String id;
        String nonce;
        String kind;
        String chainName;
        String address;
        String cosmosAddress;
        String sentinelAddress;
        String message;
        long expiresAt;
        boolean used;
    }

    /** Who a bearer token speaks for. */
    private static final class Identity {
        String sentinelAddress;
        String solanaAddress;
        long expiresAt;
    }

    static final class Order {
        String id;
        String owner;
        String planId;
        String asset;
        long priceUsdMinor;
        String status = "AWAITING_PAYMENT";
        String entitlement;
        long expiresAt;
        String errorCode;
        String transactionHash;
        JSONObject payment;
        Solana.Prepared prepared;
        long subscriptionId;
        boolean paidReported;
    }

    static final class Claim {
        String id;
        String status = "QUEUED";
        String cosmosAddress;
        String sentinelAddress;
        String tokenId;
        long planId;
        long createdAt;
        long nextEligibleAt;
        String message = "Your claim is queued.";
        String txHash;
        long subscriptionId;
        String errorCode;

        JSONObject json() throws JSONException {
            JSONObject json = new JSONObject().put("id", id).put("status", status).put("tokenId", tokenId)
                    .put("planId", Long.toString(planId)).put("nextEligibleAt", Instant.ofEpochMilli(nextEligibleAt).toString())
                    .put("message", message);
            if (txHash != null) json.put("txHash", txHash);
            if (subscriptionId > 0) json.put("subscriptionId", Long.toString(subscriptionId));
            if (errorCode != null) json.put("errorCode", errorCode);
            return json;
        }
    }

    // ---------------------------------------------------------------- dispatch

    JSONObject handle(Http request) throws JSONException {
        String path = request.path;
        String method = request.method;
        JSONObject body = method.equals("POST") ? request.json() : new JSONObject();
        switch (method + " " + path) {
            case "POST /v1/auth/challenge": return authChallenge(body);
            case "POST /v1/auth/verify": return authVerify(body);
            case "POST /v1/auth/challenges": return walletChallenge(body, "claim");
            case "POST /v1/commerce-auth/challenges": return walletChallenge(body, "commerce");
            case "POST /v1/commerce-auth/sessions": return commerceSession(body);
            case "GET /v1/solana/config":
                return new JSONObject().put("network", "mainnet-beta").put("identityUri", network.url()).put("identityName", "VeilDVPN");
            case "POST /v1/solana-auth/challenges": return solanaChallenge();
            case "POST /v1/solana-auth/sessions": return solanaSession(body);
            case "POST /v1/solana-auth/disconnect":
                tokens.remove(request.bearer());
                return new JSONObject().put("ok", true);
            case "POST /v1/solana-auth/bind": return solanaBind(request, body);
            case "GET /v1/plans": return new JSONObject().put("plans", commercialPlansJson());
            case "GET /v1/commercial-plans": return commercialPlans();
            case "GET /v1/plans/crypto": return cryptoCatalog();
            case "GET /v1/nodes": return nodeIndex();
            case "POST /v1/checkout-quotes": return quote(identity(request), body);
            case "POST /v1/payment-orders": return createOrder(identity(request), body);
            case "GET /v1/payment-orders": {
                Identity identity = identity(request);
                JSONArray list = new JSONArray();
                for (Order order : orders.values()) {
                    if (order.owner.equals(identity.sentinelAddress)) list.put(orderJson(advance(order)));
                }
                return new JSONObject().put("orders", list);
            }
            case "POST /v1/session-feegrant": return feeGrant(identity(request), body);
            case "POST /v1/claims/bluefrens": return submitClaim(body);
            case "POST /v1/claims/bluefrens/status": {
                Challenge challenge = provenChallenge(body, false);
                Claim latest = null;
                for (Claim claim : claims.values()) {
                    if (claim.sentinelAddress.equals(challenge.sentinelAddress)) latest = claim;
                }
                return new JSONObject().put("claim", latest == null ? JSONObject.NULL : advance(latest).json());
            }
            default: break;
        }
        if (path.startsWith("/v1/claims/") && method.equals("GET")) {
            Claim claim = claims.get(request.rest("/v1/claims/")[0]);
            if (claim == null) throw Http.backendError(404, "CLAIM_NOT_FOUND", "This claim does not exist.");
            return advance(claim).json();
        }
        if (path.startsWith("/v1/payment-orders/")) {
            String[] parts = request.rest("/v1/payment-orders/");
            Order order = orders.get(parts[0]);
            if (parts.length == 2 && parts[1].startsWith("solana-")) return solanaPayment(request, body, order, parts[1]);
            Identity identity = identity(request);
            if (order == null || !order.owner.equals(identity.sentinelAddress)) throw Http.backendError(404, "ORDER_NOT_FOUND", "This order does not exist.");
            if (parts.length == 1 && method.equals("GET")) return orderJson(advance(order));
            if (parts.length == 2 && parts[1].equals("p2p-transaction") && method.equals("POST")) return p2pTransaction(order, body);
        }
        throw Http.backendError(404, "NOT_FOUND", "No such endpoint: " + method + " " + path);
    }

    // ---------------------------------------------------------------- sign-in

    private Identity identity(Http request) throws JSONException {
        Identity identity = tokens.get(request.bearer());
        if (identity == null || identity.expiresAt <= System.currentTimeMillis()) {
            throw Http.backendError(401, "AUTH_REQUIRED", "Sign in again to continue.");
        }
        return identity;
    }

    private String issueToken(String sentinelAddress, String solanaAddress) {
        Identity identity = new Identity();
        identity.sentinelAddress = sentinelAddress;
        identity.solanaAddress = solanaAddress;
        identity.expiresAt = System.currentTimeMillis() + TOKEN_MILLIS;
        String token = Keys.hex(Keys.random(32));
        tokens.put(token, identity);
        return token;
    }

    private Challenge newChallenge(String kind, String text) {
        Challenge challenge = new Challenge();
        challenge.id = UUID.randomUUID().toString();
        challenge.nonce = Keys.hex(Keys.random(16));
        challenge.kind = kind;
        challenge.expiresAt = System.currentTimeMillis() + CHALLENGE_MILLIS;
        challenge.message = text + "\n\nNonce: " + challenge.nonce + "\nIssued At: " + Instant.now()
                + "\nExpiration Time: " + Instant.ofEpochMilli(challenge.expiresAt);
        challenges.put(challenge.id, challenge);
        return challenge;
    }

    private JSONObject authChallenge(JSONObject body) throws JSONException {
        String chainName = body.optString("chain");
        String address = body.optString("address");
        if (address.isBlank() || chainName.isBlank()) throw Http.backendError(400, "INVALID_REQUEST", "chain and address are required.");
        Challenge challenge = newChallenge("auth", "VeilDVPN wants you to sign in with your " + chainName + " account:\n" + address
                + "\n\nStatement version: " + body.opt("statementVersion"));
        challenge.chainName = chainName;
        challenge.address = address;
        return new JSONObject().put("nonce", challenge.nonce).put("message", challenge.message)
                .put("expiresAt", Instant.ofEpochMilli(challenge.expiresAt).toString());
    }

    private JSONObject authVerify(JSONObject body) throws JSONException {
        Challenge challenge = null;
        for (Challenge candidate : challenges.values()) {
            if (candidate.kind.equals("auth") && candidate.nonce.equals(body.optString("nonce"))) challenge = candidate;
        }
        if (challenge == null || challenge.used) throw Http.backendError(400, "INVALID_CHALLENGE", "The sign-in challenge is unknown or used.");
        if (challenge.expiresAt <= System.currentTimeMillis()) throw Http.backendError(400, "CHALLENGE_EXPIRED", "The sign-in challenge expired.");
        byte[] message = challenge.message.getBytes(StandardCharsets.UTF_8);
        String sentinelAddress;
        String solanaAddress = null;
        if (body.has("signatureHex")) {
            byte[] signature = HexFormat.of().parseHex(body.getString("signatureHex"));
            if (!Keys.verifyEd25519(Keys.fromBase58(challenge.address), message, signature)) {
                throw Http.backendError(401, "INVALID_SIGNATURE", "The signature does not match the address.");
            }
            solanaAddress = challenge.address;
            sentinelAddress = boundSentinel(solanaAddress);
        } else {
            JSONObject proof;
            try {
                proof = new JSONObject(body.getString("signature"));
            } catch (RuntimeException | JSONException e) {
                throw Http.backendError(400, "UNSUPPORTED_PROOF", "Only Cosmos and Solana proofs are accepted.");
            }
            byte[] publicKey = Base64.getDecoder().decode(proof.optString("publicKeyBase64", proof.optString("publicKey")));
            byte[] signature = Base64.getDecoder().decode(proof.optString("signatureBase64", proof.optString("signature")));
            String prefix = challenge.address.substring(0, Math.max(0, challenge.address.lastIndexOf('1')));
            if (prefix.isEmpty() || !Keys.address(prefix, publicKey).equals(challenge.address)
                    || !Keys.verifySecp256k1(publicKey, Keys.sha256(message), signature)) {
                throw Http.backendError(401, "INVALID_SIGNATURE", "The signature does not match the address.");
            }
            sentinelAddress = Keys.address(chain.prefix, publicKey);
        }
        challenge.used = true;
        String token = issueToken(sentinelAddress, solanaAddress);
        return new JSONObject().put("token", token).put("expiresAt", tokens.get(token).expiresAt);
    }

    private JSONObject walletChallenge(JSONObject body, String kind) throws JSONException {
        String cosmosAddress = body.optString("cosmosAddress");
        String sentinelAddress = body.optString("sentinelAddress");
        byte[] cosmos = Keys.addressBytes(cosmosAddress, hub.prefix);
        byte[] sentinel = Keys.addressBytes(sentinelAddress, chain.prefix);
        if (cosmos == null || sentinel == null || !java.util.Arrays.equals(cosmos, sentinel)) {
            throw Http.backendError(400, "INVALID_WALLET", "The Cosmos and Sentinel addresses must belong to one wallet.");
        }
        Challenge challenge = newChallenge(kind, "VeilDVPN " + (kind.equals("claim") ? "Bluefrens claim" : "checkout")
                + " for " + sentinelAddress + " (" + cosmosAddress + ")");
        challenge.cosmosAddress = cosmosAddress;
        challenge.sentinelAddress = sentinelAddress;
        return new JSONObject().put("id", challenge.id).put("nonce", challenge.nonce).put("message", challenge.message)
                .put("expiresAt", Instant.ofEpochMilli(challenge.expiresAt).toString());
    }

    /** A wallet challenge signed with the wallet's key: {challengeId, publicKey, signature}, both base64. */
    private Challenge provenChallenge(JSONObject body, boolean consume) throws JSONException {
        Challenge challenge = challenges.get(body.optString("challengeId"));
        if (challenge == null || challenge.cosmosAddress == null) throw Http.backendError(400, "INVALID_CHALLENGE", "The challenge is unknown.");
        if (challenge.expiresAt <= System.currentTimeMillis()) throw Http.backendError(400, "CHALLENGE_EXPIRED", "The challenge expired. Try again.");
        if (consume && challenge.used) throw Http.backendError(409, "CHALLENGE_USED", "The challenge was already used.");
        byte[] publicKey;
        byte[] signature;
        try {
            publicKey = Base64.getDecoder().decode(body.getString("publicKey"));
            signature = Base64.getDecoder().decode(body.getString("signature"));
        } catch (RuntimeException | JSONException e) {
            throw Http.backendError(400, "INVALID_REQUEST", "publicKey and signature must be base64.");
        }
        if (publicKey.length != 33 || !Keys.address(chain.prefix, publicKey).equals(challenge.sentinelAddress)) {
            throw Http.backendError(403, "WALLET_MISMATCH", "The key does not belong to this wallet.");
        }
        if (!Keys.verifySecp256k1(publicKey, Keys.sha256(challenge.message.getBytes(StandardCharsets.UTF_8)), signature)) {
            throw Http.backendError(401, "INVALID_SIGNATURE", "The signature is not valid.");
        }
        if (consume) challenge.used = true;
        return challenge;
    }

    private JSONObject commerceSession(JSONObject body) throws JSONException {
        Challenge challenge = provenChallenge(body, true);
        String token = issueToken(challenge.sentinelAddress, null);
        return new JSONObject().put("token", token).put("expiresAt", Instant.ofEpochMilli(tokens.get(token).expiresAt).toString())
                .put("sentinelAddress", challenge.sentinelAddress).put("cosmosAddress", challenge.cosmosAddress);
    }

    private JSONObject solanaChallenge() throws JSONException {
        Challenge challenge = newChallenge("solana", "Sign in to VeilDVPN with your Solana wallet.");
        String host = java.net.URI.create(network.url()).getAuthority();
        JSONObject input = new JSONObject().put("domain", host).put("statement", "Sign in to VeilDVPN with your Solana wallet.")
                .put("uri", network.url()).put("version", "1").put("chainId", "mainnet").put("nonce", challenge.nonce)
                .put("issuedAt", Instant.now().toString()).put("expirationTime", Instant.ofEpochMilli(challenge.expiresAt).toString())
                .put("requestId", challenge.id);
        return new JSONObject().put("id", challenge.id).put("network", "mainnet-beta").put("input", input);
    }

    private JSONObject solanaSession(JSONObject body) throws JSONException {
        Challenge challenge = challenges.get(body.optString("challengeId"));
        if (challenge == null || !challenge.kind.equals("solana") || challenge.used) {
            throw Http.backendError(400, "INVALID_CHALLENGE", "The sign-in challenge is unknown or used.");
        }
        if (challenge.expiresAt <= System.currentTimeMillis()) throw Http.backendError(400, "CHALLENGE_EXPIRED", "The sign-in challenge expired.");
        String address = body.optString("address");
        byte[] signedMessage = Base64.getDecoder().decode(body.optString("signedMessage"));
        byte[] signature = Base64.getDecoder().decode(body.optString("signature"));
        String text = new String(signedMessage, StandardCharsets.UTF_8);
        if (!text.contains(address) || !text.contains(challenge.nonce)) {
            throw Http.backendError(400, "INVALID_MESSAGE", "The signed message does not match the challenge.");
        }
        if (!Keys.verifyEd25519(Keys.fromBase58(address), signedMessage, signature)) {
            throw Http.backendError(401, "INVALID_SIGNATURE", "The signature does not match the address.");
        }
        challenge.used = true;
        String sentinelAddress = boundSentinel(address);
        String token = issueToken(sentinelAddress, address);
        return new JSONObject().put("address", address).put("network", "mainnet-beta").put("token", token)
                .put("expiresAt", Instant.ofEpochMilli(tokens.get(token).expiresAt).toString())
                .put("sentinelAddress", sentinelAddress == null ? JSONObject.NULL : sentinelAddress);
    }

    private String boundSentinel(String solanaAddress) {
        return network.solanaBindings.get(solanaAddress);
    }

    private JSONObject solanaBind(Http request, JSONObject body) throws JSONException {
        Identity identity = identity(request);
        Identity sentinel = tokens.get(body.optString("sentinelToken"));
        if (identity.solanaAddress == null || sentinel == null || sentinel.sentinelAddress == null
                || sentinel.expiresAt <= System.currentTimeMillis()) {
            throw Http.backendError(401, "AUTH_REQUIRED", "Sign in with both wallets again.");
        }
        network.solanaBindings.put(identity.solanaAddress, sentinel.sentinelAddress);
        identity.sentinelAddress = sentinel.sentinelAddress;
        return new JSONObject().put("sentinelAddress", sentinel.sentinelAddress).put("address", identity.solanaAddress);
    }

    // ---------------------------------------------------------------- catalog

    private JSONArray commercialPlansJson() throws JSONException {
        JSONArray plans = new JSONArray();
        for (CommercialPlan plan : commercialPlans.values()) {
            JSONObject json = new JSONObject().put("id", plan.id).put("name", plan.name).put("description", plan.description)
                    .put("price", new JSONObject().put("currency", "USD").put("minorUnits", Long.toString(plan.priceUsdMinor)))
                    .put("billingPeriod", plan.billingPeriod).put("paymentAssets", new JSONArray(plan.assets));
            Chain.Plan chainPlan = chain.plans.get(plan.sentinelPlanId);
            if (chainPlan != null) json.put("nodeCountSource", "sentinel").put("nodeCount", chainPlan.nodes.size());
            plans.put(json);
        }
        return plans;
    }

    private JSONObject commercialPlans() throws JSONException {
        JSONArray list = new JSONArray();
        for (Asset asset : assets.values()) {
            list.put(new JSONObject().put("code", asset.code).put("name", asset.name).put("network", asset.network)
                    .put("decimals", asset.decimals).put("provider", asset.provider).put("available", asset.available));
        }
        return new JSONObject().put("assets", list).put("plans", commercialPlansJson());
    }

    private JSONObject cryptoCatalog() throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<Long, String[]> entry : cryptoPlans.entrySet()) {
            long id = entry.getKey();
            String[] nameAndPurpose = entry.getValue();
            Chain.Plan plan = chain.plans.get(id);
            Chain.Price price = plan.prices.stream().filter(p -> p.denom.equals("udvpn")).findFirst().orElse(null);
            if (price == null) continue;
            list.put(new JSONObject().put("sentinelPlanId", Long.toString(id)).put("name", nameAndPurpose[0])
                    .put("providerAddress", plan.provider).put("durationSeconds", plan.hours * 3600)
                    .put("bytes", Chain.GIGABYTE.multiply(BigInteger.valueOf(plan.gigabytes)).toString())
                    .put("price", new JSONObject().put("denom", "udvpn").put("amountMicro", price.quote.toString()))
                    .put("purchasable", plan.active).put("purpose", nameAndPurpose[1]));
        }
        return new JSONObject().put("plans", list);
    }

    private JSONObject nodeIndex() throws JSONException {
        JSONArray list = new JSONArray();
        for (Chain.Node node : chain.nodes.values()) {
            JSONArray planIds = new JSONArray();
            chain.plans.values().forEach(plan -> {
                if (plan.nodes.contains(node.address)) planIds.put(Long.toString(plan.id));
            });
            list.put(node.json().put("moniker", node.moniker).put("type", node.type).put("version", node.version)
                    .put("city", node.city).put("country", node.country).put("country_code", node.countryCode).put("ip", node.ip)
                    .put("peers", node.peers.size()).put("plan_ids", planIds));
        }
        return new JSONObject().put("nodes", list).put("generatedAt", Instant.now().toString());
    }

    // ---------------------------------------------------------------- checkout

    private static String display(BigInteger atomic, int decimals) {
        BigDecimal value = new BigDecimal(atomic).movePointLeft(decimals);
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private JSONObject quote(Identity identity, JSONObject body) throws JSONException {
        CommercialPlan plan = commercialPlans.get(body.optString("planId"));
        Asset asset = assets.get(body.optString("asset"));
        if (plan == null) throw Http.backendError(404, "PLAN_NOT_FOUND", "This plan is not offered.");
        if (asset == null || !asset.available || !plan.assets.contains(asset.code)) {
            throw Http.backendError(400, "ASSET_UNAVAILABLE", "This plan cannot be paid with " + body.optString("asset") + ".");
        }
        BigInteger atomic = new BigDecimal(asset.atomicPerUsd).multiply(BigDecimal.valueOf(plan.priceUsdMinor)).movePointLeft(2)
                .setScale(0, RoundingMode.CEILING).toBigIntegerExact();
        JSONObject quote = new JSONObject().put("quoteId", UUID.randomUUID().toString()).put("planId", plan.id).put("asset", asset.code)
                .put("atomicAmount", atomic.toString()).put("displayAmount", display(atomic, asset.decimals))
                .put("expiresAt", Instant.ofEpochMilli(System.currentTimeMillis() + 15 * 60_000L).toString()).put("estimate", false);
        quotes.put(quote.getString("quoteId"), new JSONObject(quote.toString()).put("owner", identity.sentinelAddress)
                .put("external", body.optBoolean("external")));
        return quote;
    }

    private JSONObject createOrder(Identity identity, JSONObject body) throws JSONException {
        JSONObject quote = quotes.get(body.optString("quoteId"));
        if (quote == null || !quote.getString("owner").equals(identity.sentinelAddress)) {
            throw Http.backendError(404, "QUOTE_NOT_FOUND", "The quote is unknown.");
        }
        if (Instant.parse(quote.getString("expiresAt")).toEpochMilli() <= System.currentTimeMillis()) {
            throw Http.backendError(409, "QUOTE_EXPIRED", "The quote expired. Get a new one.");
        }
        quotes.remove(body.optString("quoteId"));
        Asset asset = assets.get(quote.getString("asset"));
        CommercialPlan plan = commercialPlans.get(quote.getString("planId"));
        Order order = new Order();
        order.id = UUID.randomUUID().toString();
        order.owner = identity.sentinelAddress;
        order.planId = plan.id;
        order.asset = asset.code;
        order.priceUsdMinor = plan.priceUsdMinor;
        order.expiresAt = System.currentTimeMillis() + 30 * 60_000L;
        JSONObject payment = new JSONObject().put("asset", asset.code).put("provider", asset.provider)
                .put("atomicAmount", quote.getString("atomicAmount")).put("displayAmount", quote.getString("displayAmount"))
                .put("expiresAt", Instant.ofEpochMilli(order.expiresAt).toString());
        if (asset.provider.equals("sentinel_direct")) {
            payment.put("recipient", treasury).put("denom", "udvpn").put("chainId", chain.chainId)
                    .put("memo", "SampleVPN VDPN:" + Keys.hex(Keys.random(24)));
        } else {
            payment.put("recipient", solanaTreasury).put("network", asset.network).put("reference", Keys.base58(Keys.random(32)));
            if (asset.tokenMint != null) payment.put("tokenMint", asset.tokenMint);
            String payer = null;
            for (Map.Entry<String, String> binding : network.solanaBindings.entrySet()) {
                if (binding.getValue().equals(order.owner)) payer = binding.getKey();
            }
            if (!quote.optBoolean("external") && payer != null) payment.put("payer", payer);
        }
        order.payment = payment;
        orders.put(order.id, order);
        return orderJson(order);
    }

    JSONObject orderJson(Order order) throws JSONException {
        JSONObject json = new JSONObject().put("orderId", order.id).put("planId", order.planId).put("asset", order.asset)
                .put("priceUsdMinor", Long.toString(order.priceUsdMinor)).put("status", order.status)
                .put("expiresAt", Instant.ofEpochMilli(order.expiresAt).toString()).put("payment", order.payment);
        if (order.entitlement != null) json.put("entitlement", new JSONObject().put("status", order.entitlement));
        if (order.errorCode != null) json.put("errorCode", order.errorCode);
        if (order.transactionHash != null) json.put("transactionHash", order.transactionHash);
        return json;
    }

    /** Moves an order on: expiry while unpaid; once PAID has been reported, provisioning of the paid plan on chain. */
    Order advance(Order order) throws JSONException {
        long now = System.currentTimeMillis();
        if (order.status.equals("AWAITING_PAYMENT") && order.expiresAt <= now) {
            order.status = "EXPIRED";
        } else if (order.status.equals("PAID") && !order.paidReported) {
            order.paidReported = true;
        } else if (order.status.equals("PAID") || order.status.equals("PROVISIONING")) {
            CommercialPlan plan = commercialPlans.get(order.planId);
            try {
                Chain.Tx tx = provision(order.owner, plan.sentinelPlanId, "VeilDVPN order " + order.id);
                order.subscriptionId = network.lastSubscriptionId(tx);
                order.status = "ACTIVE";
                order.entitlement = "ACTIVE";
                order.errorCode = null;
            } catch (Chain.Rejection rejection) {
                order.status = "PROVISIONING";
                order.entitlement = "FAILED_RETRYABLE";
                order.errorCode = "PROVISIONING_FAILED";
            }
        }
        return order;
    }

    /** The backend buys the plan's subscription for the customer from its treasury. */
    private Chain.Tx provision(String owner, long planId, String memo) throws JSONException {
        return chain.internal(treasury, memo, staged -> {
            Chain.Subscription subscription = chain.subscribe(staged, treasury, owner, planId, "udvpn");
            return new JSONObject().put("@type", "/sentinel.subscription.v3.MsgStartSubscriptionRequest").put("from", treasury)
                    .put("id", Long.toString(planId)).put("denom", "udvpn").put("subscription_id", Long.toString(subscription.id));
        });
    }

    /** A delivered chain transaction: a MsgSend to the treasury with an order's memo pays that order. */
    void delivered(Chain.Tx tx) throws JSONException {
        for (int i = 0; i < tx.messages.length(); i++) {
            JSONObject message = tx.messages.getJSONObject(i);
            if (!message.optString("@type").equals("/cosmos.bank.v1beta1.MsgSend") || !message.getString("to_address").equals(treasury)) continue;
            BigInteger paid = BigInteger.ZERO;
            JSONArray amounts = message.getJSONArray("amount");
            for (int a = 0; a < amounts.length(); a++) {
                if (amounts.getJSONObject(a).getString("denom").equals("udvpn")) paid = paid.add(new BigInteger(amounts.getJSONObject(a).getString("amount")));
            }
            for (Order order : orders.values()) {
                if (order.status.equals("AWAITING_PAYMENT") && tx.memo.equals(order.payment.optString("memo"))) {
                    settle(order, paid, tx.hash);
                }
            }
        }
    }

    void solanaTransfer(Solana.Transfer transfer) throws JSONException {
        for (Order order : orders.values()) {
            JSONObject payment = order.payment;
            if (order.status.equals("AWAITING_PAYMENT") && payment.has("reference") && transfer.references.contains(payment.getString("reference"))
                    && transfer.to.equals(payment.getString("recipient")) && java.util.Objects.equals(transfer.mint, payment.optString("tokenMint", null))) {
                settle(order, transfer.amount, transfer.signature);
            }
        }
    }

    private void settle(Order order, BigInteger paid, String hash) throws JSONException {
        BigInteger due = new BigInteger(order.payment.getString("atomicAmount"));
        order.transactionHash = hash;
        if (paid.compareTo(due) < 0) {
            order.status = "UNDERPAID";
            order.errorCode = "UNDERPAID";
        } else {
            order.status = "PAID";
            order.entitlement = "PENDING";
        }
    }

    private JSONObject p2pTransaction(Order order, JSONObject body) throws JSONException {
        String hash = body.optString("transactionHash").toUpperCase();
        Chain.Tx tx = chain.txs.get(hash);
        if (tx == null) throw Http.backendError(404, "TRANSACTION_NOT_FOUND", "The transaction is not on chain yet.");
        if (tx.code != 0) throw Http.backendError(409, "TRANSACTION_FAILED", "The transaction failed on chain: " + tx.log);
        if (!tx.memo.equals(order.payment.optString("memo"))) {
            throw Http.backendError(409, "PAYMENT_MISMATCH", "The transaction does not pay this order.");
        }
        order.transactionHash = hash;
        return orderJson(advance(order));
    }

    private JSONObject solanaPayment(Http request, JSONObject body, Order order, String step) throws JSONException {
        Identity identity = identity(request);
        if (order == null || identity.solanaAddress == null || !order.owner.equals(identity.sentinelAddress)) {
            throw Http.backendError(404, "ORDER_NOT_FOUND", "This order does not exist for the signed-in wallets.");
        }
        if (!order.payment.optString("provider").equals("solana")) throw Http.backendError(409, "WRONG_PROVIDER", "This order is not paid on Solana.");
        if (step.equals("solana-prepare")) {
            if (!order.status.equals("AWAITING_PAYMENT")) throw Http.backendError(409, "ORDER_NOT_PAYABLE", "This order is " + order.status + ".");
            Asset asset = assets.get(order.asset);
            order.prepared = solana.prepareTransfer(identity.solanaAddress, order.payment.getString("recipient"),
                    order.payment.getString("reference"), asset.tokenMint, asset.decimals, new BigInteger(order.payment.getString("atomicAmount")));
            return new JSONObject().put("orderId", order.id).put("network", "mainnet-beta").put("payer", identity.solanaAddress)
                    .put("blockhash", order.prepared.blockhash).put("transactionBase64", Base64.getEncoder().encodeToString(order.prepared.transaction))
                    .put("lastValidBlockHeight", Long.toString(order.prepared.lastValidBlockHeight))
                    .put("feeLamports", Long.toString(Solana.FEE_PER_SIGNATURE)).put("rentLamports", "0");
        }
        if (step.equals("solana-transaction")) {
            String signature = body.optString("signature");
            byte[] raw = Keys.fromBase58(signature);
            if (raw == null || raw.length != 64) throw Http.backendError(400, "INVALID_SIGNATURE", "The signature is not a Solana signature.");
            if (order.transactionHash == null) order.transactionHash = signature;
            return orderJson(advance(order));
        }
        throw Http.backendError(404, "NOT_FOUND", "No such endpoint.");
    }

    // ---------------------------------------------------------------- sponsorship and claims

    private boolean entitled(String address) throws JSONException {
        for (Order order : orders.values()) {
            if (order.owner.equals(address) && advance(order).status.equals("ACTIVE") && subscriptionActive(order.subscriptionId)) return true;
        }
        for (Claim claim : claims.values()) {
            if (claim.sentinelAddress.equals(address) && advance(claim).status.equals("CONFIRMED") && subscriptionActive(claim.subscriptionId)) return true;
        }
        return false;
    }

    private boolean subscriptionActive(long id) {
        Chain.Subscription subscription = chain.subscriptions.get(id);
        return subscription != null && subscription.active && subscription.inactiveAt > System.currentTimeMillis();
    }

    private JSONObject feeGrant(Identity identity, JSONObject body) throws JSONException {
        if (body.optString("operation").isBlank()) throw Http.backendError(400, "INVALID_REQUEST", "operation is required.");
        String address = identity.sentinelAddress;
        if (address == null || !entitled(address)) return new JSONObject().put("available", false);
        String key = treasury + " " + address;
        Chain.Grant grant = chain.grants.get(key);
        long now = System.currentTimeMillis();
        if (grant == null || grant.expiresAt <= now) {
            grant = new Chain.Grant();
            grant.spendLimit = sponsorAllowance;
            chain.grants.put(key, grant);
        }
        grant.expiresAt = now + TOKEN_MILLIS;
        if (grant.spendLimit.signum() <= 0) return new JSONObject().put("available", false);
        return new JSONObject().put("available", true).put("granter", treasury).put("availableMicro", grant.spendLimit.toString())
                .put("expiresAt", Instant.ofEpochMilli(grant.expiresAt).toString());
    }

    private JSONObject submitClaim(JSONObject body) throws JSONException {
        if (bluefrensContract == null) throw Http.backendError(503, "CLAIMS_UNAVAILABLE", "Free DVPN claims are not open.");
        Challenge challenge = provenChallenge(body, true);
        for (Claim claim : claims.values()) {
            if (claim.sentinelAddress.equals(challenge.sentinelAddress) && (claim.status.equals("QUEUED") || claim.status.equals("PROCESSING")
                    || claim.status.equals("RETRYING"))) {
                return claim.json();
            }
        }
        Map<String, Chain.Nft> tokens = hub.nfts.getOrDefault(bluefrensContract, Map.of());
        long now = System.currentTimeMillis();
        long soonest = Long.MAX_VALUE;
        String tokenId = null;
        for (Map.Entry<String, Chain.Nft> token : tokens.entrySet()) {
            if (!token.getValue().owner.equals(challenge.cosmosAddress)) continue;
            long eligibleAt = 0;
            for (Claim claim : claims.values()) {
                if (claim.tokenId.equals(token.getKey()) && !claim.status.equals("FAILED")) eligibleAt = Math.max(eligibleAt, claim.nextEligibleAt);
            }
            if (eligibleAt <= now) {
                tokenId = token.getKey();
                break;
            }
            soonest = Math.min(soonest, eligibleAt);
        }
        if (tokenId == null && soonest == Long.MAX_VALUE) throw Http.backendError(403, "NFT_REQUIRED", "This wallet holds no Bluefrens NFT.");
        if (tokenId == null) {
            throw Http.backendError(409, "NOT_ELIGIBLE", "Your Bluefrens NFT can claim again at " + Instant.ofEpochMilli(soonest) + ".");
        }
        Claim claim = new Claim();
        claim.id = UUID.randomUUID().toString();
        claim.cosmosAddress = challenge.cosmosAddress;
        claim.sentinelAddress = challenge.sentinelAddress;
        claim.tokenId = tokenId;
        claim.planId = bluefrensPlanId;
        claim.createdAt = now;
        claim.nextEligibleAt = now + claimPeriodMillis;
        claims.put(claim.id, claim);
        return claim.json();
    }

    /** A queued claim is carried out on its next read: the NFT is checked again and the plan bought for the wallet. */
    Claim advance(Claim claim) throws JSONException {
        if (!claim.status.equals("QUEUED") && !claim.status.equals("RETRYING")) return claim;
        Chain.Nft nft = hub.nfts.getOrDefault(bluefrensContract, Map.of()).get(claim.tokenId);
        if (nft == null || !nft.owner.equals(claim.cosmosAddress)) {
            claim.status = "FAILED";
            claim.errorCode = "NFT_TRANSFERRED";
            claim.message = "The Bluefrens NFT is no longer in this wallet.";
            return claim;
        }
        try {
            Chain.Tx tx = provision(claim.sentinelAddress, claim.planId, "VeilDVPN Bluefrens claim " + claim.id);
            claim.txHash = tx.hash;
            claim.subscriptionId = network.lastSubscriptionId(tx);
            claim.status = "CONFIRMED";
            claim.errorCode = null;
            claim.message = "Free DVPN is active.";
        } catch (Chain.Rejection rejection) {
            claim.status = "RETRYING";
            claim.errorCode = "PROVISIONING_FAILED";
            claim.message = "The claim will be retried.";
        }
        return claim;
    }
}
