/*
 * Submits or rebroadcasts the pending payment transaction for one order, then records the result.
 * A transaction stored under the wallet and order key is broadcast again. Otherwise wallet bytes
 * are loaded, the node is validated and the payment submitted, with the bytes zeroed afterwards.
 * Errors other than cancellation become a state message. Cleanup on every exit clears the
 * submitting flag and may start recovery.
 */
package app.vpn

import app.sentinel.PreparedP2pTransaction
import app.vpn2.PaymentInstructions
import app.vpn2.PaymentOrder
import app.vpn2.WalletIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

internal class CheckPendingTxCoroutine(
    private val service: PaymentService,
    private val request: WalletIdentity,
    private val order: PaymentOrder,
    private val route: PaymentInstructions
) {
    suspend fun run() {
        // Set before any work, so the UI shows submitting until cleanup clears it.
        service.stateFlow.update { current ->
            current.copy(
                submitting = true,
                error = null
            )
        }

        try {
            val recordKey = service.prefKey(request, "tx:${order.id}")
            val stored = service.prefs.getString(recordKey, null)?.let { JSONObject(it) }
            // A stored transaction is broadcast again instead of building a new one.
            val txHash = if (stored != null) {
                service.endpoints.broadcastPreparedTx(
                    PreparedP2pTransaction(
                        stored.getString("hash"),
                        stored.getString("raw")
                    )
                )
            } else {
                // Loaded only when nothing is stored, so a rebroadcast never touches wallet bytes.
                val rawTx = withContext(Dispatchers.Default) { LoadWalletSuspend(service, null).l(Unit) as ByteArray }
                try {
                    // Rechecks the wallet after loading, so a switched wallet aborts before
                    // submission.
                    if (!service.matchesWallet(request)) error("Check failed.")

                    withContext(Dispatchers.IO) {
                        service.endpoints.validateNodeAndSubmitForPayment(
                            instructions = route,
                            rawTransaction = rawTx,
                            sentinelAddress = request.sentinelAddress
                        ) { prepared -> SessionAction(service, request, order, 0).invoke(prepared) }
                    }
                } finally {
                    zeroize(rawTx)
                }
            }

            service.updateOrder(request, service.submitPayment(request) { token -> FetchSessionJob(service, order, txHash)(token) })
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            service.stateFlow.update { current ->
                current.copy(
                    error = error.message ?: "Payment status is being checked."
                )
            }
        } finally {
            // Runs even on cancellation, so submitting is never left true.
            cleanup()
        }
    }

    private fun cleanup() {
        // Nothing is updated for a wallet that is no longer current.
        if (service.matchesWallet(request)) {
            updateHasPendingTx(request, order.id)
            if (service.autoRecoveryEnabled) service.startRecovery(request, order.id)
        }
    }

    /**
     * preparedPayment is true only while a stored transaction record exists for this order.
     */
    private fun updateHasPendingTx(wallet: WalletIdentity, orderId: String) {
        service.stateFlow.update { current ->
            current.copy(
                submitting = false,
                preparedPayment = service.prefs.getString(
                    service.prefKey(wallet, "tx:$orderId"),
                    null
                ) != null
            )
        }
    }

    private fun zeroize(bytes: ByteArray) {
        java.util.Arrays.fill(bytes, 0)
    }
}
