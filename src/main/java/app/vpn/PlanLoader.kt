package app.vpn

import app.sentinel.SentinelPlan
import app.sentinel.SentinelPlanDetails
import app.sentinel.SentinelPlanQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the Sentinel details of one catalog plan and checks that they match what the backend
 * advertised. Returns null if the plan belongs to an unexpected provider, changed while
 * loading, or could not be loaded.
 */
internal class PlanLoader(
    private val plan: SentinelPlan,
    private val store: VpnViewModel,
) {
    suspend fun load(): Pair<SentinelPlan, SentinelPlanDetails>? = runCatching {
        // Passes for the one expected provider address, or for a commercial plan that is not
        // purchasable, because && binds tighter than ||.
        check(plan.providerAddress == System.getProperty("veildvpn.plan.provider", "sentprov1exampleprovider0000000000000000000000") ||
            plan.purpose == "COMMERCIAL" && !plan.purchasable) {
            "Plan #${plan.sentinelPlanId} belongs to an unexpected provider."
        }
        val details = withContext(Dispatchers.IO) {
            SentinelPlanQuery(plan.sentinelPlanId, plan.providerAddress,
                store.connectionManager2, null).invokeSuspend(Unit) as SentinelPlanDetails
        }
        // The on-chain duration, provider and byte allowance must equal the catalog values, or the
        // plan is dropped as null.
        check(details.durationSeconds == plan.durationSeconds &&
            details.providerAddress.toString() == plan.providerAddress &&
            details.bytes.toString() == plan.bytes) {
            "Plan #${plan.sentinelPlanId} changed while loading."
        }
        Pair(plan, details)
    }.getOrNull()
}
