/*
 * Coroutine body that looks up a plan by id, checks that it is usable, and returns
 * SentinelPlanDetails with its converted price and active node addresses. Inputs are validated
 * first, then endpoint lists are merged from user settings and built-in defaults. The plan is read
 * with an ABCI query tried against each RPC endpoint in turn, and the first endpoint that answers
 * decides the outcome. Its data is checked for provider, activity, duration, allowance and price
 * before the node list is fetched through the REST endpoints. Every failure is rethrown unchanged
 * through sneakyThrow.
 */
package app.sentinel;

import app.fenbevik.MultiStepAction;
import app.tunnel.TunnelHelpers;
import app.vpn.ValueExtractor;
import helpers.HashCodes;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;
import pricing.CryptoBytes;
import proto.ProtoWriter;
import runtime.ResultSupport;

public final class SentinelPlanQuery extends SuspendLambda implements Function2 {
    public final long planId;
    public final String providerAddress;
    public final ApiClient client;

    public SentinelPlanQuery(long planId, String providerAddress, ApiClient sentinelClient, Continuation continuation) {
        super(2, continuation);
        this.planId = planId;
        this.providerAddress = providerAddress;
        this.client = sentinelClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentinelPlanQuery) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SentinelPlanQuery planQuery = new SentinelPlanQuery(
                this.planId,
                this.providerAddress,
                this.client,
                continuation
        );
        return planQuery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultSupport.throwOnFailure(obj);
            long planId = this.planId;
            // A zero or negative plan id fails fast, before any network call.
            if (planId <= 0L) {
                throw new IllegalArgumentException("The Sentinel plan ID is invalid.");
            }
            String accountAddress = this.providerAddress;
            // Provider addresses must begin with "sentprov1"; the check is case-sensitive.
            if (!StringsKt.startsWith(accountAddress, "sentprov1", false)) {
                throw new IllegalArgumentException("The Sentinel provider address is invalid.");
            }
            ApiClient sentinelClient = this.client;
            NetworkEndpoints settings = ((NetworkEndpoints) sentinelClient.endpointProvider.invoke()).normalized();
            // Custom endpoints come first, then the built-in defaults, without duplicates
            List distinct = CollectionsKt.distinct(CollectionsKt.plus(ResultSupport.splitEntries(settings.sentinelRpc), ApiClient.sentinelRpcUrls));
            // REST endpoints are merged the same way; they serve the price conversion and the node
            // listing, not the plan query.
            List distinct2 = CollectionsKt.distinct(CollectionsKt.plus(ResultSupport.splitEntries(settings.sentinelApi), ApiClient.baseRpcUrls));
            ProtoWriter requestWriter = new ProtoWriter();
            // The request carries only the plan id, as an unsigned 64-bit value in field 1; its
            // encoded bytes go into the query's data parameter after 0x.
            requestWriter.writeUInt64(planId, 1);
            String requestHex = M3.o_2.p0(requestWriter.toByteArray(), new ValueExtractor(15));
            // The quoted service path is URL-encoded so its quotes and slashes survive as a query
            // parameter.
            String queryPath = URLEncoder.encode("\"/sentinel.plan.v3.QueryService/QueryPlan\"", StandardCharsets.UTF_8.name());
            Throwable lastError = null;
            // Try each RPC endpoint until one answers the ABCI query
            for (String rpcUrl : (List<String>) distinct) {
                ParsedSentinelPlan plan;
                // Only a failed fetch or parse moves on to the next endpoint. A plan that is
                // fetched but fails a check below throws at once, without trying the other
                // endpoints.
                try {
                    plan = TunnelHelpers.parseSentinelPlan(ApiClient.sendHttpRequest(
                            StringsKt.trimEnd(rpcUrl, '/') + "/abci_query?path=" + queryPath + "&data=0x" + requestHex + "&prove=false",
                            12000, "GET", null));
                } catch (Throwable throwable) {
                    lastError = throwable;
                    continue;
                }
                String planProvider = plan.providerAddress;
                if (!planProvider.equals(accountAddress)) {
                    throw new IllegalStateException(("Sentinel plan #" + planId + " belongs to an unexpected provider.").toString());
                }
                if (!plan.isActive) {
                    throw new IllegalStateException(("Sentinel plan #" + planId + " is not active.").toString());
                }
                if (plan.durationSeconds <= 0L) {
                    throw new IllegalStateException(("Sentinel plan #" + planId + " has no valid duration.").toString());
                }
                BigInteger planBytes = plan.bytes;
                if (planBytes.signum() <= 0) {
                    throw new IllegalStateException(("Sentinel plan #" + planId + " has no data allowance.").toString());
                }
                ArrayList prices = plan.prices;
                int size = prices.size();
                int i = 0;
                Object sentinelPrice;
                // Finds the first price whose denom is "udvpn". For prices [uatom, udvpn], index 0
                // is skipped and index 1 is returned; an empty list or no match leaves null.
                do {
                    if (i >= size) {
                        sentinelPrice = null;
                        break;
                    }
                    sentinelPrice = prices.get(i);
                    i++;
                } while (!((SentinelPrice) sentinelPrice).denom.equals("udvpn"));
                SentinelPrice sentinelPrice2 = (SentinelPrice) sentinelPrice;
                if (sentinelPrice2 == null) {
                    throw new IllegalStateException("Sentinel plan #" + planId + " has no P2P price.");
                }
                // The converter gets the client and the REST endpoint list. The converted
                // quoteValue must parse as a positive integer, so "0", "-5" or non-numeric text
                // fail.
                SentinelPrice sentinelPrice4 = CryptoBytes.convertPrice(sentinelPrice2, new MultiStepAction(2, sentinelClient, distinct2));
                BigInteger v = StringsKt.toBigIntegerOrNull(sentinelPrice4.quoteValue);
                if (v == null || v.signum() != 1) {
                    throw new IllegalStateException(("Sentinel plan #" + planId + " returned an invalid P2P price.").toString());
                }
                // Lists up to 1000 nodes with status=1 for the plan through the REST endpoints; a
                // missing nodes array is treated as empty.
                String str = sentinelClient.queryEndpoints("/sentinel/node/v3/plans/" + planId + "/nodes?status=1&pagination.limit=1000", distinct2);
                JSONArray sentinelNodes = new JSONObject(str).optJSONArray("nodes");
                if (sentinelNodes == null) {
                    sentinelNodes = new JSONArray();
                }
                N3.h_2 nodeAddresses = new N3.h_2();
                int nodeCount = sentinelNodes.length();
                for (int index = 0; index < nodeCount; index++) {
                    JSONObject node = sentinelNodes.optJSONObject(index);
                    if (node != null) {
                        String peerHost = HashCodes.optStringChecked("address", "optString(...)", node);
                        // A node counts when its status is the text "active" in any case or the
                        // number 1, and its address starts with "sentnode1"; null entries are
                        // skipped.
                        if ((StringsKt.equals(node.optString("status"), "active", true) || node.optInt("status", 0) == 1)
                                && StringsKt.startsWith(peerHost, "sentnode1", false)) {
                            nodeAddresses.add(peerHost);
                        }
                    }
                }
                N3.h_2 availability = nodeAddresses.b();
                if (availability.isEmpty()) {
                    throw new IllegalStateException(("Sentinel plan #" + planId + " has no active nodes.").toString());
                }
                // The original udvpn quote is returned alongside the converted price, so callers
                // keep both.
                String originalAmount = sentinelPrice2.quoteValue;
                long id = plan.id;
                long durationSeconds = plan.durationSeconds;
                boolean isPrivate = plan.isPrivate;
                return new SentinelPlanDetails(
                        id,
                        planProvider,
                        planBytes,
                        durationSeconds,
                        sentinelPrice4,
                        availability,
                        isPrivate,
                        originalAmount
                );
            }
            // Reached only when every RPC endpoint failed, or when the list was empty, in which
            // case lastError is still null.
            String message = "Sentinel plan information is temporarily unavailable: ".concat(TxHelper.describeError(lastError));
            throw new IllegalStateException(message, lastError);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping; the unchecked cast lets the
     * compiler treat it as unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
