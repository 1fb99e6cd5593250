package app.vpn

import app.sentinel.BalanceRefresher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Refreshes the wallet balances on an I/O dispatcher. */
internal suspend fun VpnViewModel.refreshNodeStatusAction(state: VeilDvpnUiState) =
    withContext(Dispatchers.IO) {
        // Uses the passed snapshot's balances and wallet, not the live uiState.
        BalanceRefresher(sessionRepository, state.balances, state.wallet!!).refresh()
    }
