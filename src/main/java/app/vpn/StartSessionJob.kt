/*
 * Buys a pay-as-you-go session on one node and, when the deposit is positive, a separate service
 * fee, signing both with a key opened from the stored mnemonic. Both payments use keys built from
 * the wallet and node addresses. Any transaction already saved under a key is passed back into its
 * payment, so a retried run can pick up a saved payment. Those entries are removed only after both
 * payments return. On success the UI state gets the merged session list, and on failure the
 * message depends on whether the session purchase finished before the error.
 */
package app.vpn

import app.sentinel.NodeQuote
import app.sentinel.SentinelPrice
import app.sentinel.ActiveSentinelSession
import app.sentinel.ServiceFeePayment
import app.sentinel.SessionPurchase
import app.vpn2.BillingModel
import app.vpn2.MeteringUnit
import app.vpn2.NavSection
import app.vpn2.WalletIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.math.BigInteger

internal class StartSessionJob(
    private val sessionConfig: WalletIdentity,
    private val request: NodeQuote,
    private val protocol: MeteringUnit,
    private val networkId: Int,
    private val account: SentinelPrice,
    private val deposit: BigInteger,
    private val manager: VpnViewModel,
) {
    suspend fun run() {
        // Set as soon as the session purchase returns, so the failure branch can tell a run that
        // bought a session but then failed from one that bought nothing.
        var createdSession: ActiveSentinelSession? = null
        val paymentSuffix =
            "payg|${sessionConfig.sentinelAddress}|${request.location.nodeAddress}|single"
        // Keys under which the payment transactions are saved, so a retry can recover them.
        val sessionKey = "$paymentSuffix|session"
        val feeKey = "$paymentSuffix|service-fee"
        // Produces protocol, network id, denom, quote value and deposit joined by "|", stored
        // unchanged under both keys before any payment starts.
        val pricing = buildString {
            append(protocol); append('|'); append(networkId); append('|'); append(account.denom); append('|'); append(account.quoteValue); append('|'); append(deposit)
        }
        runCatching {
            val material =
                manager.preferences.run {
                    storeRouteTerms(sessionKey, pricing)
                    storeRouteTerms(feeKey, pricing)
                    // A missing mnemonic throws IllegalStateException with this message, which
                    // runCatching routes to onFailure before any key is opened or payment made.
                    checkNotNull(getMnemonic()) { "The encrypted wallet could not be opened." }
                }
            val privateKey = withContext(Dispatchers.Default) { manager.openSigningKey(material) }
            try {
                // The saved transaction and its raw bytes for sessionKey are passed in, with an
                // empty array when none exist, and each reported hash goes to TunnelEffect with
                // sessionKey and 4.
                val payment =
                    SessionPurchase(
                        sessionConfig.sentinelAddress,
                        request.location.nodeAddress,
                        networkId,
                        account,
                        protocol,
                        privateKey,
                        manager.walletRepository,
                        manager.preferences.getRouteTransaction(sessionKey),
                        manager.preferences.getRouteTransactionRaw(sessionKey) ?: ByteArray(0),
                        { hash -> TunnelEffect(manager, sessionKey, 4).invoke(hash, null) },
                    ).invoke()
                createdSession = payment.session
                // signum() > 0 skips the fee for a zero or negative deposit, so only the session
                // is bought.
                if (deposit.signum() > 0) {
                    ServiceFeePayment(
                        sessionConfig.sentinelAddress,
                        deposit,
                        privateKey,
                        manager.walletRepository,
                        manager.preferences.getRouteTransaction(feeKey),
                        manager.preferences.getRouteTransactionRaw(feeKey) ?: ByteArray(0),
                        { hash -> TunnelEffect(manager, feeKey, 5).invoke(hash, null) },
                    ).invoke()
                }
                // If the fee payment throws, this line is skipped and both saved entries stay for
                // the retry.
                manager.preferences.removeRouteTransactions(listOf(sessionKey, feeKey))
                payment
            } finally {
                // Wipe the signing key once it is no longer needed.
                privateKey.fill(0)
            }
        }.onSuccess { payment ->
            manager.rememberSession(payment.session)
            // Read once outside update, because MutableStateFlow.update may run its lambda more
            // than once under contention.
            val hasTunnel = manager.hasActiveTunnel()
            manager.uiState.update { state ->
                val sessions = manager.mergeSessions(listOf(payment.session), state.activeSessions)
                val sessionId = payment.session.id
                // With a tunnel up, section and selection stay as they were and the message asks
                // the user to disconnect first.
                if (hasTunnel) {
                    state.copy(
                        activeSessions = sessions,
                        payAsYouGoSubmitting = false,
                        payAsYouGoError = null,
                        message = "Sentinel session #" + sessionId +
                            " is active. Disconnect first, then reconnect it from My sessions.",
                    )
                } else {
                    state.copy(
                        section = NavSection.HOME,
                        activeSessions = sessions,
                        selectedSessionId = sessionId,
                        selectedLocationId = request.location.id,
                        selectedConnectionCatalog = BillingModel.PAY_AS_YOU_GO,
                        payAsYouGoSubmitting = false,
                        payAsYouGoError = null,
                        message = "Sentinel session #" + sessionId + " is active. You can connect from Home.",
                    )
                }
            }
            // Both refreshes run on every success, after the new session is already merged into
            // the state.
            manager.refreshSessions(true, true)
            manager.refreshBalances(true, true)
        }.onFailure { error ->
            createdSession?.let { manager.rememberSession(it) }
            manager.uiState.update { state ->
                val session = createdSession
                // A non-null session means the error came after the session purchase, from the fee
                // payment or from removing the saved entries, so the session is still merged into
                // the list.
                if (session != null) {
                    state.copy(
                        activeSessions = manager.mergeSessions(listOf(session), state.activeSessions),
                        payAsYouGoSubmitting = false,
                        payAsYouGoError = "Session #" + session.id +
                            " is active, but its separate service-fee transaction is incomplete. Retry this purchase to recover the saved payment without creating another session. " +
                            (error.message ?: ""),
                    )
                } else {
                    // Used when nothing was bought; the error's own message wins when it has one.
                    state.copy(payAsYouGoSubmitting = false, payAsYouGoError = error.message ?: "Unable to start the Sentinel session.")
                }
            }
            // The lists are refreshed only when a session was bought in this run.
            if (createdSession != null) {
                manager.refreshSessions(true, true)
                manager.refreshBalances(true, true)
            }
        }
    }
}
