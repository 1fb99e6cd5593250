/*
 * Loads a node's pay-as-you-go quote together with balances through ConnectAndAwaitJob and writes
 * the outcome into the view model's UI state. A quote with neither a gigabyte nor an hourly price
 * becomes an error message, and a priced quote is stored with the balances. Every branch clears
 * payAsYouGoLoadingNodeId.
 */
package app.vpn

import app.vpn2.VpnLocation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadNodePriceJob(private val viewModel: VpnViewModel, private val request: VpnLocation, private val state: VeilDvpnUiState) : suspend (CoroutineScope) -> Unit {
    /** The form the screens launch: the trailing continuation is the one launch hands in. */
    constructor(viewModel: VpnViewModel, request: VpnLocation, state: VeilDvpnUiState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, request, state)

    /**
     * Fits the suspend function type so the job can be handed to launch, and the scope argument is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            ConnectAndAwaitJob(viewModel, request, state).invoke()
        }.onSuccess { connected ->
            val quote = connected.first
            val balances = connected.second
            // A quote with only one of the two prices set is still accepted.
            if (quote.gigabytePrice == null && quote.hourlyPrice == null) {
                viewModel.uiState.update {
                    it.copy(payAsYouGoLoadingNodeId = null, payAsYouGoError = "This node does not accept P2P for pay-as-you-go sessions.")
                }
            } else {
                // The warning is built only when some networks are unavailable, and otherwise the
                // error field is cleared to null.
                val unavailableWarning = balances?.unavailableNetworks
                    ?.takeIf { it.isNotEmpty() }
                    ?.let(viewModel::buildBalanceMessage)
                viewModel.uiState.update {
                    // Null balances keep the balances already in the state.
                    it.copy(
                        balances = if (balances != null) balances.balances else it.balances,
                        payAsYouGoQuote = quote,
                        payAsYouGoLoadingNodeId = null,
                        payAsYouGoError = unavailableWarning,
                    )
                }
            }
        }.onFailure { error ->
            viewModel.uiState.update {
                // A selection failure ends up here, and an exception without a message falls back
                // to the fixed text.
                it.copy(payAsYouGoLoadingNodeId = null, payAsYouGoError = error.message ?: "Unable to load the node price.")
            }
        }
    }
}
