/*
 * Lists payment orders for the captured token: l sends a GET through
 * CheckoutClient.sendRequest$default, takes the "orders" array and parses each element with
 * WalletUtils.parseOrderJson. f runs l on a fresh instance made by i.
 */
package app.sentinel;

import app.wallet.support.WalletUtils;
import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ListPaymentOrders extends R3.i_2 implements Z3.e_2 {
    public final CheckoutClient this$0;
    public final String $token;

    public ListPaymentOrders(CheckoutClient client, String str, P3.d_2 continuation) {
        super(2, continuation);
        this.this$0 = client;
        this.$token = str;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((ListPaymentOrders) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new ListPaymentOrders(this.this$0, this.$token, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            p5.d_2.b0(obj);
            // getJSONArray throws when "orders" is missing or is not an array, so such a reply
            // fails instead of giving an empty list. An empty array gives an empty list.
            JSONArray jSONArray = CheckoutClient.sendRequest$default(this.this$0, "GET", "/v1/payment-orders", null, this.$token, 20).getJSONArray("orders");
            a4.i_2.d(jSONArray, "getJSONArray(...)");
            ArrayList jsonObjectList = WalletUtils.jsonObjects(jSONArray);
            ArrayList arrayList = new ArrayList(M3.q_2.e0(jsonObjectList));
            Iterator it = jsonObjectList.iterator();
            // Orders keep the order they have in the reply, and an exception while parsing any one
            // element aborts the whole list.
            while (it.hasNext()) {
                arrayList.add(WalletUtils.parseOrderJson((JSONObject) it.next()));
            }
            return arrayList;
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
