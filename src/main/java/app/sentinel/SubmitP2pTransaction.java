/*
 * Reports a transaction hash for a payment order: l checks the formats of the order id and the
 * hash, then posts the hash with the token through CheckoutClient.sendRequest$default to the
 * order's p2p-transaction path. It parses the updated order with WalletUtils.parseOrderJson. f
 * runs l on a copy made by i.
 */
package app.sentinel;

import app.wallet.support.WalletUtils;
import common.HashCodes;
import java.util.regex.Pattern;
import org.json.JSONObject;

public final class SubmitP2pTransaction extends R3.i_2 implements Z3.e_2 {
    public final String $orderId;
    public final String $txHash;
    public final CheckoutClient this$0;
    public final String $token;

    public SubmitP2pTransaction(P3.d_2 continuation, CheckoutClient checkoutClient, String orderId, String txHash, String token) {
        super(2, continuation);
        this.$orderId = orderId;
        this.$txHash = txHash;
        this.this$0 = checkoutClient;
        this.$token = token;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((SubmitP2pTransaction) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        CheckoutClient checkoutClient = this.this$0;
        String token = this.$token;
        // The constructor takes the continuation first, then the client, order id, hash and token,
        // and this order differs from the field order.
        return new SubmitP2pTransaction(continuation, checkoutClient, this.$orderId, this.$txHash, token);
    }

    @Override
    public final Object l(Object obj) {
        try {
            p5.d_2.b0(obj);
            // The order id check covers only length and characters: 36 characters, each a hex
            // digit or a hyphen.
            Pattern patternCompile = Pattern.compile("^[a-fA-F0-9-]{36}$");
            a4.i_2.d(patternCompile, "compile(...)");
            String orderId = this.$orderId;
            a4.i_2.e(orderId, "input");
            if (patternCompile.matcher(orderId).matches()) {
                // The hash must be exactly 64 uppercase hex digits. The same hash in lowercase
                // fails, and so does one with a 0x prefix.
                Pattern patternCompile2 = Pattern.compile("^[A-F0-9]{64}$");
                a4.i_2.d(patternCompile2, "compile(...)");
                String txHash = this.$txHash;
                a4.i_2.e(txHash, "input");
                if (patternCompile2.matcher(txHash).matches()) {
                    // The path is joined from three parts around the raw order id, and the body
                    // holds only transactionHash.
                    return WalletUtils.parseOrderJson(CheckoutClient.sendRequest$default(this.this$0, "POST", HashCodes.concat("/v1/payment-orders/", orderId, "/p2p-transaction"), new JSONObject().put("transactionHash", txHash), this.$token, 16));
                }
            }
            // Reached when either check fails, so no request is sent. The catch below passes this
            // exception on unchanged.
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
