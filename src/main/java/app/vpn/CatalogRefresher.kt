/*
 * Fetches the plan catalog on the IO dispatcher, verifies each plan concurrently through
 * PlanListLoader, and orders the surviving plans by descending Sentinel plan id. On success one
 * uiState update rebuilds the plans, the selection, the crypto plan details and the subscriptions,
 * and then startEndpointFetch and processPendingReconnect are called in that order. On failure
 * only the error and the loading flag change. The two checks make an empty catalog and an empty
 * verified set failures.
 */
package app.vpn

import app.sentinel.FetchPlanCatalog
import app.sentinel.SentinelPlan
import app.vpn2.PaymentMethod
import app.vpn2.PlanOption
import app.subscription.PlanUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Reloads the crypto plan catalog and reconciles active subscriptions against it. */
internal class CatalogRefresher(private val store2: VpnViewModel) {
    /**
     * Any exception from the block, including a failed check, goes to onFailure instead of
     * escaping refresh.
     */
    suspend fun refresh() = runCatching {
        val loadedPlans = withContext(Dispatchers.IO) { FetchPlanCatalog(store2.apiClient, null).l(Unit) as List<SentinelPlan> }
        check(loadedPlans.isNotEmpty()) { "No crypto plans are currently available." }
        // coroutineScope returns only after every parallel load has finished, and plans that fail
        // verification are already dropped.
        val endpoints = coroutineScope { PlanListLoader(loadedPlans, store2).load(this) }
        val ordered = endpoints.sortedByDescending { it.first.sentinelPlanId }
        check(ordered.isNotEmpty()) { "The backend plans could not be verified on Sentinel mainnet." }
        ordered
    }.fold(
        onSuccess = { endpoints ->
            store2.uiState.update { state ->
                state.run {
                    // Keyed by details id; if two endpoints share an id, the later one in the
                    // descending order wins.
                    val details = endpoints.associateBy({ it.second.id }, { it.second })
                    // Drop crypto subscriptions whose plan is missing from the verified set.
                    val visibleSubscriptions = activeSubscriptions.filter {
                        // Non-crypto subscriptions are always kept. A crypto one whose plan id is
                        // not numeric, such as "abc", maps to null and is dropped.
                        it.paymentMethod != PaymentMethod.CRYPTO || details.containsKey(it.sentinelPlanId.toLongOrNull())
                    }
                    val currentPlans = endpoints.map { endpoint ->
                        PlanOption(
                            "sentinel-${endpoint.second.id}",
                            endpoint.first.name,
                            durationLabel(endpoint.second.durationSeconds),
                            endpoint.second.id.toString(),
                            endpoint.first.purchasable && !endpoint.second.isPrivate,
                            endpoint.first.purpose,
                        )
                    }
                    // A plan can be purchased only if the backend marks it purchasable and its
                    // details are not private.
                    val purchasablePlans = currentPlans.filter { it.purchasable }
                    // Keeps the previous selection if it is still purchasable, otherwise takes the
                    // first purchasable plan, otherwise uses an empty id. For example, if the old
                    // "sentinel-7" is gone and the purchasable plans are [sentinel-9, sentinel-5],
                    // the selection becomes "sentinel-9".
                    val selectedPlan = purchasablePlans
                        .let { eligible ->
                            eligible.find { it.id == selectedPlanId }?.id ?: eligible.firstOrNull()?.id.orEmpty()
                        }
                    // Details of the selected plan, if it was verified.
                    val refreshedSelectedDetails = purchasablePlans
                        .firstOrNull { it.id == selectedPlan }
                        ?.sentinelPlanId
                        ?.toLongOrNull()
                        ?.let { details[it] }
                    val refreshedPlansBySubscription = PlanUtils.activePlans(visibleSubscriptions, details)
                    copy(
                        plans = currentPlans,
                        selectedPlanId = selectedPlan,
                        activeSubscriptions = visibleSubscriptions,
                        cryptoPlan = refreshedSelectedDetails,
                        cryptoPlans = details,
                        cryptoPlanError = null,
                        cryptoPlanLoading = false,
                        subscriptionLocations = VpnViewModel.filterEligibleWallets(visibleSubscriptions, locations, refreshedPlansBySubscription),
                    )
                }
            }
            store2.startEndpointFetch()
            store2.processPendingReconnect()
        },
        onFailure = { error ->
            store2.uiState.update { state ->
                val msg = error.message ?: "The Examplenet crypto plan catalog is temporarily unavailable."
                // Plans, selection and subscriptions keep their previous values.
                state.copy(cryptoPlanError = msg, cryptoPlanLoading = false)
            }
        },
    )

    /** Whole days or whole hours of a plan's duration, otherwise a generic label. */
    private fun durationLabel(seconds: Long): String = when {
        // Days are tested first, so 86400 gives "1 day", not "24 hours". 172800 gives "2 days",
        // 7200 gives "2 hours", and 5400 or 0 falls through to the generic label.
        seconds > 0L && seconds % 86400L == 0L -> {
            val days = seconds / 86400L
            "$days ${if (days == 1L) "day" else "days"}"
        }
        seconds > 0L && seconds % 3600L == 0L -> {
            val hours = seconds / 3600L
            "$hours ${if (hours == 1L) "hour" else "hours"}"
        }
        else -> "Sentinel plan"
    }
}
