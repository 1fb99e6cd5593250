/*
 * Lists the wallet's active, unexpired Sentinel subscriptions. It asks the configured Sentinel API
 * plus ApiClient.baseRpcUrls for up to 1000 subscriptions and parses every response. It then
 * merges the results so each subscription id appears once, keeping the copy with the latest
 * inactive_at, and sorts them newest start first.
 */
package app.sentinel

import app.subscription.PlanUtils
import org.json.JSONArray
import org.json.JSONObject

internal class SubscriptionLoader(
    private val walletAddress: String,
    private val repository: ApiClient
) {
    public suspend fun load(): List<SentinelSubscription> {
        require(walletAddress.startsWith("sent1")) { "The Sentinel wallet address is invalid." }
        // distinct drops the configured URL if it also appears in baseRpcUrls, so no endpoint is
        // queried twice.
        val baseUrls = buildList {
            add(
                repository.endpointProvider
                    .get()
                    .normalized()
                    .sentinelApi
            )
            addAll(ApiClient.baseRpcUrls)
        }.distinct()
        val path =
            "/sentinel/subscription/v3/accounts/${walletAddress}/subscriptions?pagination.limit=1000"
        val responses = baseUrls.probeEndpoints(repository, path, 12000)
        val now = System.currentTimeMillis()
        // Each response is deduplicated by id and sorted on its own. Expired entries are then
        // dropped and duplicates across endpoints are resolved: id 7 with inactive_at 100 from one
        // endpoint and 200 from another keeps the 200 copy.
        return responses
            .flatMap { response ->
                val items = JSONObject(response)
                    .optJSONArray("subscriptions")
                    ?: JSONArray()
                buildList {
                    for (index in 0 until items.length()) {
                        val item = items.optJSONObject(index) ?: continue
                        val planId = item.optString("plan_id").toLongOrNull() ?: continue
                        // Status may arrive as text or as a number: "ACTIVE" or 1 is kept, while
                        // "inactive" fails both tests because optInt falls back to 0.
                        if (!item.optString("status").equals("active", ignoreCase = true) &&
                            item.optInt("status", 0) != 1
                        ) {
                            continue
                        }
                        val price = item.optJSONObject("price") ?: JSONObject()
                        // The continue inside this call leaves the item out entirely if its id is
                        // not numeric.
                        add(
                            SentinelSubscription(
                                id = item.optString("id").toLongOrNull() ?: continue,
                                planId = planId,
                                price = SentinelPrice(
                                    denom = price.optString("denom"),
                                    baseValue = price.optString("base_value"),
                                    quoteValue = price.optString("quote_value")
                                ),
                                inactiveAtMillis = PlanUtils.parseInstantMillis(
                                    "inactive_at",
                                    item
                                ),
                                startedAtMillis = PlanUtils.parseInstantMillis(
                                    "start_at",
                                    item
                                )
                            )
                        )
                    }
                }.distinctBy(SentinelSubscription::id)
                    .sortedByDescending(SentinelSubscription::startedAtMillis)
            }
            .filter { subscription -> subscription.inactiveAtMillis > now }
            .groupBy(SentinelSubscription::id)
            .mapNotNull { (_, subscriptions) ->
                subscriptions.maxByOrNull(SentinelSubscription::inactiveAtMillis)
            }
            .sortedByDescending(SentinelSubscription::startedAtMillis)
    }
}
