/*
 * Requests a price quote for a plan: l posts planId, asset and the external flag, with the
 * caller's token, through CheckoutClient.sendRequest$default, then turns the reply into a
 * CheckoutQuote. f makes a new instance through i that carries the same five captured values and
 * runs l on it.
 */
package app.sentinel;

import app.vpn2.CheckoutQuote;
import app.wallet.support.WalletUtils;
import java.time.Instant;
import org.json.JSONObject;

public final class CreateCheckoutQuote extends R3.i_2 implements Z3.e_2 {
    public final CheckoutClient this$0;
    public final String $planId;
    public final String $asset;
    public final boolean $external;
    public final String $token;

    public CreateCheckoutQuote(CheckoutClient client, String str, String str2, boolean z, String str3, P3.d_2 continuation) {
        super(2, continuation);
        this.this$0 = client;
        this.$planId = str;
        this.$asset = str2;
        this.$external = z;
        this.$token = str3;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((CreateCheckoutQuote) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        CheckoutClient client = this.this$0;
        String str = this.$planId;
        String str2 = this.$asset;
        boolean z = this.$external;
        String str3 = this.$token;
        return new CreateCheckoutQuote(client, str, str2, z, str3, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            p5.d_2.b0(obj);
            JSONObject jsonPut = new JSONObject().put("planId", this.$planId).put("asset", this.$asset).put("external", this.$external);
            // The token is passed as its own argument, not inside the JSON body.
            JSONObject jSONObjectE = CheckoutClient.sendRequest$default(this.this$0, "POST", "/v1/checkout-quotes", jsonPut, this.$token, 16);
            // The quote's planId and asset come from the reply, not from the request fields, and
            // getString throws if either is missing.
            String string = jSONObjectE.getString("quoteId");
            a4.i_2.d(string, "getString(...)");
            String string2 = jSONObjectE.getString("planId");
            a4.i_2.d(string2, "getString(...)");
            String string3 = jSONObjectE.getString("asset");
            a4.i_2.d(string3, "getString(...)");
            // requireAmount reads both amounts from the reply. Instant.parse needs an ISO-8601
            // instant, such as one ending in Z, and throws DateTimeParseException otherwise; the
            // result is stored as epoch milliseconds. estimate defaults to false when its key is
            // absent.
            return new CheckoutQuote(string, string2, string3, WalletUtils.requireAmount("atomicAmount", jSONObjectE), WalletUtils.requireAmount("displayAmount", jSONObjectE), Instant.parse(jSONObjectE.getString("expiresAt")).toEpochMilli(), jSONObjectE.optBoolean("estimate"));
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
