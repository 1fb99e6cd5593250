/*
 * Loads one payment order: l checks the order id's format, then sends a GET with the captured
 * token through CheckoutClient.sendRequest$default and parses the reply with
 * WalletUtils.parseOrderJson.
 */
package app.sentinel;

import app.wallet.support.WalletUtils;
import java.util.regex.Pattern;

public final class FetchPaymentOrder extends R3.i_2 implements Z3.e_2 {

    public final String orderId;
    public final CheckoutClient this$0;
    public final String token;

    public FetchPaymentOrder(String str, CheckoutClient client, String str2, P3.d_2 continuation) {
        super(2, continuation);
        this.orderId = str;
        this.this$0 = client;
        this.token = str2;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((FetchPaymentOrder) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        CheckoutClient client = this.this$0;
        String str = this.token;
        return new FetchPaymentOrder(this.orderId, client, str, continuation);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        // The pattern checks only length and character set: exactly 36 characters, each a hex
        // digit or a hyphen. "123e4567-e89b-12d3-a456-426614174000" passes, and a 35-character id
        // does not.
        Pattern patternCompile = Pattern.compile("^[a-fA-F0-9-]{36}$");
        a4.i_2.d(patternCompile, "compile(...)");
        String str = this.orderId;
        a4.i_2.e(str, "input");
        if (patternCompile.matcher(str).matches()) {
            return WalletUtils.parseOrderJson(CheckoutClient.sendRequest$default(this.this$0, "GET", "/v1/payment-orders/".concat(str), null, this.token, 20));
        }
        // Reached only when the id fails the pattern, so no request is sent for it.
        throw new IllegalArgumentException("Failed requirement.");
    }
}
