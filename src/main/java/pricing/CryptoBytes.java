/*
 * Recomputes a chain price from its USD base value and the oracle asset price. clamp is a thin
 * wrapper over coerceIn.
 */
package pricing;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONException;
import org.json.JSONObject;

import app.sentinel.SentinelPrice;
import kotlin.jvm.functions.Function1;

/** Chain prices in their denom, recomputed from their USD base value and the oracle's asset price. */
public final class CryptoBytes {
    private CryptoBytes() {
    }

    /**
     * The price with its quote value recomputed as base value / the asset's price per atomic unit,
     * rounded up. loadAsset gives the oracle's asset JSON for a denom (unreadable JSON counts as no price). A price without a base
     * value is kept as the chain quotes it.
     */
    public static SentinelPrice convertPrice(SentinelPrice price, Function1 loadAsset) {
        BigDecimal baseValue;
        try {
            // Surrounding whitespace is ignored. Text that is not a number leaves the price as
            // quoted.
            baseValue = new BigDecimal(price.baseValue.trim());
        } catch (NumberFormatException e) {
            return price;
        }
        // A zero or negative base value also keeps the chain's own quote.
        if (baseValue.signum() <= 0) {
            return price;
        }
        JSONObject asset;
        try {
            // loadAsset must return a String. Unparseable JSON or a missing "asset" object both
            // leave asset null.
            asset = new JSONObject((String) loadAsset.invoke(price.denom)).optJSONObject("asset");
        } catch (JSONException e) {
            asset = null;
        }
        // A missing price field reads as "0", so it falls into the same error as a missing asset.
        BigDecimal unitPrice = asset == null ? null : new BigDecimal(asset.optString("price", "0").trim());
        if (unitPrice == null || unitPrice.signum() <= 0) {
            // Unlike a bad base value, a missing oracle price is an error rather than a fallback.
            throw new IllegalStateException("Sentinel has no oracle price for " + price.denom + ".");
        }
        // Scale 0 with CEILING rounds any remainder up. A base of 1.5 and a unit price of 0.0007
        // give 2142.857…, which becomes "2143". toPlainString keeps the result free of exponent
        // form.
        return new SentinelPrice(price.denom, price.baseValue, baseValue.divide(unitPrice, 0, RoundingMode.CEILING).toPlainString());
    }

    /** value within [min, max] (coerceIn). */
    public static long clamp(long value, long min, long max) {
        // For example, clamp(15, 0, 10) returns 10. coerceIn throws IllegalArgumentException when
        // min is greater than max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
