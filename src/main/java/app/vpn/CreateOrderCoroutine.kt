/*
 * Creates a payment order so that it can be retried with the same inputs. Before the network call,
 * a creation record holding the quote id, a random key, the asset and the payment mode is stored.
 * That record is cleared only after the call returns, so a retry after an error or interruption
 * reuses the same quote and key. The submitting flag is raised for the whole attempt and lowered
 * in finally.
 */
package app.vpn

import app.vpn2.CheckoutQuote
import app.vpn2.WalletIdentity
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException

internal suspend fun PaymentService.createOrder(request: WalletIdentity, input: CheckoutQuote) {
    state.update { it.copy(submitting = true, error = null) }
    try {
        val saved = prefs.getString(prefKey(request, "creation"), null)
            ?.let(::JSONObject)
        // A leftover record for a different asset or payment mode blocks any new order until it is
        // recovered.
        if (saved != null && (saved.optString("asset", "P2P") != input.asset || saved.optBoolean("external") != state.value.externalPayment)) {
            throw IllegalStateException("An earlier order is still being recovered. Select its payment method and refresh before creating another order.")
        }
        val quoteId = saved?.getString("quoteId") ?: input.id
        val key = saved?.getString("key") ?: UUID.randomUUID().toString()
        // Remember the pending creation so an interrupted order is retried with the same quote and key.
        saveRecovery(request, "creation", JSONObject()
            .put("quoteId", quoteId)
            .put("key", key)
            .put("asset", input.asset)
            .put("external", state.value.externalPayment)
            .toString())
        val order = executeWithAuthRetry(
            request,
            saved?.optString("asset", "P2P") ?: input.asset,
            saved?.optBoolean("external") ?: state.value.externalPayment,
        ) { address -> saveQuote(quoteId, key, address) }
        saveRecovery(request, "creation", null)
        if (matchesWallet(request)) {
            updateOrder(request, order)
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of reporting an error, and the
        // creation record stays for the next attempt.
        throw error
    } catch (error: Exception) {
        state.update {
            it.copy(
                error = error.message ?: "Order creation is being recovered. Reopen checkout to resume.",
            )
        }
    } finally {
        state.update { it.copy(submitting = false) }
    }
}
