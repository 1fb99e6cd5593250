package app.vpn

import app.vpn2.VpnLocation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the prices of a multi-hop node pair and stores them, or an error, in the
 * view model state.
 */
private class MultiHopPricesLoader(
    private val viewModel: VpnViewModel,
    private val source: VpnLocation,
    private val target: VpnLocation,
) {
    suspend fun load() {
        runCatching {
            // coroutineScope rethrows the failure of any child started inside it, so runCatching
            // reports it.
            coroutineScope { viewModel.fetchMultiHopQuote(source, target) }
        }.onSuccess { quote ->
            // Both nodes must offer a price in the same payment unit.
            val sharesPaymentUnit =
                (quote.entry.primaryPrice != null && quote.exit.primaryPrice != null) ||
                    (quote.entry.alternatePrice != null && quote.exit.alternatePrice != null)
            // For example, an entry priced only in the primary unit and an exit priced only in the
            // alternate unit fail here.
            if (!sharesPaymentUnit) {
                viewModel.uiState.update {
                    it.copy(error = "These nodes do not share a compatible P2P payment unit. Choose another pair.")
                }
            } else {
                viewModel.uiState.update { it.copy(multiHopQuote = quote) }
            }
        }.onFailure { failure ->
            viewModel.uiState.update {
                // Use a fixed message when the failure carries none.
                it.copy(error = failure.message ?: "Unable to load the multi-hop prices.")
            }
        }
    }
}
