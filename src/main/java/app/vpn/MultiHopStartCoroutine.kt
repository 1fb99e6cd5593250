/*
 * Buys an entry-hop session and then an exit-hop session for a two-node route, saves the pair as a
 * multi-hop route, pays a combined service fee when one is due, and reports the outcome through
 * the view model's UI state. Each purchase is given any transaction already stored under its key
 * and stores its new hash through a callback, so a retry can pick up earlier work. The steps run
 * strictly in order: entry, exit, route save, fee, then cleanup of the stored transactions.
 * Progress gathered along the way decides which failure message is shown, and the decoded wallet
 * key is zeroed on every path.
 */
package app.vpn

import app.sentinel.ActiveSentinelSession
import app.sentinel.SentinelPrice
import app.sentinel.ServiceFeePayment
import app.sentinel.SessionPurchase
import app.vpn2.BillingModel
import app.vpn2.MeteringUnit
import app.vpn2.MultiHopRoute
import app.vpn2.NavSection
import app.vpn2.WalletIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.math.BigInteger

/**
 * Inputs are fixed at construction, and invoke keeps its progress in local variables, so only what
 * the repository stores carries over between attempts.
 */
class MultiHopStartCoroutine(
    private val account: WalletIdentity,
    private val hopRoute: HopRoute,
    private val wallet: MeteringUnit,
    private val hopIndex: Int,
    private val entryHop: SentinelPrice,
    private val exitHop: SentinelPrice,
    private val totalAmount: BigInteger,
    private val sessionManager: VpnViewModel,
) {
    /**
     * Exceptions from the purchase chain are caught by runCatching and turned into UI state
     * instead of being thrown to the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // These locals grow as each hop succeeds, so onFailure can tell how far the chain got.
        val sessionIds = mutableListOf<Long>()
        val sessions = mutableListOf<ActiveSentinelSession>()
        // This stays null until both sessions exist and the route object is built.
        var savedRoute: MultiHopRoute? = null
        // Stable keys so an interrupted purchase can be recovered without paying twice.
        val prefix = "payg|" + account.getSentinelAddress() + "|" + hopRoute.entry.nodeAddress + "|" +
            hopRoute.exit.nodeAddress
        val entryKey = "$prefix|entry"
        val exitKey = "$prefix|exit"
        val feeKey = "$prefix|service-fee"
        // The pricing terms are joined with '|'. For example, hopIndex 3, two quotes and amount 0
        // give "<wallet>|3|<entryQuote>|<exitQuote>|0".
        val spec = "$wallet|$hopIndex|${entryHop.quoteValue}|${exitHop.quoteValue}|$totalAmount"
        runCatching {
            // The terms are stored under all three keys before anything is bought, so they are on
            // record even if the first purchase fails.
            sessionManager.repository.storeRouteTerms(entryKey, spec)
            sessionManager.repository.storeRouteTerms(exitKey, spec)
            sessionManager.repository.storeRouteTerms(feeKey, spec)
            // A missing wallet throws here, before any session exists, so onFailure takes its last
            // branch.
            val encryptedWallet = sessionManager.repository.getMnemonic()
                ?: error("The encrypted wallet could not be opened.")
            // Decoding runs on the Default dispatcher, off the caller's thread.
            val key = withContext(Dispatchers.Default) { sessionManager.decodeWalletKey(encryptedWallet) }
            try {
                val rpcClient = sessionManager.rpcClient
                // A missing raw transaction is passed as an empty array, and the callback records
                // the new hash under entryKey as soon as it is known.
                val entry = SessionPurchase(
                    account.getSentinelAddress(),
                    hopRoute.entry.nodeAddress,
                    hopIndex,
                    entryHop,
                    wallet,
                    key,
                    rpcClient,
                    sessionManager.repository.getRouteTransaction(entryKey),
                    sessionManager.repository.getRouteTransactionRaw(entryKey) ?: ByteArray(0),
                ) { txHash -> sessionManager.repository.storeRouteTransaction(entryKey, txHash, null) }.invoke()
                // The entry is added only after its purchase returns, so a failure in the exit
                // purchase leaves exactly one id here.
                sessionIds += entry.session.id
                sessions += entry.session
                val exit = SessionPurchase(
                    account.getSentinelAddress(),
                    hopRoute.exit.nodeAddress,
                    hopIndex,
                    exitHop,
                    wallet,
                    key,
                    rpcClient,
                    sessionManager.repository.getRouteTransaction(exitKey),
                    sessionManager.repository.getRouteTransactionRaw(exitKey) ?: ByteArray(0),
                ) { txHash -> sessionManager.repository.storeRouteTransaction(exitKey, txHash, null) }.invoke()
                sessionIds += exit.session.id
                sessions += exit.session
                val route = MultiHopRoute(
                    entry.session.id,
                    exit.session.id,
                    hopRoute.entry.nodeAddress,
                    hopRoute.exit.nodeAddress,
                    hopRoute.entry.protocol,
                    hopRoute.exit.protocol,
                )
                // savedRoute is set before the upsert, so a failure in the upsert, the fee or the
                // cleanup reaches the first failure branch.
                savedRoute = route
                sessionManager.repository.upsertMultihopRoute(route)
                // The fee is paid only when the amount is positive; zero skips it.
                if (totalAmount.signum() > 0) {
                    ServiceFeePayment(
                        account.getSentinelAddress(),
                        totalAmount,
                        key,
                        rpcClient,
                        sessionManager.repository.getRouteTransaction(feeKey),
                        sessionManager.repository.getRouteTransactionRaw(feeKey) ?: ByteArray(0),
                    ) { txHash -> sessionManager.repository.storeRouteTransaction(feeKey, txHash, null) }.invoke()
                }
                // Stored transactions are cleared only after every step succeeds. On any failure
                // they remain for the retry.
                sessionManager.repository.removeRouteTransactions(listOf(entryKey, exitKey, feeKey))
                route
            } finally {
                // Wipe the decoded key material.
                key.fill(0)
            }
        }.onSuccess { route ->
            sessions.forEach { sessionManager.registerSession(it) }
            // Whether the tunnel is active is read once, before the state update, and chooses
            // between the two success states.
            val tunnelActive = sessionManager.isTunnelActive()
            sessionManager.uiState.update { current ->
                // Routes sharing a session with the new one are replaced by it.
                val routes = listOf(route) + current.multiHopRoutes.filter { existing ->
                    existing.sessionIds().none { it in route.sessionIds() }
                }
                val mergedSessions = sessionManager.mergeSessions(sessions, current.activeSessions)
                // With a tunnel up, the section and selection are left unchanged. Otherwise the
                // app goes to Home, selects the new route and switches to the pay-as-you-go
                // catalog.
                if (tunnelActive) {
                    current.copy(
                        multiHopRoutes = routes,
                        activeSessions = mergedSessions,
                        multiHopSubmitting = false,
                        message = "Multi-hop sessions are active. Disconnect first, then reconnect the route from My sessions.",
                    )
                } else {
                    current.copy(
                        section = NavSection.HOME,
                        multiHopRoutes = routes,
                        selectedMultiHopRouteId = route.sessionKey(),
                        activeSessions = mergedSessions,
                        multiHopSubmitting = false,
                        selectedConnectionCatalog = BillingModel.PAY_AS_YOU_GO,
                        message = "Multi-hop sessions are active. Connect from Home.",
                    )
                }
            }
            // Sessions and wallet are refreshed after the state update, on both the success and
            // the failure path.
            sessionManager.refreshSessions(true, true)
            sessionManager.refreshWallet(true, true)
        }.onFailure { error ->
            val entryId = sessionIds.firstOrNull()
            // Sessions bought before the failure are still registered, so a paid entry stays
            // visible.
            sessions.forEach { sessionManager.registerSession(it) }
            sessionManager.uiState.update { current ->
                val route = savedRoute
                // The branches run from most to least progress: route saved, then entry only, then
                // nothing bought.
                when {
                    route != null -> {
                        val mergedSessions = sessionManager.mergeSessions(sessions, current.activeSessions)
                        // Unlike the success path, this filter also drops any route with the same
                        // session key.
                        val routes = listOf(route) + current.multiHopRoutes.filter { existing ->
                            existing.sessionKey() != route.sessionKey() && existing.sessionIds().none { it in route.sessionIds() }
                        }
                        current.copy(
                            multiHopRoutes = routes,
                            activeSessions = mergedSessions,
                            multiHopSubmitting = false,
                            multiHopError = "Both sessions are active, but the combined service-fee transaction is incomplete. Retry the same route to recover the saved payment without buying either session again. " +
                                error.message.orEmpty(),
                        )
                    }
                    // Only the entry was bought, so no route is added. The message names the
                    // entry's id so the user can retry the same pair.
                    entryId != null -> current.copy(
                        activeSessions = sessionManager.mergeSessions(sessions, current.activeSessions),
                        multiHopSubmitting = false,
                        multiHopError = "Entry session #" + entryId +
                            " is saved. The exit is incomplete or unconfirmed. Retry the same pair to recover the saved transactions without buying the entry again. " +
                            error.message.orEmpty(),
                    )
                    else -> current.copy(
                        multiHopSubmitting = false,
                        multiHopError = error.message ?: "Unable to start the multi-hop sessions.",
                    )
                }
            }
            sessionManager.refreshSessions(true, true)
            sessionManager.refreshWallet(true, true)
        }
    }
}
