package app.vpn

import app.common.AppHelpers
import app.vpn2.PaymentOrder
import app.vpn2.PreparedSolanaPayment
import app.vpn2.WalletIdentity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Prepares the payment for [order] and records the result, or the error, in the
 * controller state.
 */
internal class NodeConnectRoutine(
    private val service: PaymentService,
    private val walletIdentity: WalletIdentity,
    private val order: PaymentOrder,
) {
    suspend fun run() {
        // Clear the previous result and error first so a stale prepared payment is never shown
        // while this attempt runs.
        service.state.update { it.copy(submitting = true, error = null, solanaPayment = null) }

        try {
            val prepared: PreparedSolanaPayment = service.submitPayment(walletIdentity, order.asset) { token ->
                service.solanaClient.prepareSolanaPayment(token, order.id)
            }

            AppHelpers.requireWalletState(prepared, service.api.stateView.value)
            val preparedPayer = prepared.payer
            val preparedOrderAsset = prepared.network

            // Verify the prepared payment still matches the original order quote.
            if (preparedPayer != order.payment?.payer || preparedOrderAsset != order.payment?.network) {
                throw IllegalStateException("Check failed.")
            }

            // Only store the prepared payment if the wallet and the selected order are still the same.
            val currentWalletMatches = service.matchesWallet(walletIdentity)
            if (currentWalletMatches) {
                val currentOrder = service.state.value.order
                val currentOrderId = currentOrder?.id
                // The selected order may have changed while submitPayment suspended; a result for
                // an older order is dropped.
                if (currentOrderId == order.id) {
                    service.state.update { it.copy(solanaPayment = prepared) }
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrow so cancellation stops the coroutine instead of being recorded as a payment
            // error.
            throw cancellation
        } catch (error: Exception) {
            service.state.update { it.copy(error = error.message) }
        } finally {
            // Runs on success, error and cancellation, so submitting is always reset.
            service.state.update { it.copy(submitting = false) }
        }
    }
}
