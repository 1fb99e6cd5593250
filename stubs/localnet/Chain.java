// Stand-in part: a Cosmos-SDK chain of the local network (Sentinel hub or Cosmos Hub): its state, transactions, LCD and RPC answers.
package localnet;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one Cosmos-SDK chain in memory and answers its REST, Tendermint RPC and dVPN node calls
 * from that state. A real chain gathers transactions into blocks on a timer. Here, each accepted
 * broadcast or internal transaction raises the height by one and runs in that new block at once,
 * so a sync broadcast has already taken effect when its reply returns. Balances keep one entry per
 * height at which they changed, which lets queries pinned to an older height read the values of
 * that height.
 */
final class Chain {
    static final BigInteger GIGABYTE = BigInteger.valueOf(1_000_000_000L);
    static final String ZERO_TIME = "0001-01-01T00:00:00Z";

    final String chainId;
    final String prefix;
    final String feeDenom;
    final LocalNetwork network;
    long height = 1;
    long blockTime = System.currentTimeMillis();
    private long nextAccountNumber = 1;
    long nextPlanId = 1;
    private long nextSubscriptionId = 1;
    private long nextSessionId = 1;
    final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, TreeMap<Long, BigInteger>> balances = new HashMap<>();
    final Map<String, Tx> txs = new LinkedHashMap<>();
    final Map<String, Node> nodes = new LinkedHashMap<>();
    final Map<Long, Plan> plans = new LinkedHashMap<>();
    final Map<Long, Subscription> subscriptions = new LinkedHashMap<>();
    final Map<Long, Session> sessions = new LinkedHashMap<>();
    final Map<String, Grant> grants = new HashMap<>();
    final Map<String, Map<String, Nft>> nfts = new LinkedHashMap<>();
    final Map<String, BigDecimal> usdPrices = new HashMap<>();

    Chain(LocalNetwork network, String chainId, String prefix, String feeDenom) {
        this.network = network;
        this.chainId = chainId;
        this.prefix = prefix;
        this.feeDenom = feeDenom;
    }

    // ---------------------------------------------------------------- state

    static final class Account {
        final String address;
        final long number;
        long sequence;
        byte[] publicKey;

        Account(String address, long number) {
            this.address = address;
            this.number = number;
        }
    }

    static final class Price {
        final String denom;
        final BigInteger quote;
        final BigDecimal usdPerUnit;

        Price(String denom, BigInteger quote, BigDecimal usdPerUnit) {
            this.denom = denom;
            this.quote = quote;
            this.usdPerUnit = usdPerUnit;
        }

        String baseValue() {
            return new BigDecimal(quote).multiply(usdPerUnit).setScale(18, RoundingMode.HALF_UP).toPlainString();
        }

        JSONObject json() throws JSONException {
            return new JSONObject().put("denom", denom).put("base_value", baseValue()).put("quote_value", quote.toString());
        }
    }

    static final class Node {
        String address;
        String moniker;
        String type;
        String version;
        String city;
        String country;
        String countryCode;
        String ip;
        String remoteAddr;
        boolean active = true;
        long statusAt;
        final List<Price> gigabytePrices = new ArrayList<>();
        final List<Price> hourlyPrices = new ArrayList<>();
        final Map<Long, JSONObject> peers = new LinkedHashMap<>();
        final byte[] wireguardKey = Keys.random(32);

        JSONObject json() throws JSONException {
            JSONArray gb = new JSONArray();
            for (Price p : gigabytePrices) gb.put(p.json());
            JSONArray hr = new JSONArray();
            for (Price p : hourlyPrices) hr.put(p.json());
            return new JSONObject().put("address", address).put("gigabyte_prices", gb).put("hourly_prices", hr)
                    .put("remote_addrs", new JSONArray().put(remoteAddr)).put("status", active ? "active" : "inactive")
                    .put("inactive_at", ZERO_TIME).put("status_at", Instant.ofEpochMilli(statusAt).toString());
        }
    }

    static final class Plan {
        long id;
        String provider;
        long gigabytes;
        long hours;
        boolean isPrivate;
        boolean active = true;
        final List<Price> prices = new ArrayList<>();
        final Set<String> nodes = new LinkedHashSet<>();
    }

    static final class Subscription {
        long id;
        String owner;
        long planId;
        Price price;
        long startAt;
        long inactiveAt;
        boolean active = true;

        JSONObject json() throws JSONException {
            return new JSONObject().put("id", Long.toString(id)).put("acc_address", owner).put("plan_id", Long.toString(planId))
                    .put("price", price.json()).put("renewal_price_policy", "RENEWAL_PRICE_POLICY_UNSPECIFIED")
                    .put("status", active ? "active" : "inactive").put("start_at", Instant.ofEpochMilli(startAt).toString())
                    .put("inactive_at", Instant.ofEpochMilli(inactiveAt).toString()).put("status_at", Instant.ofEpochMilli(startAt).toString());
        }
    }

    static final class Session {
        long id;
        String owner;
        String node;
        long subscriptionId;
        Price price;
        BigInteger deposit = BigInteger.ZERO;
        long maxBytes;
        long maxSeconds;
        long downloadBytes;
        long uploadBytes;
        long seconds;
        long startAt;
        long statusAt;
        long inactiveAt;
        boolean active = true;

        JSONObject json() throws JSONException {
            JSONObject base = new JSONObject().put("id", Long.toString(id)).put("acc_address", owner).put("node_address", node)
                    .put("download_bytes", Long.toString(downloadBytes)).put("upload_bytes", Long.toString(uploadBytes))
                    .put("max_bytes", Long.toString(maxBytes)).put("duration", seconds + "s").put("max_duration", maxSeconds + "s")
                    .put("status", active ? "active" : "inactive").put("start_at", Instant.ofEpochMilli(startAt).toString())
                    .put("status_at", Instant.ofEpochMilli(statusAt).toString())
                    .put("inactive_at", inactiveAt > 0 ? Instant.ofEpochMilli(inactiveAt).toString() : ZERO_TIME);
            JSONObject json = new JSONObject().put("base_session", base);
            if (subscriptionId > 0) {
                return json.put("@type", "/sentinel.subscription.v3.Session").put("subscription_id", Long.toString(subscriptionId));
            }
            return json.put("@type", "/sentinel.node.v3.Session").put("price", price.json())
                    .put("deposit", new JSONObject().put("denom", price.denom).put("amount", deposit.toString()));
        }

        boolean activeAt(long now) {
            return active && (inactiveAt <= 0 || inactiveAt > now);
        }
    }

    static final class Grant {
        BigInteger spendLimit;
        long expiresAt;
    }

    static final class Nft {
        String owner;
        String tokenUri;
        JSONObject extension = new JSONObject();
    }

    static final class Tx {
        String hash;
        long height;
        long time;
        int code;
        String codespace = "";
        String log = "";
        long gasWanted;
        long gasUsed;
        String memo = "";
        String signer;
        final JSONArray messages = new JSONArray();
        final JSONArray events = new JSONArray();
        JSONObject fee = new JSONObject();

        JSONObject response() throws JSONException {
            // The stored transaction holds only the body and the fee. A node's GetTx reply also
            // holds the signer_infos in auth_info and the signatures, which this stub never keeps.
            return new JSONObject().put("height", Long.toString(height)).put("txhash", hash).put("codespace", codespace)
                    .put("code", code).put("data", "").put("raw_log", log).put("logs", new JSONArray()).put("info", "")
                    .put("gas_wanted", Long.toString(gasWanted)).put("gas_used", Long.toString(gasUsed))
                    .put("timestamp", Instant.ofEpochMilli(time).toString()).put("events", events)
                    .put("tx", new JSONObject().put("@type", "/cosmos.tx.v1beta1.Tx").put("body",
                            new JSONObject().put("messages", messages).put("memo", memo)).put("auth_info", new JSONObject().put("fee", fee)));
        }
    }

    /** A rejection with the SDK's code, codespace and log. */
    static final class Rejection extends RuntimeException {
        final int code;
        final String codespace;

        Rejection(int code, String codespace, String log) {
            super(log);
            this.code = code;
            this.codespace = codespace;
        }
    }

    // ---------------------------------------------------------------- balances and accounts

    void newBlock() {
        height++;
        blockTime = Math.max(System.currentTimeMillis(), blockTime + 1);
    }

    Account account(String address, boolean create) {
        Account account = accounts.get(address);
        if (account == null && create) {
            account = new Account(address, nextAccountNumber++);
            accounts.put(address, account);
        }
        return account;
    }

    BigInteger balance(String address, String denom, long atHeight) {
        TreeMap<Long, BigInteger> history = balances.get(address + " " + denom);
        Map.Entry<Long, BigInteger> entry = history == null ? null : history.floorEntry(atHeight);
        return entry == null ? BigInteger.ZERO : entry.getValue();
    }

    void setBalance(String address, String denom, BigInteger amount) {
        balances.computeIfAbsent(address + " " + denom, k -> new TreeMap<>()).put(height, amount);
    }

    Set<String> denoms(String address) {
        Set<String> result = new LinkedHashSet<>();
        for (String key : balances.keySet()) {
            if (key.startsWith(address + " ")) result.add(key.substring(address.length() + 1));
        }
        return result;
    }

    String moduleAddress(String name) {
        return Keys.bech32(prefix, java.util.Arrays.copyOf(Keys.sha256(name.getBytes(StandardCharsets.UTF_8)), 20));
    }

    /** Balance changes of one transaction, kept apart until all its messages pass. */
    final class Staged {
        final Map<String, BigInteger> changed = new LinkedHashMap<>();
        final List<Runnable> commits = new ArrayList<>();
        final JSONArray events = new JSONArray();
        private long sessionsTaken;
        private long subscriptionsTaken;

        /** Ids are only used up when the transaction is committed, so a simulation or a failed message leaves no gap. */
        long newSessionId() {
            return nextSessionId + sessionsTaken++;
        }

        long newSubscriptionId() {
            return nextSubscriptionId + subscriptionsTaken++;
        }

        BigInteger get(String address, String denom) {
            return changed.getOrDefault(address + " " + denom, balance(address, denom, height));
        }

        void move(String from, String to, String denom, BigInteger amount) {
            if (amount.signum() < 0) throw new Rejection(10, "sdk", "invalid coins");
            BigInteger have = get(from, denom);
            if (have.compareTo(amount) < 0) {
                throw new Rejection(5, "sdk", "spendable balance " + have + denom + " is smaller than " + amount + denom + ": insufficient funds");
            }
            changed.put(from + " " + denom, have.subtract(amount));
            changed.put(to + " " + denom, get(to, denom).add(amount));
        }

        void event(String type, Object... keyValues) throws JSONException {
            JSONArray attributes = new JSONArray();
            for (int i = 0; i < keyValues.length; i += 2) {
                attributes.put(new JSONObject().put("key", keyValues[i]).put("value", String.valueOf(keyValues[i + 1])).put("index", true));
            }
            events.put(new JSONObject().put("type", type).put("attributes", attributes));
        }

        void commit() {
            changed.forEach((key, amount) -> {
                int space = key.indexOf(' ');
                account(key.substring(0, space), true);
                setBalance(key.substring(0, space), key.substring(space + 1), amount);
            });
            commits.forEach(Runnable::run);
            nextSessionId += sessionsTaken;
            nextSubscriptionId += subscriptionsTaken;
        }
    }

    // ---------------------------------------------------------------- transactions

    static final class Decoded {
        final List<String> types = new ArrayList<>();
        final List<Proto> messages = new ArrayList<>();
        String memo;
        byte[] bodyBytes;
        byte[] authInfoBytes;
        byte[] signature;
        byte[] publicKey;
        long sequence;
        long gasLimit;
        List<Proto> feeCoins;
        String granter;
    }

    Decoded decode(byte[] txBytes) {
        try {
            Decoded tx = new Decoded();
            Proto raw = Proto.parse(txBytes);
            tx.bodyBytes = raw.bytes(1);
            tx.authInfoBytes = raw.bytes(2);
            if (tx.bodyBytes == null || tx.authInfoBytes == null) throw new IllegalArgumentException("missing body or auth info");
            List<Object> signatures = raw.all(3);
            tx.signature = signatures.size() == 1 ? (byte[]) signatures.get(0) : null;
            Proto body = Proto.parse(tx.bodyBytes);
            for (Object any : body.all(1)) {
                Proto message = Proto.parse((byte[]) any);
                tx.types.add(message.string(1));
                byte[] value = message.bytes(2);
                tx.messages.add(Proto.parse(value == null ? new byte[0] : value));
            }
            if (tx.types.isEmpty()) throw new IllegalArgumentException("must contain at least one message");
            tx.memo = body.string(2);
            Proto authInfo = Proto.parse(tx.authInfoBytes);
            // Only one signer is accepted here, and only a secp256k1 key signed with
            // SIGN_MODE_DIRECT is taken below. The SDK also accepts several signers, multisig keys
            // and its other sign modes.
            List<Object> signers = authInfo.all(1);
            if (signers.size() != 1) throw new IllegalArgumentException("expected one signer, got " + signers.size());
            Proto signer = Proto.parse((byte[]) signers.get(0));
            Proto publicKey = signer.message(1);
            if (publicKey == null || !publicKey.string(1).equals("/cosmos.crypto.secp256k1.PubKey")) {
                throw new IllegalArgumentException("unsupported public key type");
            }
            tx.publicKey = Proto.parse(publicKey.bytes(2)).bytes(1);
            Proto modeInfo = signer.message(2);
            Proto single = modeInfo == null ? null : modeInfo.message(1);
            if (single == null || single.number(1) != 1) throw new IllegalArgumentException("only SIGN_MODE_DIRECT is supported");
            tx.sequence = signer.number(3);
            Proto fee = authInfo.message(2);
            tx.feeCoins = new ArrayList<>();
            if (fee != null) {
                for (Object coin : fee.all(1)) tx.feeCoins.add(Proto.parse((byte[]) coin));
                tx.gasLimit = fee.number(2);
                tx.granter = fee.string(4);
            }
            return tx;
        } catch (RuntimeException e) {
            throw new Rejection(2, "sdk", "tx parse error: " + e.getMessage());
        }
    }

    static long gasNeeded(byte[] txBytes, int messages) {
        // Gas is a fixed sum: 60000, plus 40000 per message, plus 10 per transaction byte. One
        // message in 300 bytes gives 103000. The SDK instead meters every store read and write
        // while the messages run.
        return 60_000L + 40_000L * messages + 10L * txBytes.length;
    }

    static String hash(byte[] txBytes) {
        return Keys.hex(Keys.sha256(txBytes)).toUpperCase();
    }

    /** BROADCAST_MODE_SYNC: runs the checks of CheckTx; a passing transaction is then put in a block at once. */
    JSONObject broadcast(byte[] txBytes) throws JSONException {
        String hash = hash(txBytes);
        try {
            if (txs.containsKey(hash)) throw new Rejection(19, "sdk", "tx already exists in cache");
            Decoded tx = decode(txBytes);
            String signer = Keys.address(prefix, tx.publicKey);
            for (int i = 0; i < tx.messages.size(); i++) {
                String from = tx.messages.get(i).string(1);
                if (!signer.equals(from)) {
                    throw new Rejection(8, "sdk", "pubKey does not match signer address " + from + " with signer index: 0: invalid pubkey");
                }
            }
            Account account = account(signer, false);
            if (account == null) throw new Rejection(9, "sdk", "account " + signer + " not found: unknown address");
            if (tx.sequence != account.sequence) {
                throw new Rejection(32, "sdk", "account sequence mismatch, expected " + account.sequence + ", got " + tx.sequence + ": incorrect account sequence");
            }
            byte[] signDoc = new Proto.Writer().bytes(1, tx.bodyBytes).bytes(2, tx.authInfoBytes).string(3, chainId)
                    .number(4, account.number).toByteArray();
            if (!Keys.verifySecp256k1(tx.publicKey, Keys.sha256(signDoc), tx.signature)) {
                throw new Rejection(4, "sdk", "signature verification failed; please verify account number (" + account.number
                        + "), sequence (" + account.sequence + ") and chain-id (" + chainId + "): unauthorized");
            }
            BigInteger fee = BigInteger.ZERO;
            for (Proto coin : tx.feeCoins) {
                if (!coin.string(1).equals(feeDenom)) throw new Rejection(13, "sdk", "fee denom " + coin.string(1) + " is not accepted: insufficient fee");
                fee = fee.add(new BigInteger(coin.string(2).isEmpty() ? "0" : coin.string(2)));
            }
            // The minimum fee is a fixed 0.2 per unit of gas, rounded up, so a gas limit of 200000
            // needs 40000 and a limit of 7 needs 2. A real node takes its minimum from its own
            // configured minimum gas prices.
            BigInteger required = BigInteger.valueOf((tx.gasLimit + 4) / 5);
            if (fee.compareTo(required) < 0) {
                throw new Rejection(13, "sdk", "insufficient fees; got: " + fee + feeDenom + " required: " + required + feeDenom + ": insufficient fee");
            }
            String payer = signer;
            Grant grant = null;
            if (!tx.granter.isEmpty()) {
                grant = grants.get(tx.granter + " " + signer);
                if (grant == null) throw new Rejection(3, "feegrant", "fee-grant not found: no allowance");
                if (grant.expiresAt > 0 && grant.expiresAt <= System.currentTimeMillis()) throw new Rejection(4, "feegrant", "fee allowance expired");
                if (grant.spendLimit != null && grant.spendLimit.compareTo(fee) < 0) throw new Rejection(2, "feegrant", "basic allowance: fee limit exceeded");
                payer = tx.granter;
            }
            BigInteger payerBalance = balance(payer, feeDenom, height);
            if (payerBalance.compareTo(fee) < 0) {
                throw new Rejection(5, "sdk", payerBalance + feeDenom + " is smaller than " + fee + feeDenom + ": insufficient funds");
            }
            // CheckTx passed: the fee is taken and the sequence raised even if a message fails below.
            newBlock();
            setBalance(payer, feeDenom, payerBalance.subtract(fee));
            setBalance(moduleAddress("fee_collector"), feeDenom, balance(moduleAddress("fee_collector"), feeDenom, height).add(fee));
            if (grant != null && grant.spendLimit != null) grant.spendLimit = grant.spendLimit.subtract(fee);
            account.sequence++;
            account.publicKey = tx.publicKey;
            Tx record = new Tx();
            record.hash = hash;
            record.height = height;
            record.time = blockTime;
            record.memo = tx.memo;
            record.signer = signer;
            record.gasWanted = tx.gasLimit;
            record.gasUsed = Math.min(tx.gasLimit, gasNeeded(txBytes, tx.messages.size()));
            record.fee = new JSONObject().put("amount", new JSONArray().put(new JSONObject().put("denom", feeDenom).put("amount", fee.toString())))
                    .put("gas_limit", Long.toString(tx.gasLimit)).put("granter", tx.granter);
            Staged staged = new Staged();
            try {
                if (tx.gasLimit < gasNeeded(txBytes, tx.messages.size())) {
                    throw new Rejection(11, "sdk", "out of gas in location: txSize; gasWanted: " + tx.gasLimit + ", gasUsed: "
                            + gasNeeded(txBytes, tx.messages.size()) + ": out of gas");
                }
                for (int i = 0; i < tx.messages.size(); i++) {
                    record.messages.put(execute(staged, tx.types.get(i), tx.messages.get(i)));
                }
                staged.commit();
                // Apart from this tx event, only the events the message handlers raise are kept.
                // For a send, the SDK also emits events such as message, coin_spent and
                // coin_received.
                record.events.put(new JSONObject().put("type", "tx").put("attributes", new JSONArray()
                        .put(new JSONObject().put("key", "fee").put("value", fee + feeDenom).put("index", true))
                        .put(new JSONObject().put("key", "fee_payer").put("value", payer).put("index", true))));
                for (int i = 0; i < staged.events.length(); i++) record.events.put(staged.events.get(i));
            } catch (Rejection rejection) {
                record.code = rejection.code;
                record.codespace = rejection.codespace;
                // The log always names message index 0, even when a later message failed. The SDK
                // reports the index of the message that actually failed.
                record.log = "failed to execute message; message index: 0: " + rejection.getMessage();
            }
            txs.put(hash, record);
            if (record.code == 0) network.delivered(this, record);
            return new JSONObject().put("code", 0).put("codespace", "").put("log", "[]").put("txhash", hash);
        } catch (Rejection rejection) {
            return new JSONObject().put("code", rejection.code).put("codespace", rejection.codespace).put("log", rejection.getMessage()).put("txhash", hash);
        }
    }

    /** The simulate endpoint: decodes and runs the messages without keeping anything. */
    long simulate(byte[] txBytes) throws JSONException {
        Decoded tx = decode(txBytes);
        String signer = Keys.address(prefix, tx.publicKey);
        if (account(signer, false) == null) throw new Rejection(9, "sdk", "account " + signer + " not found: unknown address");
        Staged staged = new Staged();
        for (int i = 0; i < tx.messages.size(); i++) {
            if (!signer.equals(tx.messages.get(i).string(1))) throw new Rejection(8, "sdk", "pubKey does not match signer address");
            execute(staged, tx.types.get(i), tx.messages.get(i));
        }
        return gasNeeded(txBytes, tx.messages.size());
    }

    private static long positive(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void requireAddress(String address, String expectedPrefix) {
        if (Keys.addressBytes(address, expectedPrefix) == null) throw new Rejection(7, "sdk", "invalid address " + address + ": invalid address");
    }

    /** Runs one message against the staged changes and returns its JSON form. */
    JSONObject execute(Staged staged, String type, Proto msg) throws JSONException {
        String from = msg.string(1);
        long now = blockTime;
        switch (type) {
            case "/cosmos.bank.v1beta1.MsgSend": {
                String to = msg.string(2);
                requireAddress(from, prefix);
                requireAddress(to, prefix);
                JSONArray amounts = new JSONArray();
                List<Object> coins = msg.all(3);
                if (coins.isEmpty()) throw new Rejection(10, "sdk", "invalid coins");
                for (Object value : coins) {
                    Proto coin = Proto.parse((byte[]) value);
                    // Amounts must fit a Java long here, so any amount above 9223372036854775807
                    // is rejected as invalid coins. SDK coin amounts may run up to 256 bits.
                    long amount = positive(coin.string(2));
                    if (amount <= 0) throw new Rejection(10, "sdk", coin.string(2) + coin.string(1) + ": invalid coins");
                    staged.move(from, to, coin.string(1), BigInteger.valueOf(amount));
                    amounts.put(new JSONObject().put("denom", coin.string(1)).put("amount", coin.string(2)));
                }
                staged.event("transfer", "recipient", to, "sender", from, "amount", amounts.toString());
                return new JSONObject().put("@type", type).put("from_address", from).put("to_address", to).put("amount", amounts);
            }
            case "/sentinel.node.v3.MsgStartSessionRequest": {
                Node node = nodes.get(msg.string(2));
                if (node == null) throw new Rejection(3, "node", "node " + msg.string(2) + " does not exist");
                if (!node.active) throw new Rejection(4, "node", "invalid status inactive for node " + node.address);
                long gigabytes = msg.number(3);
                long hours = msg.number(4);
                if ((gigabytes > 0) == (hours > 0) || gigabytes < 0 || hours < 0) {
                    throw new Rejection(5, "node", "exactly one of gigabytes and hours must be positive");
                }
                Proto maxPrice = msg.message(5);
                String denom = maxPrice == null ? feeDenom : maxPrice.string(1);
                Price price = null;
                for (Price candidate : gigabytes > 0 ? node.gigabytePrices : node.hourlyPrices) {
                    if (candidate.denom.equals(denom)) price = candidate;
                }
                if (price == null) throw new Rejection(6, "node", "price for denom " + denom + " does not exist");
                if (maxPrice != null && price.quote.compareTo(new BigInteger(maxPrice.string(3).isEmpty() ? "0" : maxPrice.string(3))) > 0) {
                    throw new Rejection(7, "node", "price " + price.quote + denom + " exceeds max price " + maxPrice.string(3) + denom);
                }
                BigInteger deposit = price.quote.multiply(BigInteger.valueOf(gigabytes > 0 ? gigabytes : hours));
                staged.move(from, moduleAddress("deposit"), denom, deposit);
                Session session = new Session();
                session.id = staged.newSessionId();
                session.owner = from;
                session.node = node.address;
                session.price = price;
                session.deposit = deposit;
                session.maxBytes = GIGABYTE.multiply(BigInteger.valueOf(gigabytes)).longValueExact();
                session.maxSeconds = hours * 3600;
                session.startAt = now;
                session.statusAt = now;
                session.inactiveAt = hours > 0 ? now + hours * 3_600_000L : 0;
                staged.commits.add(() -> sessions.put(session.id, session));
                staged.event("sentinel.node.v3.EventCreateSession", "session_id", quoted(session.id), "acc_address", quoted(from),
                        "node_address", quoted(node.address), "price", price.json().toString());
                return new JSONObject().put("@type", type).put("from", from).put("node_address", node.address)
                        .put("gigabytes", Long.toString(gigabytes)).put("hours", Long.toString(hours))
                        .put("max_price", maxPrice == null ? JSONObject.NULL : new JSONObject().put("denom", denom)
                                .put("base_value", maxPrice.string(2)).put("quote_value", maxPrice.string(3)));
            }
            case "/sentinel.subscription.v3.MsgStartSubscriptionRequest": {
                long planId = msg.number(2);
                String denom = msg.string(3);
                Subscription subscription = subscribe(staged, from, from, planId, denom);
                return new JSONObject().put("@type", type).put("from", from).put("id", Long.toString(planId)).put("denom", denom)
                        .put("subscription_id", Long.toString(subscription.id));
            }
            case "/sentinel.subscription.v3.MsgStartSessionRequest": {
                long subscriptionId = msg.number(2);
                String nodeAddress = msg.string(3);
                Subscription subscription = subscriptions.get(subscriptionId);
                if (subscription == null) throw new Rejection(3, "subscription", "subscription " + subscriptionId + " does not exist");
                if (!subscription.owner.equals(from)) throw new Rejection(4, "subscription", "unauthorized address " + from + " for subscription " + subscriptionId);
                if (!subscription.active || subscription.inactiveAt <= now) {
                    throw new Rejection(5, "subscription", "invalid status inactive for subscription " + subscriptionId);
                }
                Plan plan = plans.get(subscription.planId);
                Node node = nodes.get(nodeAddress);
                if (node == null || !plan.nodes.contains(nodeAddress)) {
                    throw new Rejection(6, "subscription", "node " + nodeAddress + " does not exist for plan " + plan.id);
                }
                if (!node.active) throw new Rejection(7, "subscription", "invalid status inactive for node " + nodeAddress);
                long used = 0;
                for (Session s : sessions.values()) {
                    if (s.subscriptionId == subscriptionId) used += s.downloadBytes + s.uploadBytes;
                }
                long allowance = GIGABYTE.multiply(BigInteger.valueOf(plan.gigabytes)).longValueExact() - used;
                if (allowance <= 0) throw new Rejection(8, "subscription", "insufficient bytes for subscription " + subscriptionId);
                Session session = new Session();
                session.id = staged.newSessionId();
                session.owner = from;
                session.node = nodeAddress;
                session.subscriptionId = subscriptionId;
                session.price = subscription.price;
                session.maxBytes = allowance;
                session.maxSeconds = Math.max(1, (subscription.inactiveAt - now) / 1000);
                session.startAt = now;
                session.statusAt = now;
                session.inactiveAt = subscription.inactiveAt;
                staged.commits.add(() -> sessions.put(session.id, session));
                staged.event("sentinel.subscription.v3.EventCreateSession", "session_id", quoted(session.id),
                        "subscription_id", quoted(subscriptionId), "node_address", quoted(nodeAddress), "acc_address", quoted(from));
                return new JSONObject().put("@type", type).put("from", from).put("id", Long.toString(subscriptionId)).put("node_address", nodeAddress);
            }
            case "/sentinel.session.v3.MsgCancelSessionRequest": {
                long id = msg.number(2);
                Session session = sessions.get(id);
                if (session == null) throw new Rejection(3, "session", "session " + id + " does not exist");
                if (!session.owner.equals(from)) throw new Rejection(4, "session", "unauthorized address " + from + " for session " + id);
                if (!session.activeAt(now)) throw new Rejection(5, "session", "invalid status inactive for session " + id + ": invalid session status");
                if (session.deposit.signum() > 0) {
                    BigInteger used = usedDeposit(session, now);
                    Node node = nodes.get(session.node);
                    staged.move(moduleAddress("deposit"), Keys.reprefix(node.address, prefix), session.price.denom, used);
                    staged.move(moduleAddress("deposit"), session.owner, session.price.denom, session.deposit.subtract(used));
                }
                staged.commits.add(() -> {
                    session.active = false;
                    session.statusAt = now;
                    session.inactiveAt = now;
                });
                staged.event("sentinel.session.v3.EventUpdateStatus", "id", quoted(id), "status", quoted("inactive"));
                return new JSONObject().put("@type", type).put("from", from).put("id", Long.toString(id));
            }
            default:
                throw new Rejection(2, "sdk", "unable to resolve type URL " + type + ": tx parse error");
        }
    }

    private static String quoted(Object value) {
        return "\"" + value + "\"";
    }

    /** The part of a pay-as-you-go deposit already used: by bytes for gigabyte sessions, by time for hourly ones. */
    private static BigInteger usedDeposit(Session session, long now) {
        BigInteger used;
        if (session.maxBytes > 0) {
            used = session.deposit.multiply(BigInteger.valueOf(Math.min(session.maxBytes, session.downloadBytes + session.uploadBytes)))
                    .divide(BigInteger.valueOf(session.maxBytes));
        } else {
            long elapsed = Math.min(session.maxSeconds, Math.max(session.seconds, (now - session.startAt) / 1000));
            used = session.deposit.multiply(BigInteger.valueOf(elapsed)).divide(BigInteger.valueOf(Math.max(1, session.maxSeconds)));
        }
        return used.min(session.deposit);
    }

    /** Starts a subscription to a plan for owner, paid by payer to the plan's provider. */
    Subscription subscribe(Staged staged, String payer, String owner, long planId, String denom) throws JSONException {
        Plan plan = plans.get(planId);
        if (plan == null) throw new Rejection(3, "plan", "plan " + planId + " does not exist");
        if (!plan.active) throw new Rejection(4, "plan", "invalid status inactive for plan " + planId);
        Price price = null;
        for (Price candidate : plan.prices) {
            if (candidate.denom.equals(denom)) price = candidate;
        }
        if (price == null) throw new Rejection(5, "plan", "price for denom " + denom + " does not exist");
        staged.move(payer, Keys.reprefix(plan.provider, prefix), denom, price.quote);
        Subscription subscription = new Subscription();
        subscription.id = staged.newSubscriptionId();
        subscription.owner = owner;
        subscription.planId = planId;
        subscription.price = price;
        subscription.startAt = blockTime;
        subscription.inactiveAt = blockTime + plan.hours * 3_600_000L;
        staged.commits.add(() -> subscriptions.put(subscription.id, subscription));
        staged.event("sentinel.subscription.v3.EventCreate", "subscription_id", quoted(subscription.id), "plan_id", quoted(planId),
                "acc_address", quoted(owner), "price", price.json().toString());
        return subscription;
    }

    interface Body {
        JSONObject apply(Staged staged) throws JSONException;
    }

    /** A transaction the backend itself signs (it holds its own key): recorded like any other. */
    Tx internal(String signer, String memo, Body body) throws JSONException {
        Staged staged = new Staged();
        JSONObject message = body.apply(staged);
        newBlock();
        staged.commit();
        Tx record = new Tx();
        record.hash = hash((chainId + height + message).getBytes(StandardCharsets.UTF_8));
        record.height = height;
        record.time = blockTime;
        record.memo = memo;
        record.signer = signer;
        record.messages.put(message);
        for (int i = 0; i < staged.events.length(); i++) record.events.put(staged.events.get(i));
        txs.put(record.hash, record);
        Account account = account(signer, true);
        account.sequence++;
        return record;
    }

    // ---------------------------------------------------------------- LCD (REST)

    JSONObject lcd(Http request) throws JSONException {
        String path = request.path;
        if (path.startsWith("/cosmos/auth/v1beta1/accounts/")) {
            String address = request.rest("/cosmos/auth/v1beta1/accounts/")[0];
            Account account = account(address, false);
            if (account == null) throw Http.grpcError(404, 5, "rpc error: code = NotFound desc = account " + address + " not found: key not found");
            return new JSONObject().put("account", new JSONObject().put("@type", "/cosmos.auth.v1beta1.BaseAccount").put("address", address)
                    .put("pub_key", account.publicKey == null ? JSONObject.NULL : new JSONObject().put("@type", "/cosmos.crypto.secp256k1.PubKey")
                            .put("key", Base64.getEncoder().encodeToString(account.publicKey)))
                    .put("account_number", Long.toString(account.number)).put("sequence", Long.toString(account.sequence)));
        }
        if (path.startsWith("/cosmos/bank/v1beta1/balances/")) {
            String[] parts = request.rest("/cosmos/bank/v1beta1/balances/");
            long at = pinnedHeight(request);
            String address = parts[0];
            if (Keys.addressBytes(address, prefix) == null) throw Http.grpcError(400, 3, "invalid address " + address + ": invalid address");
            if (parts.length > 1 && parts[1].equals("by_denom")) {
                String denom = request.query.getOrDefault("denom", "");
                if (denom.isEmpty()) throw Http.grpcError(400, 3, "invalid denom");
                return new JSONObject().put("balance", new JSONObject().put("denom", denom).put("amount", balance(address, denom, at).toString()));
            }
            JSONArray all = new JSONArray();
            for (String denom : denoms(address)) {
                BigInteger amount = balance(address, denom, at);
                if (amount.signum() > 0) all.put(new JSONObject().put("denom", denom).put("amount", amount.toString()));
            }
            return new JSONObject().put("balances", all).put("pagination", new JSONObject().put("next_key", JSONObject.NULL).put("total", Integer.toString(all.length())));
        }
        if (path.equals("/cosmos/base/tendermint/v1beta1/node_info")) {
            return new JSONObject().put("default_node_info", new JSONObject().put("network", chainId).put("moniker", "localnet"));
        }
        if (path.equals("/cosmos/base/tendermint/v1beta1/blocks/latest")) {
            JSONObject block = new JSONObject().put("header", new JSONObject().put("chain_id", chainId).put("height", Long.toString(height))
                    .put("time", Instant.ofEpochMilli(blockTime).toString()));
            return new JSONObject().put("block_id", new JSONObject().put("hash", blockHash(height))).put("block", block).put("sdk_block", block);
        }
        if (path.equals("/cosmos/tx/v1beta1/simulate") && request.method.equals("POST")) {
            byte[] txBytes = Base64.getDecoder().decode(request.json().getString("tx_bytes"));
            try {
                long gas = simulate(txBytes);
                return new JSONObject().put("gas_info", new JSONObject().put("gas_wanted", "0").put("gas_used", Long.toString(gas)))
                        .put("result", new JSONObject().put("data", "").put("log", "").put("events", new JSONArray()));
            } catch (Rejection rejection) {
                throw Http.grpcError(400, rejection.code, rejection.getMessage());
            }
        }
        if (path.equals("/cosmos/tx/v1beta1/txs") && request.method.equals("POST")) {
            JSONObject body = request.json();
            byte[] txBytes;
            try {
                txBytes = Base64.getDecoder().decode(body.getString("tx_bytes"));
            } catch (RuntimeException | JSONException e) {
                throw Http.grpcError(400, 3, "invalid tx_bytes");
            }
            JSONObject result = broadcast(txBytes);
            return new JSONObject().put("tx_response", new JSONObject().put("height", "0").put("txhash", result.getString("txhash"))
                    .put("codespace", result.getString("codespace")).put("code", result.getInt("code")).put("data", "")
                    .put("raw_log", result.getString("log")).put("logs", new JSONArray()).put("info", "").put("gas_wanted", "0")
                    .put("gas_used", "0").put("tx", JSONObject.NULL).put("timestamp", "").put("events", new JSONArray()));
        }
        if (path.startsWith("/cosmos/tx/v1beta1/txs/")) {
            String hash = request.rest("/cosmos/tx/v1beta1/txs/")[0].toUpperCase();
            Tx tx = txs.get(hash);
            if (tx == null) throw Http.grpcError(404, 5, "rpc error: code = NotFound desc = tx not found: " + hash);
            JSONObject response = tx.response();
            return new JSONObject().put("tx", response.get("tx")).put("tx_response", response);
        }
        if (path.startsWith("/sentinel/node/v3/nodes")) {
            String[] parts = request.rest("/sentinel/node/v3/nodes");
            if (parts.length == 2) {
                Node node = nodes.get(parts[1]);
                if (node == null) throw Http.grpcError(404, 5, "rpc error: code = NotFound desc = node " + parts[1] + " does not exist");
                return new JSONObject().put("node", node.json());
            }
            return nodeList(nodes.values(), request);
        }
        if (path.matches("/sentinel/node/v3/plans/\\d+/nodes")) {
            Plan plan = plans.get(Long.parseLong(request.rest("/sentinel/node/v3/plans/")[0]));
            if (plan == null) throw Http.grpcError(404, 5, "rpc error: code = NotFound desc = plan does not exist");
            List<Node> members = new ArrayList<>();
            plan.nodes.forEach(address -> members.add(nodes.get(address)));
            return nodeList(members, request);
        }
        if (path.matches("/sentinel/session/v3/accounts/[^/]+/sessions")) {
            String address = request.rest("/sentinel/session/v3/accounts/")[0];
            JSONArray list = new JSONArray();
            for (Session session : sessions.values()) {
                if (session.owner.equals(address)) list.put(session.json());
            }
            return new JSONObject().put("sessions", list).put("pagination", new JSONObject().put("next_key", JSONObject.NULL).put("total", Integer.toString(list.length())));
        }
        if (path.matches("/sentinel/session/v3/sessions/\\d+")) {
            Session session = sessions.get(Long.parseLong(request.rest("/sentinel/session/v3/sessions/")[0]));
            if (session == null) throw Http.grpcError(404, 5, "rpc error: code = NotFound desc = session does not exist");
            return new JSONObject().put("session", session.json());
        }
        if (path.matches("/sentinel/subscription/v3/accounts/[^/]+/subscriptions")) {
            String address = request.rest("/sentinel/subscription/v3/accounts/")[0];
            JSONArray list = new JSONArray();
            for (Subscription subscription : subscriptions.values()) {
                if (subscription.owner.equals(address)) list.put(subscription.json());
            }
            return new JSONObject().put("subscriptions", list).put("pagination", new JSONObject().put("next_key", JSONObject.NULL).put("total", Integer.toString(list.length())));
        }
        if (path.startsWith("/sentinel/oracle/v1/assets/")) {
            String denom = request.rest("/sentinel/oracle/v1/assets/")[0];
            BigDecimal usd = usdPrices.get(denom);
            if (usd == null) throw Http.grpcError(404, 5, "rpc error: code = NotFound desc = asset " + denom + " does not exist");
            return new JSONObject().put("asset", new JSONObject().put("denom", denom).put("decimals", "6")
                    .put("price", usd.setScale(18, RoundingMode.HALF_UP).toPlainString()));
        }
        if (path.startsWith("/cosmwasm/wasm/v1/contract/")) {
            String[] parts = request.rest("/cosmwasm/wasm/v1/contract/");
            if (parts.length == 3 && parts[1].equals("smart")) {
                String query = new String(Base64.getDecoder().decode(java.net.URLDecoder.decode(parts[2], StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                return new JSONObject().put("data", smartQuery(parts[0], new JSONObject(query)));
            }
        }
        throw Http.grpcError(501, 12, "Not Implemented");
    }

    private long pinnedHeight(Http request) throws JSONException {
        String pinned = request.header("x-cosmos-block-height");
        long at = height;
        if (pinned != null) {
            at = positive(pinned.trim());
            // A pinned height of 0 is rejected here, whereas the SDK reads 0 as the latest height.
            // A height above the current one fails in both.
            if (at <= 0 || at > height) throw Http.grpcError(400, 3, "invalid height " + pinned + "; latest height is " + height);
        }
        request.replyHeaders.put("x-cosmos-block-height", Long.toString(at));
        return at;
    }

    private JSONObject nodeList(Iterable<Node> list, Http request) throws JSONException {
        String status = request.query.getOrDefault("status", "0");
        JSONArray array = new JSONArray();
        for (Node node : list) {
            if (status.equals("1") && !node.active || status.equals("3") && node.active) continue;
            array.put(node.json());
        }
        // Every match comes back in one page, whatever pagination limit or key the request
        // carries. The SDK stops at the limit, 100 by default, and returns a next_key for the next
        // page.
        return new JSONObject().put("nodes", array).put("pagination", new JSONObject().put("next_key", JSONObject.NULL).put("total", Integer.toString(array.length())));
    }

    private String blockHash(long at) {
        return Keys.hex(Keys.sha256((chainId + ":" + at).getBytes(StandardCharsets.UTF_8))).toUpperCase();
    }

    /** CW721 queries on an NFT contract. */
    private Object smartQuery(String contract, JSONObject query) throws JSONException {
        Map<String, Nft> tokens = nfts.get(contract);
        if (tokens == null) throw Http.grpcError(404, 5, "rpc error: code = NotFound desc = no such contract: " + contract);
        String kind = query.keys().next();
        JSONObject args = query.optJSONObject(kind) == null ? new JSONObject() : query.getJSONObject(kind);
        if (kind.equals("tokens")) {
            JSONArray ids = new JSONArray();
            int limit = args.optInt("limit", 10);
            String after = args.optString("start_after", "");
            for (Map.Entry<String, Nft> entry : new TreeMap<>(tokens).entrySet()) {
                if (entry.getValue().owner.equals(args.optString("owner")) && entry.getKey().compareTo(after) > 0 && ids.length() < limit) {
                    ids.put(entry.getKey());
                }
            }
            return new JSONObject().put("tokens", ids);
        }
        if (kind.equals("num_tokens")) return new JSONObject().put("count", tokens.size());
        // The name is the contract address and the symbol is always NFT. cw721-base instead
        // returns the name and symbol set when the contract was instantiated.
        if (kind.equals("contract_info")) return new JSONObject().put("name", contract).put("symbol", "NFT");
        Nft nft = tokens.get(args.optString("token_id"));
        if (nft == null) throw Http.grpcError(500, 2, "cw721_base::state::TokenInfo not found: query wasm contract failed");
        JSONObject info = new JSONObject().put("token_uri", nft.tokenUri == null ? JSONObject.NULL : nft.tokenUri).put("extension", nft.extension);
        JSONObject access = new JSONObject().put("owner", nft.owner).put("approvals", new JSONArray());
        switch (kind) {
            case "nft_info": return info;
            case "owner_of": return access;
            case "all_nft_info": return new JSONObject().put("access", access).put("info", info);
            default: throw Http.grpcError(400, 3, "unknown query " + kind + ": query wasm contract failed");
        }
    }

    // ---------------------------------------------------------------- Tendermint RPC

    JSONObject rpc(Http request) throws JSONException {
        if (request.path.equals("/status")) {
            return rpcResult(-1, new JSONObject().put("node_info", new JSONObject().put("network", chainId).put("moniker", "localnet")
                    .put("version", "0.38.12")).put("sync_info", new JSONObject().put("latest_block_height", Long.toString(height))
                    .put("latest_block_hash", blockHash(height)).put("latest_block_time", Instant.ofEpochMilli(blockTime).toString())
                    .put("catching_up", false)));
        }
        if (request.path.equals("/abci_query")) {
            String path = request.query.getOrDefault("path", "").replace("\"", "");
            String data = request.query.getOrDefault("data", "").replace("\"", "");
            byte[] input = HexFormat.of().parseHex(data.startsWith("0x") ? data.substring(2) : data);
            JSONObject response = new JSONObject().put("code", 0).put("log", "").put("info", "").put("index", "0").put("key", JSONObject.NULL)
                    .put("value", JSONObject.NULL).put("proofOps", JSONObject.NULL).put("height", Long.toString(height)).put("codespace", "");
            // Only the plan query is answered, and the height and prove parameters are ignored.
            // Any other path gets code 6, while a real node routes every registered gRPC query
            // service through abci_query.
            if (path.equals("/sentinel.plan.v3.QueryService/QueryPlan")) {
                Plan plan = plans.get(Proto.parse(input).number(1));
                if (plan == null) {
                    response.put("code", 38).put("codespace", "sdk").put("log", "plan does not exist: key not found");
                } else {
                    response.put("value", Base64.getEncoder().encodeToString(new Proto.Writer().message(1, planProto(plan)).toByteArray()));
                }
            } else {
                response.put("code", 6).put("codespace", "sdk").put("log", "no route for query path " + path + ": unknown request");
            }
            return rpcResult(-1, new JSONObject().put("response", response));
        }
        // Over POST only broadcast_tx_sync is served, and over GET only /status and /abci_query.
        // CometBFT also offers block, tx, validator and event subscription methods, among others.
        if (request.method.equals("POST")) {
            JSONObject call = request.json();
            Object id = call.opt("id");
            if (call.optString("method").equals("broadcast_tx_sync")) {
                byte[] txBytes = Base64.getDecoder().decode(call.getJSONObject("params").getString("tx"));
                JSONObject result = broadcast(txBytes);
                return rpcResult(id, new JSONObject().put("code", result.getInt("code")).put("data", "").put("log", result.getString("log"))
                        .put("codespace", result.getString("codespace")).put("hash", result.getString("txhash")));
            }
            return new JSONObject().put("jsonrpc", "2.0").put("id", id).put("error", new JSONObject().put("code", -32601)
                    .put("message", "Method not found").put("data", call.optString("method")));
        }
        throw Http.grpcError(404, 5, "Not found");
    }

    private static JSONObject rpcResult(Object id, JSONObject result) throws JSONException {
        return new JSONObject().put("jsonrpc", "2.0").put("id", id).put("result", result);
    }

    /** sentinel.plan.v3.Plan as the app reads it: 1 id, 2 prov_address, 3 bytes, 4 duration, 5 prices, 6 private, 7 status, 8 status_at. */
    private static Proto.Writer planProto(Plan plan) {
        Proto.Writer writer = new Proto.Writer().number(1, plan.id).string(2, plan.provider).string(3, GIGABYTE.multiply(BigInteger.valueOf(plan.gigabytes)).toString())
                .message(4, new Proto.Writer().number(1, plan.hours * 3600));
        for (Price price : plan.prices) {
            writer.message(5, new Proto.Writer().string(1, price.denom).string(2, price.baseValue()).string(3, price.quote.toString()));
        }
        return writer.number(6, plan.isPrivate ? 1 : 0).number(7, plan.active ? 1 : 3);
    }

    // ---------------------------------------------------------------- dVPN node

    /** The node's handshake: a session owner proves its key and gets the tunnel settings for that session. */
    JSONObject handshake(Node node, JSONObject request) throws JSONException {
        long id = request.optLong("id", 0);
        byte[] data;
        byte[] publicKey;
        byte[] signature;
        try {
            data = Base64.getDecoder().decode(request.getString("data"));
            String key = request.getString("pub_key");
            publicKey = Base64.getDecoder().decode(key.startsWith("secp256k1:") ? key.substring(10) : key);
            signature = Base64.getDecoder().decode(request.getString("signature"));
        } catch (RuntimeException | JSONException e) {
            throw nodeError(400, 1, "invalid handshake request: " + e.getMessage());
        }
        Session session = sessions.get(id);
        if (session == null) throw nodeError(404, 2, "session " + id + " does not exist");
        if (!session.node.equals(node.address)) throw nodeError(400, 3, "session " + id + " is not for node " + node.address);
        if (!session.activeAt(System.currentTimeMillis())) throw nodeError(400, 4, "session " + id + " is not active");
        if (publicKey.length != 33 || !Keys.address(prefix, publicKey).equals(session.owner)) {
            throw nodeError(401, 5, "public key does not belong to the owner of session " + id);
        }
        byte[] message = Keys.concat(java.nio.ByteBuffer.allocate(8).putLong(id).array(), data);
        if (!Keys.verifySecp256k1(publicKey, Keys.sha256(message), signature)) throw nodeError(401, 6, "invalid signature");
        JSONObject peer = new JSONObject(new String(data, StandardCharsets.UTF_8));
        String host = node.remoteAddr.substring(0, node.remoteAddr.lastIndexOf(':'));
        int port = Integer.parseInt(node.remoteAddr.substring(node.remoteAddr.lastIndexOf(':') + 1));
        JSONObject result;
        if (node.type.equals("wireguard")) {
            byte[] peerKey = Base64.getDecoder().decode(peer.optString("public_key", ""));
            if (peerKey.length != 32) throw nodeError(400, 7, "invalid WireGuard public key");
            int index = 2 + (int) (id % 250);
            result = new JSONObject().put("addrs", new JSONArray().put("10.8.0." + index + "/32")).put("endpoint", node.remoteAddr)
                    .put("public_key", Base64.getEncoder().encodeToString(node.wireguardKey)).put("dns", "10.8.0.1")
                    .put("allowed_ips", new JSONArray().put("0.0.0.0/0").put("::/0"));
        } else {
            String uuid = peer.optString("uuid", "");
            try {
                java.util.UUID.fromString(uuid);
            } catch (IllegalArgumentException e) {
                throw nodeError(400, 7, "invalid V2Ray uuid");
            }
            JSONObject outbound = new JSONObject().put("tag", "sentinel").put("protocol", "vmess")
                    .put("settings", new JSONObject().put("vnext", new JSONArray().put(new JSONObject().put("address", host).put("port", port)
                            .put("users", new JSONArray().put(new JSONObject().put("id", uuid).put("security", "auto"))))))
                    .put("streamSettings", new JSONObject().put("network", "tcp").put("security", "none"));
            result = new JSONObject().put("address", host).put("port", port).put("protocol", "vmess").put("transport", "tcp")
                    .put("outbound", outbound);
        }
        node.peers.put(id, peer);
        return new JSONObject().put("result", new JSONObject().put("addrs", new JSONArray().put(host))
                .put("data", Base64.getEncoder().encodeToString(result.toString().getBytes(StandardCharsets.UTF_8))));
    }

    private static Http.Failure nodeError(int status, int code, String message) throws JSONException {
        return new Http.Failure(status, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)));
    }

    JSONObject nodeStatus(Node node) throws JSONException {
        return new JSONObject().put("success", true).put("result", new JSONObject().put("addr", node.address).put("moniker", node.moniker)
                .put("service_type", node.type).put("version", new JSONObject().put("tag", node.version)).put("peers", node.peers.size())
                .put("service_metadata", new JSONArray().put(new JSONObject().put("transport_protocol", node.type.equals("wireguard") ? "udp" : "tcp")))
                .put("location", new JSONObject().put("city", node.city).put("country", node.country).put("country_code", node.countryCode)
                        .put("ip", node.ip)));
    }
}
