package app.vpn

import app.vpn2.VpnLocation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the prices of a multi-hop node pair and stores them, or an error, in the
 * view model state.
 */
internal class MultiHopPricesLoader(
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
                (quote.entry.gigabytePrice != null && quote.exit.gigabytePrice != null) ||
                    (quote.entry.hourlyPrice != null && quote.exit.hourlyPrice != null)
            // For example, an entry priced only in the primary unit and an exit priced only in the
            // alternate unit fail here.
            if (!sharesPaymentUnit) {
                viewModel.uiState.update {
                    it.copy(multiHopQuoteLoading = false, multiHopError = "These nodes do not share a compatible P2P payment unit. Choose another pair.")
                }
            } else {
                viewModel.uiState.update { it.copy(multiHopQuoteLoading = false, multiHopPayAsYouGoQuote = quote) }
            }
        }.onFailure { failure ->
            viewModel.uiState.update {
                // Use a fixed message when the failure carries none.
                it.copy(multiHopQuoteLoading = false, multiHopError = failure.message ?: "Unable to load the multi-hop prices.")
            }
        }
    }
}
