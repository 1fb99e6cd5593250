/*
 * Loads the plan catalog: l reads the "plans" array from a GET through BackendClient and keeps, as
 * SentinelPlan objects, only the entries whose fields pass the checks below. It then drops later
 * entries that repeat a plan id. Entries that fail a check are skipped without error; only a
 * missing array throws.
 */
package app.sentinel;

import app.vpn.backend.BackendClient;
import common.HashCodes;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import org.json.JSONArray;
import org.json.JSONObject;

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
        JSONArray plansJson = this.$api.sendRequest("GET", "/v1/plans/crypto", null).optJSONArray("plans");
        // optJSONArray gives null both when "plans" is absent and when it is not an array, and
        // either case ends the call with an exception.
        if (plansJson == null) {
            throw new IllegalStateException("The VeilDVPN plan catalog is invalid.");
        }
        N3.b_2 planList = p5.d_2.q();
        int length = plansJson.length();
        for (int i = 0; i < length; i++) {
            JSONObject entry = plansJson.optJSONObject(i);
            if (entry != null) {
                JSONObject price = entry.optJSONObject("price");
                if (price != null) {
                    String sentinelPlanId = entry.optString("sentinelPlanId");
                    a4.i_2.d(sentinelPlanId, "optString(...)");
                    Long parsedPlanId = i4.o_2.S(sentinelPlanId);
                    if (parsedPlanId != null) {
                        long planId = parsedPlanId.longValue();
                        String name = HashCodes.optStringChecked("name", "optString(...)", entry);
                        String providerAddress = HashCodes.optStringChecked("providerAddress", "optString(...)", entry);
                        // optLong returns 0 when the key is missing, and 0 then fails the
                        // durationSeconds > 0 test below.
                        long durationSeconds = entry.optLong("durationSeconds");
                        String bytes = HashCodes.optStringChecked("bytes", "optString(...)", entry);
                        String amountMicro = HashCodes.optStringChecked("amountMicro", "optString(...)", price);
                        // A missing purchasable key means true. A present one goes through
                        // optBoolean with false as the fallback, so a value it cannot read as a
                        // boolean counts as false.
                        boolean purchasable = entry.has("purchasable") ? entry.optBoolean("purchasable", false) : true;
                        // An entry needs a positive plan id, a name and a provider address that
                        // pass the two checks here, and a positive duration before its byte count
                        // and price are looked at.
                        if (planId > 0 && !i4.h_2.b0(name) && i4.o_2.Q(providerAddress, "sentprov1", false) && durationSeconds > 0) {
                            BigInteger byteCount = i4.n_2.K(bytes);
                            // bytes must parse to a positive BigInteger and the price denom must
                            // equal the fixed string. The plan stores the original text of bytes
                            // and amountMicro, not the parsed numbers.
                            if (byteCount != null && byteCount.signum() == 1 && a4.i_2.a(price.optString("denom"), "udvpn")) {
                                BigInteger amount = i4.n_2.K(amountMicro);
                                if (amount != null && amount.signum() == 1) {
                                    String purpose = entry.optString("purpose", "LEGACY");
                                    a4.i_2.d(purpose, "optString(...)");
                                    planList.add(new SentinelPlan(planId, name, providerAddress, durationSeconds, bytes, amountMicro, purchasable, purpose));
                                }
                            }
                        }
                    }
                }
            }
        }
        N3.b_2 plans = p5.d_2.j(planList);
        // Keep only the first plan for each Sentinel plan id.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object plan : plans) {
            // HashSet.add returns false for an id already seen, so with ids 5, 7, 5 the result
            // holds the first 5 and then the 7, in that order.
            if (hashSet.add(new Long(((SentinelPlan) plan).sentinelPlanId))) {
                arrayList.add(plan);
            }
        }
        return arrayList;
    }
}
