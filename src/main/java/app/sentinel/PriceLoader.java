/*
 * Coroutine body that returns a NodeQuote holding a resolved location and optional per-gigabyte
 * and per-hour prices. It calls fetchNodeEndpoint once, looks up each price kind in the returned
 * JSON through findUdvpnBalance, and converts any found price with CryptoBytes.convertPrice. The
 * converter gets a handler bound to the client's loadPriceAsset. invoke copies client and location
 * into a new instance via create and runs it with Unit.
 */
package app.sentinel;

import app.vpn2.VpnLocation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import pricing.CryptoBytes;
import app.ui.platform.VpnActionHandler;
import runtime.ResultSupport;

public final class PriceLoader extends SuspendLambda implements Function2 {
    public final SentinelClient client;
    public final VpnLocation location;

    public PriceLoader(SentinelClient client, VpnLocation location, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.location = location;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PriceLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PriceLoader priceLoader = new PriceLoader(
                this.client,
                this.location,
                continuation
        );
        return priceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultSupport.throwOnFailure(obj);
        VpnLocation location = this.location;
        SentinelClient sentinelClient = this.client;
        // The pair's first element is the resolved location, and its second is the JSON that both
        // price lookups read from.
        Pair messages = sentinelClient.fetchNodeEndpoint(location);
        VpnLocation location2 = (VpnLocation) messages.getFirst();
        JSONObject countryCode = (JSONObject) messages.getSecond();
        SentinelPrice gigabytePrice;
        SentinelPrice hourlyPrice;
        // Each price is looked up and converted independently; a missing "gigabyte_prices" or
        // "hourly_prices" entry yields null for that slot rather than failing the whole quote.
        return new NodeQuote(location2,
                (gigabytePrice = sentinelClient.findUdvpnBalance(countryCode, "gigabyte_prices")) != null
                ? CryptoBytes.convertPrice(gigabytePrice,
                new VpnActionHandler(1, this.client, SentinelClient.class, "loadPriceAsset",
                "loadPriceAsset(Ljava/lang/String;)Ljava/lang/String;", 0, 13)) : null,
                (hourlyPrice = sentinelClient.findUdvpnBalance(countryCode, "hourly_prices")) != null
                ? CryptoBytes.convertPrice(hourlyPrice,
                new VpnActionHandler(1, this.client, SentinelClient.class, "loadPriceAsset",
                "loadPriceAsset(Ljava/lang/String;)Ljava/lang/String;", 0, 14)) : null);
    }
}
