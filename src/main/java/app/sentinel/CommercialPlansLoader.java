/*
 * Coroutine body that fetches the plan catalog with a GET to /v1/commercial-plans and turns the
 * JSON into PaymentAsset and CommercialPlan lists. invoke builds a fresh instance through create
 * and runs invokeSuspend with Unit. create ignores its value argument and carries over only the
 * client. The result is a Pair with plans first and assets second. Any throwable, including a
 * JSONException from a missing field, is rethrown unchanged.
 */
package app.sentinel;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import L3.Unit;
import R3.SuspendLambda;
import Z3.Function2;
import a.CryptoBytes;
import a4.Intrinsics;
import kotlin.coroutines.Continuation;
import app.vpn2.CommercialPlan;
import app.vpn2.PaymentAsset;
import app.wallet.support.WalletUtils;
import f4.IntProgressionIterator;
import kotlinx.coroutines.CoroutineScope;

public final class CommercialPlansLoader extends SuspendLambda implements Function2 {
    public final CheckoutClient client;

    public CommercialPlansLoader(CheckoutClient client, Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommercialPlansLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CommercialPlansLoader(this.client, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            p5.d_2.b0(result);
            // Mask 28 marks the body parameter and both header parameters as defaulted. The
            // request therefore goes out with their default values rather than the explicit nulls.
            JSONObject json = CheckoutClient.sendRequest$default(this.client, "GET", "/v1/commercial-plans", null, null, 28);
            // Each asset entry must carry code, name, network, decimals, provider and available. A
            // missing or mistyped key makes its getter throw, which aborts the whole load.
            JSONArray assetsArray = json.getJSONArray("assets");
            Intrinsics.checkNotNullExpressionValue(assetsArray, "getJSONArray(...)");
            ArrayList assetObjects = WalletUtils.jsonObjects(assetsArray);
            ArrayList assets = new ArrayList<>(M3.q_2.e0(assetObjects));
            for (JSONObject asset : (ArrayList<JSONObject>) assetObjects) {
                String code = asset.getString("code");
                Intrinsics.checkNotNullExpressionValue(code, "getString(...)");
                String name = asset.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                String network = asset.getString("network");
                Intrinsics.checkNotNullExpressionValue(network, "getString(...)");
                int decimals = asset.getInt("decimals");
                String provider = asset.getString("provider");
                Intrinsics.checkNotNullExpressionValue(provider, "getString(...)");
                boolean available = asset.getBoolean("available");
                assets.add(new PaymentAsset(code, name, network, decimals, provider, available));
            }
            JSONArray plansArray = json.getJSONArray("plans");
            Intrinsics.checkNotNullExpressionValue(plansArray, "getJSONArray(...)");
            ArrayList planObjects = WalletUtils.jsonObjects(plansArray);
            ArrayList plans = new ArrayList<>(M3.q_2.e0(planObjects));
            // Plans are read by index and each one is built on its own, but a single bad entry
            // still fails the whole catalog.
            int size = planObjects.size();
            for (int i = 0; i < size; i++) {
                JSONObject plan = (JSONObject) planObjects.get(i);
                JSONObject price = plan.getJSONObject("price");
                // Only USD prices are accepted. Any other currency raises IllegalArgumentException
                // with "Failed requirement.", which ends the load.
                if (!Intrinsics.areEqual(price.getString("currency"), "USD")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // minorUnits stays the string returned by WalletUtils.requireAmount. It is kept on
                // the plan next to the display label built from it.
                String minorUnits = WalletUtils.requireAmount("minorUnits", price);
                String id = plan.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String name = plan.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                // description is optional: optString yields an empty string when the key is
                // absent.
                String description = plan.optString("description");
                Intrinsics.checkNotNullExpressionValue(description, "optString(...)");
                // The display label is a dollar sign followed by minorUnits, formatted by
                // WalletUtils.formatAtomicAmount with 2 as the second argument.
                String priceLabel = "$".concat(WalletUtils.formatAtomicAmount(minorUnits, 2));
                String billingPeriod = plan.getString("billingPeriod");
                Intrinsics.checkNotNullExpressionValue(billingPeriod, "getString(...)");
                // nodeCount stays -1 unless nodeCountSource is exactly "sentinel". Even then, a
                // missing or non-numeric nodeCount falls back to -1.
                int nodeCount = -1;
                if (Intrinsics.areEqual(plan.optString("nodeCountSource"), "sentinel")) {
                    nodeCount = plan.optInt("nodeCount", -1);
                }
                JSONArray paymentAssetsArray = plan.getJSONArray("paymentAssets");
                Intrinsics.checkNotNullExpressionValue(paymentAssetsArray, "getJSONArray(...)");
                // Each index from CryptoBytes.until(0, length) is read with getString, so
                // paymentAssets holds the array's strings in iteration order.
                f4.b_2 indices = CryptoBytes.until(0, paymentAssetsArray.length());
                ArrayList paymentAssets = new ArrayList<>(M3.q_2.e0(indices));
                Iterator iterator = indices.iterator();
                while (((IntProgressionIterator) iterator).hasNext) {
                    paymentAssets.add(paymentAssetsArray.getString(((IntProgressionIterator) iterator).nextInt()));
                }
                plans.add(new CommercialPlan(nodeCount, id, name, description, minorUnits, priceLabel, billingPeriod, paymentAssets));
            }
            return new Pair(plans, assets);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
