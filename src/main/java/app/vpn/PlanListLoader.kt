package app.vpn

import app.sentinel.SentinelPlan
import app.sentinel.SentinelPlanDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads every plan in the backend catalog in parallel via [PlanLoader], dropping the ones
 * that fail or mismatch.
 */
internal class PlanListLoader(
    private val plans: List<SentinelPlan>,
    private val store: VpnViewModel,
) {
    /**
     * Starts one child per plan. Each returns null instead of throwing, so a failing plan cannot
     * cancel the others, and catalog order is kept.
     */
    suspend fun load(scope: CoroutineScope): List<Pair<SentinelPlan, SentinelPlanDetails>> =
        plans
            .map { plan -> scope.async { PlanLoader(plan, store).load() } }
            .awaitAll()
            .filterNotNull()
}
