/*
 * Polls one Solana payment order for a wallet. Each pass replays any cached transaction and saved
 * recovery data, then fetches and records the order status. Passes repeat every five seconds until
 * the order is processed or polling must stop.
 */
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
        // This runs at the start of every pass, so cancellation or a wallet switch ends polling
        // before any request is sent.
        if (!currentCoroutineContext().isActive || !this.isActive || !matchesWallet(wallet)) return

        try {
            val cachedTx = prefs.getString(prefKey(wallet, "tx:$orderId"), null)
            if (cachedTx != null) {
                val solanaTx = JSONObject(cachedTx)
                submitPayment(wallet) { token -> resubmitSolanaTx(token, orderId, solanaTx) }
            }

            val recovery = readRecovery(wallet, "solana-tx:$orderId")
            if (recovery != null) {
                submitPayment(wallet) { token -> recoverSolanaTx(token, orderId, recovery) }
                // Recovery data is cleared only after the recovery call returns, so a failed
                // recovery is tried again on the next pass.
                saveRecovery(wallet, "solana-tx:$orderId", null)
            }

            val status = submitPayment(wallet) { token -> fetchOrderStatus(token, orderId) }
            if (!matchesWallet(wallet)) return
            val order = stateFlow.value.order
            if (order?.id != orderId) return
            updateOrder(wallet, status)
            if (status.isActive) cancelAllJobs()
            if (status.hasBeenProcessed()) return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateFlow.update {
                it.copy(statusError = "Status is temporarily unavailable. This order will be checked again.")
            }
        }

        delay(5_000)
    }
}
