package app.vpn

import app.vpn2.WalletIdentity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Polls the order until it has been processed; transient failures are reported and retried.
 */
private suspend fun PaymentService.processSolanaTx(
    wallet: WalletIdentity,
    orderId: String,
) {
    while (true) {
        // Stops once cancelled, inactive, or a different wallet is active.
        if (!currentCoroutineContext().isActive || !isActive || !sameWallet(wallet)) return

        try {
            // The cached transaction is not removed here, so it is resubmitted on every pass.
            val cachedTx = prefs.getString(orderPreferenceKey(wallet, "tx:$orderId"), null)
            if (cachedTx != null) {
                val solanaTx = JSONObject(cachedTx)
                withCheckoutToken(wallet) { token -> resubmitSolanaTx(token, orderId, solanaTx) }
            }

            val recovery = readRecovery(wallet, "solana-tx:$orderId")
            if (recovery != null) {
                withCheckoutToken(wallet) { token -> recoverSolanaTx(token, orderId, recovery) }
                // Cleared only after recovery succeeds, so a failed attempt is retried next pass.
                writeRecovery(wallet, "solana-tx:$orderId", null)
            }

            val status = withCheckoutToken(wallet) { token -> fetchOrderStatus(token, orderId) }
            // Wallet and order are re-checked after the network call, so a stale status is
            // dropped.
            if (!sameWallet(wallet)) return
            val order = stateFlow.value.order
            if (order?.id != orderId) return
            updateOrder(wallet, status)
            if (status.isActive) cleanupHook.cancelAllJobs()
            if (status.hasBeenProcessed()) return
        } catch (e: CancellationException) {
            // Rethrown so the generic handler below cannot swallow cancellation.
            throw e
        } catch (e: Exception) {
            stateFlow.update {
                it.copy(statusMessage = "Status is temporarily unavailable. This order will be checked again.")
            }
        }

        // Also applies after a failure, giving one poll every 5 seconds.
        delay(5_000)
    }
}
