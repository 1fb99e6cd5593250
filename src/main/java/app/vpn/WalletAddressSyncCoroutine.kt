/*
 * Loads the active sessions for a wallet's address on the IO dispatcher. Only if the UI still
 * shows that same address does it store the address with a verification timestamp and refresh the
 * available nodes.
 */
package app.vpn

import app.vpn2.WalletIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun VpnViewModel.syncWalletAddress(session: WalletIdentity, clearOnError: Boolean) {
    runCatching {
        withContext(Dispatchers.IO) { nodeService.loadActiveSessions(session.sentinelAddress) }
    }.onSuccess { sessions ->
        if (uiState.value.wallet?.sentinelAddress == session.sentinelAddress) {
            // Persist the verified timestamp together with the address.
            val now = System.currentTimeMillis()
            lastWallet = lastWallet.withWalletAddress(session.sentinelAddress)
                .copy(sessionsVerifiedAt = now)
            refreshAvailableNodes(sessions)
        }
    }.onFailure {
        // The failure text is written only when clearOnError is true; otherwise the existing
        // sessionsError stays unchanged.
        uiState.update { state ->
            state.copy(sessionsError = if (clearOnError) it.message ?: "Active Sentinel sessions are unavailable." else state.sessionsError)
        }
    }
}
