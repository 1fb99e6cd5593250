package app.vpn

import app.vpn2.SessionPlan
import app.vpn2.WalletIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun VpnViewModel.cancelSession(request: WalletIdentity, sessionId: Long) {
    val result = runCatching {
        // A missing mnemonic fails the whole cancel before any request is sent.
        val mnemonic = preferences.getMnemonic() ?: throw IllegalStateException("The encrypted wallet could not be opened.")
        val wallet = withContext(Dispatchers.Default) { walletRepository.readWallet(mnemonic) }
        try {
            client.cancelSession(request.sentinelAddress, wallet, setOf(sessionId))
        } finally {
            // Wipe the decrypted key material once the request is done.
            wallet.fill(0)
        }
    }
    result.onSuccess {
        cancelledSessionIds.add(sessionId)
        pendingSessionIds.remove(sessionId)
        // Local cleanup failures are ignored so the UI still reflects the cancellation.
        runCatching { preferences.clearSession(sessionId) }
        runCatching { preferences.forgetSessionIds(setOf(sessionId)) }
        _uiState.update {
            val remaining = it.activeSessions.filterNot { session -> session.id == sessionId }
            // Cancelling the selected session resets selection, mode to "auto" and plan to
            // SUBSCRIPTION.
            val selectedCancelled = it.selectedSessionId == sessionId
            it.copy(
                activeSessions = remaining,
                multiHopRoutes = it.multiHopRoutes.filterNot { route -> sessionId in route.sessionIds },
                selectedSessionId = if (selectedCancelled) null else it.selectedSessionId,
                cancellingSessionId = null,
                sessionMode = if (selectedCancelled) "auto" else it.sessionMode,
                sessionPlan = if (selectedCancelled) SessionPlan.SUBSCRIPTION else it.sessionPlan,
                sessionNotice = "Session cancelled. Sentinel will return the unused P2P, typically within one hour.",
            )
        }
        // Refreshes wallet and Sentinel status after the cancellation.
        refreshWalletStatus(true, true)
        refreshSentinelStatus(true, true)
    }
    result.onFailure { error ->
        _uiState.update {
            // Clears the cancelling flag so the user can retry.
            it.copy(
                cancellingSessionId = null,
                sessionError = error.message ?: "Unable to cancel the Sentinel session.",
            )
        }
    }
}
