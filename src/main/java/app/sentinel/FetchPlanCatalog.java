package app.sentinel;

import app.vpn.backend.BackendClient;
import common.HashCodes;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body that loads the crypto plan catalog; entries that fail any check are skipped
 * silently, so one bad entry never fails the load.
 */
public final class FetchPlanCatalog extends R3.i_2 implements Z3.e_2 {
    public final BackendClient $api;

    public FetchPlanCatalog(BackendClient backendClient, P3.d_2 continuation) {
        super(2, continuation);
        this.$api = backendClient;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        return ((FetchPlanCatalog) i((P3.d_2) continuation, coroutineScope)).l(L3.n_2.a);
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new FetchPlanCatalog(this.$api, continuation);
    }

    @Override
    public final Object l(Object obj) {
        p5.d_2.b0(obj);
        JSONArray jSONArrayOptJSONArray = this.$api.sendRequest("GET", "/v1/plans/crypto", null).optJSONArray("plans");
        // Only a missing or non-array "plans" field fails the whole call; an empty array gives an
        // empty list.
        if (jSONArrayOptJSONArray == null) {
            throw new IllegalStateException("The VeilDVPN plan catalog is invalid.");
        }
        N3.b_2 stringListCreateDefaultList = p5.d_2.q();
        int length = jSONArrayOptJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i);
            // An entry is skipped if it is not an object, has no price object, or has a
            // sentinelPlanId for which no Long comes back.
            if (jSONObjectOptJSONObject != null) {
                JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject.optJSONObject("price");
                if (jSONObjectOptJSONObject2 != null) {
                    String sentinelPlanId = jSONObjectOptJSONObject.optString("sentinelPlanId");
                    a4.i_2.d(sentinelPlanId, "optString(...)");
                    Long sentinelPlanId2 = i4.o_2.S(sentinelPlanId);
                    if (sentinelPlanId2 != null) {
                        long jLongValue = sentinelPlanId2.longValue();
                        String string = HashCodes.optStringChecked("name", "optString(...)", jSONObjectOptJSONObject);
                        String strJ = HashCodes.optStringChecked("providerAddress", "optString(...)", jSONObjectOptJSONObject);
                        long jOptLong = jSONObjectOptJSONObject.optLong("durationSeconds");
                        String strJ2 = HashCodes.optStringChecked("bytes", "optString(...)", jSONObjectOptJSONObject);
                        String strJ3 = HashCodes.optStringChecked("amountMicro", "optString(...)", jSONObjectOptJSONObject2);
                        // A missing purchasable flag counts as true, so only an explicit value can
                        // mark a plan as not purchasable.
                        boolean zOptBoolean = jSONObjectOptJSONObject.has("purchasable") ? jSONObjectOptJSONObject.optBoolean("purchasable", false) : true;
                        // A plan id or duration of zero or below drops the entry, as do the name
                        // and providerAddress checks.
                        if (jLongValue > 0 && !i4.h_2.b0(string) && i4.o_2.Q(strJ, "sentprov1", false) && jOptLong > 0) {
                            BigInteger bigIntegerK = i4.n_2.K(strJ2);
                            // bytes must give a BigInteger with signum 1, meaning above zero, and
                            // the price denom must equal "udvpn" exactly.
                            if (bigIntegerK != null && bigIntegerK.signum() == 1 && a4.i_2.a(jSONObjectOptJSONObject2.optString("denom"), "udvpn")) {
                                BigInteger bigIntegerK2 = i4.n_2.K(strJ3);
                                // amountMicro must also be above zero; purpose defaults to
                                // "LEGACY" when absent.
                                if (bigIntegerK2 != null && bigIntegerK2.signum() == 1) {
                                    String strOptString = jSONObjectOptJSONObject.optString("purpose", "LEGACY");
                                    a4.i_2.d(strOptString, "optString(...)");
                                    stringListCreateDefaultList.add(new SentinelPlan(jLongValue, string, strJ, jOptLong, strJ2, strJ3, zOptBoolean, strOptString));
                                }
                            }
                        }
                    }
                }
            }
        }
        N3.b_2 listFinishAndGet = p5.d_2.j(stringListCreateDefaultList);
        // Keep only the first plan for each Sentinel plan id.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : listFinishAndGet) {
            // A later duplicate is dropped even when its price or purpose differs, and the plans
            // that remain keep the reply's order.
            if (hashSet.add(new Long(((SentinelPlan) obj2).sentinelPlanId))) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
