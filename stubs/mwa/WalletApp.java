// Stand-in: the Solana wallet app on the other side of Mobile Wallet Adapter. It holds its own
// Ed25519 key (BouncyCastle), answers authorize, reauthorize, deauthorize, sign_messages and
// sign_and_send_transactions, and sends signed transactions to the Solana JSON-RPC named by the
// veildvpn.solana.rpc.url setting. A test may uninstall it or have its user decline.
package mwa;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WalletApp {
    /** A refusal by the wallet's user (MWA's "declined" error code). */
    public static final int ERROR_DECLINED = -3;
    public static final int ERROR_AUTHORIZATION_FAILED = -1;
    public static final int ERROR_INVALID_PAYLOADS = -2;
    public static final int ERROR_NOT_SUBMITTED = -4;

    private static Ed25519PrivateKeyParameters key = new Ed25519PrivateKeyParameters(new SecureRandom());
    private static boolean installed = true;
    private static boolean declining;
    private static final Set<String> tokens = new HashSet<>();

    private WalletApp() {
    }

    public static synchronized void setInstalled(boolean value) {
        installed = value;
    }

    public static synchronized boolean isInstalled() {
        return installed;
    }

    /** When set, the wallet's user declines every request. */
    public static synchronized void setDeclining(boolean value) {
        declining = value;
    }

    public static synchronized void setKey(byte[] seed) {
        key = new Ed25519PrivateKeyParameters(seed, 0);
        tokens.clear();
    }

    public static synchronized byte[] publicKey() {
        return key.generatePublicKey().getEncoded();
    }

    public static synchronized byte[] sign(byte[] message) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, key);
        signer.update(message, 0, message.length);
        return signer.generateSignature();
    }

    /** Answers one wallet request; a refusal or failure is a WalletError. */
    public static synchronized JSONObject handle(String method, JSONObject params) throws JSONException, WalletError {
        // Declining refuses every method alike, deauthorize included. Without it, each request is
        // granted at once with no prompt, where a real wallet asks its user.
        if (declining) {
            throw new WalletError(ERROR_DECLINED, "The request was declined by the user.");
        }
        switch (method) {
            case "authorize":
                return authorization(params);
            case "reauthorize":
                requireToken(params.optString("auth_token"));
                tokens.remove(params.optString("auth_token"));
                return authorization(params);
            case "deauthorize":
                tokens.remove(params.optString("auth_token"));
                return new JSONObject();
            case "sign_messages": {
                // Signs each payload with the one key this class holds and ignores any addresses
                // parameter, which MWA uses to name the accounts that should sign.
                JSONArray payloads = params.getJSONArray("payloads");
                JSONArray signed = new JSONArray();
                for (int i = 0; i < payloads.length(); i++) {
                    byte[] message = Base64.getDecoder().decode(payloads.getString(i));
                    byte[] signature = sign(message);
                    byte[] both = new byte[message.length + signature.length];
                    System.arraycopy(message, 0, both, 0, message.length);
                    System.arraycopy(signature, 0, both, message.length, signature.length);
                    signed.put(Base64.getEncoder().encodeToString(both));
                }
                return new JSONObject().put("signed_payloads", signed);
            }
            case "sign_and_send_transactions": {
                JSONArray payloads = params.getJSONArray("payloads");
                JSONArray signatures = new JSONArray();
                for (int i = 0; i < payloads.length(); i++) {
                    byte[] transaction = signTransaction(Base64.getDecoder().decode(payloads.getString(i)));
                    send(transaction);
                    byte[] signature = new byte[64];
                    System.arraycopy(transaction, shortVecLength(transaction), signature, 0, 64);
                    signatures.put(Base64.getEncoder().encodeToString(signature));
                }
                return new JSONObject().put("signatures", signatures);
            }
            default:
                throw new WalletError(-32601, "Method not found: " + method);
        }
    }

    private static JSONObject authorization(JSONObject params) throws JSONException {
        byte[] token = new byte[16];
        new SecureRandom().nextBytes(token);
        String authToken = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
        tokens.add(authToken);
        String address = Base64.getEncoder().encodeToString(publicKey());
        JSONObject result = new JSONObject()
                .put("auth_token", authToken)
                .put("accounts", new JSONArray().put(new JSONObject().put("address", address).put("label", "Wallet")));
        JSONObject signIn = params.optJSONObject("sign_in_payload");
        if (signIn != null) {
            byte[] message = signIn.getString("message").getBytes(StandardCharsets.UTF_8);
            result.put("sign_in_result", new JSONObject()
                    .put("address", address)
                    .put("signed_message", Base64.getEncoder().encodeToString(message))
                    .put("signature", Base64.getEncoder().encodeToString(sign(message))));
        }
        return result;
    }

    private static void requireToken(String token) throws WalletError {
        if (!tokens.contains(token)) {
            throw new WalletError(ERROR_AUTHORIZATION_FAILED, "The auth token is not valid.");
        }
    }

    /** The wire length of the leading signature count (compact-u16). */
    private static int shortVecLength(byte[] transaction) {
        int length = 0;
        while ((transaction[length] & 0x80) != 0) {
            length++;
        }
        return length + 1;
    }

    /** Fills this wallet's signature slot of a Solana transaction (its key among the signers). */
    static byte[] signTransaction(byte[] transaction) throws WalletError {
        int count = 0;
        int shift = 0;
        int at = 0;
        int b;
        do {
            b = transaction[at++] & 0xff;
            count |= (b & 0x7f) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        int messageStart = at + 64 * count;
        byte[] message = java.util.Arrays.copyOfRange(transaction, messageStart, transaction.length);
        // Reads only the legacy message layout: three header bytes, then a one-byte account count.
        // A real wallet also takes versioned (v0) messages, whose first byte is a version prefix,
        // and counts of 128 or more accounts, which take a longer compact-u16.
        int keyAt = 3;
        int keyCount = message[keyAt] & 0xff;
        keyAt++;
        byte[] own = publicKey();
        for (int i = 0; i < Math.min(count, keyCount); i++) {
            if (java.util.Arrays.equals(own, java.util.Arrays.copyOfRange(message, keyAt + 32 * i, keyAt + 32 * i + 32))) {
                byte[] signed = transaction.clone();
                System.arraycopy(sign(message), 0, signed, at + 64 * i, 64);
                return signed;
            }
        }
        throw new WalletError(ERROR_INVALID_PAYLOADS, "The transaction is not for this wallet's account.");
    }

    private static void send(byte[] transaction) throws WalletError {
        String rpc = System.getProperty("veildvpn.solana.rpc.url");
        if (rpc == null) {
            throw new WalletError(ERROR_NOT_SUBMITTED, "The wallet has no Solana network to send to.");
        }
        try {
            JSONObject call = new JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", "sendTransaction")
                    .put("params", new JSONArray().put(Base64.getEncoder().encodeToString(transaction))
                            .put(new JSONObject().put("encoding", "base64")));
            HttpURLConnection connection = (HttpURLConnection) new URL(rpc).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(call.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                if (in != null) in.transferTo(body);
            }
            JSONObject reply = new JSONObject(body.toString(StandardCharsets.UTF_8));
            if (reply.has("error")) {
                throw new WalletError(ERROR_NOT_SUBMITTED, reply.getJSONObject("error").optString("message"));
            }
        } catch (java.io.IOException | JSONException e) {
            throw new WalletError(ERROR_NOT_SUBMITTED, "The transaction was not submitted: " + e.getMessage());
        }
    }

    /** A refusal or failure the wallet reports (an MWA JSON-RPC error code and message). */
    public static final class WalletError extends Exception {
        public final int code;

        public WalletError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
