/*
 * Starts a node selection and a node status refresh at the same time and returns the quote paired
 * with the refresh result.
 */
package app.vpn

import app.sentinel.BalanceLoadResult
import app.sentinel.NodeQuote
import app.vpn2.VpnLocation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ConnectAndAwaitJob(private val viewModel: VpnViewModel, private val request: VpnLocation, private val state: VeilDvpnUiState) {
    suspend operator fun invoke(): Pair<NodeQuote, BalanceLoadResult?> = coroutineScope {
        val quote = async { viewModel.selectNodeAction(request) }
        // A failed refresh gives null and does not fail the job, while a failed selection
        // propagates out of the scope.
        val balances = async { runCatching { viewModel.refreshNodeStatusAction(state) }.getOrNull() }
        val result = quote.await()
        Pair(result, runCatching { balances.await() }.getOrNull())
    }
}
