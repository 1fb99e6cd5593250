/*
 * Refreshes a checkout for the current wallet. It first marks the state as loading and may restore
 * a saved order snapshot when no order is chosen on the plans step. It then loads plans and
 * payment assets on the IO dispatcher, resumes any pending order creation and pulls the wallet's
 * order list. Every result goes through the shared _state flow, and the finally block clears
 * loading on every exit path. Cancellation is rethrown, while other exceptions become an error
 * message.
 */
package app.vpn

import app.sentinel.VpnStateException
import app.sentinel.CommercialPlansLoader
import app.vpn2.CommercialPlan
import app.vpn2.PaymentAsset
import app.vpn2.WalletIdentity
import app.wallet.support.WalletUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import payment.isSupportedAsset

internal suspend fun PaymentService.refreshCheckout() {
    try {
        _state.update { snapshot ->
            snapshot.copy(loading = true, error = null, needsWallet = walletSource() == null)
        }
        // The wallet is read again after the plan load, so the later steps use whichever wallet is
        // current at that point.
        val initialWallet = walletSource() as WalletIdentity?
        if (_state.value.order == null && _state.value.step == ProductKind.PLANS) {
            initialWallet?.let { wallet ->
                readRecovery(wallet, "snapshot")?.let { snapshot ->
                    runCatching { WalletUtils.parseOrderJson(JSONObject(snapshot)) }.getOrNull()
                        ?.takeIf { it.id == readRecovery(wallet, "order") && !isHiddenOrder(wallet, it) }
                        ?.let { updateOrder(wallet, it) }
                }
            }
        }
        val (plans, assets) = withContext(Dispatchers.IO) { CommercialPlansLoader(solanaClient, null).invokeSuspend(Unit) as Pair<List<CommercialPlan>, List<PaymentAsset>> }
        _state.update { it.copy(plans = plans, assets = assets) }
        val activeWallet = walletSource() as WalletIdentity?
        activeWallet?.let { wallet ->
            readRecovery(wallet, "creation")?.let { creation ->
                val root = JSONObject(creation)
                val asset = root.optString("asset", "P2P")
                val external = root.optBoolean("external")
                // A supported asset needs an authenticated api, so without one this skips resuming
                // while keeping the creation record for a later refresh.
                if (isSupportedAsset(asset, external) && !api.isAuthenticated()) return@let
                try {
                    val creation = executeWithAuthRetry(wallet, asset, external) { resumeOrder(root, it) }
                    saveRecovery(wallet, "creation", null)
                    updateOrder(wallet, creation)
                } catch (error: SessionStateException) {
                } catch (error: VpnStateException) {
                    // AUTH_REQUIRED keeps the creation record for a retry, QUOTE_EXPIRED discards
                    // it, and any other code reaches the outer catch as an error message.
                    when (error.code) {
                        "AUTH_REQUIRED" -> Unit
                        "QUOTE_EXPIRED" -> saveRecovery(wallet, "creation", null)
                        else -> throw error
                    }
                }
            }
            val orders = submitPayment(wallet) { token -> listOrders(token) }
                .filterNot { isHiddenOrder(wallet, it) }
            // If the wallet no longer matches, the return skips the history update and order sync;
            // the finally block still clears loading.
            if (matchesWallet(wallet)) {
                _state.update { it.copy(history = orders) }
                val recoveryId = readRecovery(wallet, "order")
                // This prefers the order saved for recovery, or else the first order that has not
                // been processed.
                val selected = orders.firstOrNull { it.id == recoveryId }
                    ?: orders.firstOrNull { !it.hasBeenProcessed() }
                if (selected != null && _state.value.step == ProductKind.PLANS) updateOrder(wallet, selected)
                _state.value.order?.let { current ->
                    orders.firstOrNull { it.id == current.id }?.let { applyOrderSnapshot(wallet, it) }
                }
            } else return
        }
        // With no order, startOrderSync runs; with an unprocessed order and a wallet, recovery
        // starts for that order's id.
        if (_state.value.order == null) startOrderSync()
        else activeWallet?.takeIf { _state.value.order?.hasBeenProcessed() == false }?.let {
            startRecovery(it, _state.value.order!!.id)
        }
    } catch (error: CancellationException) {
        // Rethrowing lets the coroutine cancel instead of showing an error.
        throw error
    } catch (error: Exception) {
        _state.update { it.copy(error = error.message ?: "Checkout is unavailable.") }
    } finally {
        _state.update { it.copy(loading = false) }
    }
}
