package localnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/** Talks to the local network over HTTPS through the JVM's ordinary trust settings, as the app's clients do. */
public class LocalNetworkTest {
    private final ECKey wallet = new ECKey();
    private final String address = LocalNetwork.address("sent", wallet.getPubKey());
    private LocalNetwork network;

    @After
    public void stop() {
        if (network != null) network.close();
    }

    @Test
    public void orderIsPaidByATransferWithItsMemoAndBadTransactionsAreRejected() throws Exception {
        network = LocalNetwork.start();
        network.fund(address, "udvpn", 5_000_000_000L);
        network.fund(network.backendAddress(), "udvpn", 10_000_000L);
        String node = network.addNode("Node A", "wireguard", "Berlin", "Germany", "DE", 40_000_000, 0);
        long plan = network.addPlan(LocalNetwork.address("sentprov", new ECKey().getPubKey()), 10, 720, 1_000_000, node);
        network.addAsset("P2P", "P2P", "sentinel", 6, "sentinel_direct", 2_000_000_000L, null);
        network.addCommercialPlan("basic", "Basic", 100, "monthly", plan, "P2P");

        JSONObject account = call("GET", "/cosmos/auth/v1beta1/accounts/" + address, null, null).getJSONObject("account");
        assertEquals("0", account.getString("sequence"));

        JSONObject challenge = call("POST", "/v1/auth/challenge", new JSONObject().put("chain", "cosmos").put("address", address)
                .put("statementVersion", 1), null);
        byte[] signature = sign(Sha256Hash.hash(challenge.getString("message").getBytes(StandardCharsets.UTF_8)));
        String proof = new JSONObject().put("publicKey", Base64.getEncoder().encodeToString(wallet.getPubKey()))
                .put("signature", Base64.getEncoder().encodeToString(signature)).toString();
        String token = call("POST", "/v1/auth/verify", new JSONObject().put("nonce", challenge.getString("nonce"))
                .put("chain", "cosmos").put("signature", proof), null).getString("token");
        JSONObject quote = call("POST", "/v1/checkout-quotes", new JSONObject().put("planId", "basic").put("asset", "P2P")
                .put("external", false), token);
        assertEquals("2000000000", quote.getString("atomicAmount"));
        JSONObject payment = call("POST", "/v1/payment-orders", new JSONObject().put("quoteId", quote.getString("quoteId")), token)
                .getJSONObject("payment");
        String orderId = call("GET", "/v1/payment-orders", null, token).getJSONArray("orders").getJSONObject(0).getString("orderId");

        byte[] body = msgSend(payment.getString("recipient"), "2000000000", payment.getString("memo"));
        long gas = Long.parseLong(call("POST", "/cosmos/tx/v1beta1/simulate", new JSONObject().put("tx_bytes",
                Base64.getEncoder().encodeToString(signedTx(body, 0, 0, 0))), null).getJSONObject("gas_info").getString("gas_used"));
        long gasLimit = Math.max(120_000, (long) Math.ceil(gas * 1.5));
        byte[] tx = signedTx(body, 0, gasLimit, (gasLimit + 4) / 5);
        JSONObject sent = broadcast(tx);
        assertEquals(0, sent.getInt("code"));
        JSONObject result = call("GET", "/cosmos/tx/v1beta1/txs/" + sent.getString("txhash"), null, null).getJSONObject("tx_response");
        assertEquals(0, result.getInt("code"));
        assertEquals("PAID", call("GET", "/v1/payment-orders/" + orderId, null, token).getString("status"));
        assertEquals("ACTIVE", network.orderStatus(orderId));
        assertEquals(1, network.activeSubscriptions(address).size());
        assertEquals(BigInteger.valueOf(5_000_000_000L - 2_000_000_000L - (gasLimit + 4) / 5), network.balance(address, "udvpn"));

        assertEquals(19, broadcast(tx).getInt("code"));
        JSONObject stale = broadcast(signedTx(msgSend(address, "1", "x"), 0, gasLimit, (gasLimit + 4) / 5));
        assertEquals(32, stale.getInt("code"));
        assertTrue(stale.getString("raw_log").contains("account sequence mismatch, expected 1, got 0"));
        assertEquals(13, broadcast(signedTx(msgSend(address, "1", "x"), 1, gasLimit, gasLimit / 10)).getInt("code"));
        assertEquals(2, broadcast(new byte[] {1, 2, 3}).getInt("code"));
    }

    private JSONObject broadcast(byte[] tx) throws Exception {
        return call("POST", "/cosmos/tx/v1beta1/txs", new JSONObject().put("tx_bytes", Base64.getEncoder().encodeToString(tx))
                .put("mode", "BROADCAST_MODE_SYNC"), null).getJSONObject("tx_response");
    }

    /** TxBody holding one MsgSend, laid out as app/wallet/WalletUtils.encodeMsgSend writes it. */
    private byte[] msgSend(String recipient, String amount, String memo) {
        byte[] coin = new Proto.Writer().string(1, "udvpn").string(2, amount).toByteArray();
        byte[] send = new Proto.Writer().string(1, address).string(2, recipient).bytes(3, coin).toByteArray();
        byte[] any = new Proto.Writer().string(1, "/cosmos.bank.v1beta1.MsgSend").bytes(2, send).toByteArray();
        return new Proto.Writer().bytes(1, any).string(2, memo).toByteArray();
    }

    /** AuthInfo, SignDoc and TxRaw as encodeAccountTx, encodeSentinelBody and encodeTxBody write them. */
    private byte[] signedTx(byte[] body, long sequence, long gasLimit, long fee) {
        byte[] publicKey = new Proto.Writer().string(1, "/cosmos.crypto.secp256k1.PubKey")
                .bytes(2, new Proto.Writer().bytes(1, wallet.getPubKey()).toByteArray()).toByteArray();
        byte[] modeInfo = new Proto.Writer().bytes(1, new Proto.Writer().number(1, 1).toByteArray()).toByteArray();
        byte[] signer = new Proto.Writer().bytes(1, publicKey).bytes(2, modeInfo).number(3, sequence).toByteArray();
        Proto.Writer fees = new Proto.Writer();
        if (fee > 0) fees.bytes(1, new Proto.Writer().string(1, "udvpn").string(2, Long.toString(fee)).toByteArray());
        byte[] authInfo = new Proto.Writer().bytes(1, signer).bytes(2, fees.number(2, gasLimit).toByteArray()).toByteArray();
        byte[] signDoc = new Proto.Writer().bytes(1, body).bytes(2, authInfo).string(3, "sentinelhub-2").number(4, 1).toByteArray();
        byte[] signature = gasLimit == 0 ? new byte[0] : sign(Sha256Hash.hash(signDoc));
        return new Proto.Writer().bytes(1, body).bytes(2, authInfo).bytes(3, signature).toByteArray();
    }

    private byte[] sign(byte[] digest) {
        ECKey.ECDSASignature signature = wallet.sign(Sha256Hash.wrap(digest));
        byte[] out = new byte[64];
        byte[] r = signature.r.toByteArray();
        byte[] s = signature.s.toByteArray();
        System.arraycopy(r, Math.max(0, r.length - 32), out, 32 - Math.min(32, r.length), Math.min(32, r.length));
        System.arraycopy(s, Math.max(0, s.length - 32), out, 64 - Math.min(32, s.length), Math.min(32, s.length));
        return out;
    }

    private JSONObject call(String method, String path, JSONObject body, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(network.url() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(method + " " + path + " answered " + status + ": " + text, status < 400);
            return new JSONObject(text);
        }
    }
}
