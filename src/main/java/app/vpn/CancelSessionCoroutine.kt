/*
 * Cancels one active session. The screens run CancelSessionCoroutine, which hands off to the
 * cancelSession extension. That extension reads the stored mnemonic, derives the wallet on the
 * default dispatcher, sends the cancellation and then wipes the key bytes. On success it clears
 * local records for the session, resets any selection that pointed at it, and refreshes wallet and
 * network status. On failure it only clears the in-progress marker and shows an error.
 */
package app.vpn

import app.sentinel.SessionCancellation
import app.vpn2.BillingModel
import app.vpn2.WalletIdentity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Cancels one session as the screens launch it; the trailing continuation is the one launch hands in. */
class CancelSessionCoroutine(
    private val viewModel: VpnViewModel,
    private val request: WalletIdentity,
    private val sessionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the work runs in whatever context the caller launched it
     * in.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cancelSession(request, sessionId)
}

suspend fun VpnViewModel.cancelSession(request: WalletIdentity, sessionId: Long) {
    // Any exception from these steps becomes a failure result handled below rather than reaching
    // the caller.
    val result = runCatching {
        val mnemonic = preferences.getMnemonic() ?: throw IllegalStateException("The encrypted wallet could not be opened.")
        val wallet = withContext(Dispatchers.Default) { readWallet(mnemonic) }
        try {
            SessionCancellation(request.sentinelAddress, setOf(sessionId), wallet, client).run()
        } finally {
            // Wipe the decrypted key material once the request is done.
            wallet.fill(0)
        }
    }
    result.onSuccess {
        cancelledSessionIds.add(sessionId)
        pendingSessionIds.remove(sessionId)
        // Cleanup failures are ignored so the state update below still runs.
        runCatching { preferences.removeTunnelCredentials(sessionId) }
        runCatching { preferences.removeMultihopRoutesWithIds(setOf(sessionId)) }
        _uiState.update {
            val remaining = it.activeSessions.filterNot { session -> session.id == sessionId }
            // When the cancelled session was the selected one, selection resets to no session, the
            // "auto" location and the subscription catalog.
            val selectedCancelled = it.selectedSessionId == sessionId
            it.copy(
                activeSessions = remaining,
                multiHopRoutes = it.multiHopRoutes.filterNot { route -> sessionId in route.sessionIds() },
                selectedSessionId = if (selectedCancelled) null else it.selectedSessionId,
                cancelingSessionId = null,
                selectedLocationId = if (selectedCancelled) "auto" else it.selectedLocationId,
                selectedConnectionCatalog = if (selectedCancelled) BillingModel.SUBSCRIPTION else it.selectedConnectionCatalog,
                message = "Session cancelled. Sentinel will return the unused P2P, typically within one hour.",
            )
        }
        refreshWalletStatus(true, true)
        refreshSentinelStatus(true, true)
    }
    result.onFailure { error ->
        _uiState.update {
            it.copy(
                cancelingSessionId = null,
                sessionsError = error.message ?: "Unable to cancel the Sentinel session.",
            )
        }
    }
}
