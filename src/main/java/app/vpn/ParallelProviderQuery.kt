package app.vpn

import app.vpn2.PlanSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the node quote and the plan lookup concurrently and pairs their results.
 */
private suspend fun VpnViewModel.fetchPriceAndPlans(
    quoteSelection: PlanSelection,
    planSelection: PlanSelection,
): NodeQuote = coroutineScope {
    val priceDeferred = async { queryNode(quoteSelection) }
    val planDeferred = async {
        // Only the plan lookup is moved to the IO dispatcher.
        withContext(Dispatchers.IO) { priceLoader.load(planSelection) }
    }

    // If either lookup throws, coroutineScope cancels the other and rethrows.
    val price = priceDeferred.await()
    val nodeInfo = planDeferred.await()
    NodeQuote(price, nodeInfo)
}
