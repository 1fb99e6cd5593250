/*
 * Cancels all sessions of one multi-hop route, then brings local state into line with the result.
 * The wallet key becomes wallet bytes off the main thread and goes to SessionCancellation on the
 * IO dispatcher. Only ids whose cancellation returned normally are cleaned from the view model,
 * preferences and UI state. Failures become an error line rather than propagating, and status
 * refreshes always run last.
 */
package app.vpn

import app.sentinel.SessionCancellation
import app.vpn2.MultiHopRoute
import app.vpn2.WalletIdentity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CancelMultiHopCoroutine(
    private val vpn: VpnViewModel,
    private val wallet: WalletIdentity,
    private val route: MultiHopRoute,
    private val tag: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the screens launch: the trailing continuation is the one launch hands in. */
    constructor(vpn: VpnViewModel, wallet: WalletIdentity, route: MultiHopRoute, tag: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(vpn, wallet, route, tag)

    /**
     * The scope is ignored, so invoking this as a launch block just runs the cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val cancelled = mutableSetOf<Long>()
        val failures = mutableListOf<String>()
        runCatching {
            // A missing mnemonic throws inside runCatching, so its message ends up in failures.
            val walletKey = vpn.preferences.getMnemonic()
                ?: error("The encrypted wallet could not be opened.")
            val walletBytes =
                withContext(Dispatchers.Default) {
                    vpn.readWalletBytes(walletKey)
                }
            try {
                withContext(Dispatchers.IO) {
                    SessionCancellation(
                        wallet.sentinelAddress,
                        route.sessionIds(),
                        walletBytes,
                        vpn.walletRepository
                    ).run()
                }
                // Ids are recorded only after run returns, so a throw leaves cancelled empty. For
                // example, route ids {5, 7} give {5, 7} or nothing.
                cancelled.addAll(route.sessionIds())
            } finally {
                // Zeroes the key material whether cancellation succeeded or threw.
                java.util.Arrays.fill(walletBytes, 0)
            }
        }.onFailure { failure ->
            failures += failure.message ?: "Unable to cancel the multi-hop route."
        }
        cancelled.forEach { id ->
            vpn.activeJobs += id
            vpn.cachedNodes -= id
            // Credential removal failures are swallowed so one id cannot stop the others.
            runCatching { vpn.preferences.removeTunnelCredentials(id) }
        }
        if (cancelled.isNotEmpty()) {
            runCatching { vpn.preferences.removeMultihopRoutesWithIds(route.sessionIds()) }
        }
        vpn.uiState.update { current ->
            val remaining = current.activeSessions.filterNot { session -> session.id in cancelled }
            current.copy(
                activeSessions = remaining,
                multiHopRoutes =
                    if (cancelled.containsAll(route.sessionIds())) {
                        // The route entry whose sessionKey equals tag is dropped only when every
                        // one of its session ids was cancelled.
                        current.multiHopRoutes.filterNot { it.sessionKey() == tag }
                    } else {
                        current.multiHopRoutes
                    },
                selectedMultiHopRouteId =
                    if (cancelled.containsAll(route.sessionIds()) &&
                        tag == current.selectedMultiHopRouteId
                    ) {
                        null
                    } else {
                        current.selectedMultiHopRouteId
                    },
                cancelingMultiHopRouteId = null,
                multiHopError =
                    if (failures.isNotEmpty()) {
                        failures.joinToString("\n")
                    } else {
                        null
                    },
                message =
                    if (failures.isEmpty()) {
                        "Multi-hop route cancelled. Sentinel will return unused P2P, typically within one hour."
                    } else {
                        // On failure, the existing message stays and the error shows in
                        // multiHopError instead.
                        current.message
                    }
            )
        }
        vpn.updateConnectionState(true, true)
        vpn.refreshWalletStatus(true, true)
    }
}
