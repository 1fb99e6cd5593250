/*
 * Polls for a quote every 30 seconds while the scope is active and the manager's polling flag is
 * on, writing loading, error and quote into the manager's shared state flow. A round runs only
 * when the state holds no order and no "creation" recovery record exists for this wallet;
 * otherwise run returns at once. A fetched quote is kept only if the wallet, plan and asset still
 * match, so a result for an earlier selection is dropped. Recoverable failures end the loop with
 * no error shown, while other errors set the message and polling goes on.
 */
package app.vpn

import payment.isSupportedAsset
import app.sentinel.VpnStateException
import app.vpn2.WalletIdentity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class ConnectSessionJob(
    private val manager: PaymentService,
    private val config: WalletIdentity,
    private val params: CommercialCheckoutState,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive && manager.quotePollingEnabled) {
            if (manager.state.value.order == null && manager.readRecovery(config, "creation") == null) {
                manager.state.update { it.copy(loading = true, error = null) }
                val maybeError =
                    try {
                        val next =
                            manager.executeWithAuthRetry(
                                config,
                                params.selectedAsset,
                                params.externalPayment,
                            ) {
                                manager.requestQuote(it, params)
                            }
                        // If the scope was cancelled during the request, this throws
                        // CancellationException, which the first handler catches to clear loading
                        // before rethrowing.
                        scope.coroutineContext.ensureActive()
                        if (manager.matchesWallet(config) &&
                            manager.state.value.selectedPlanId == next.planId &&
                            manager.state.value.selectedAsset == next.asset
                        ) {
                            manager.state.update { it.copy(quote = next) }
                        }
                        null
                    } catch (e: CancellationException) {
                        manager.state.update { it.copy(loading = false) }
                        throw e
                    } catch (e: Exception) {
                        e
                    } catch (e: Throwable) {
                        manager.state.update { it.copy(loading = false) }
                        throw e
                    }
                // A null result means the request succeeded or its quote was dropped as stale.
                if (maybeError != null) {
                    // Recoverable failures stop polling without showing an error.
                    val recoverable = maybeError is RecoverableException || (
                        maybeError is VpnStateException && maybeError.code == "AUTH_REQUIRED" &&
                            isSupportedAsset(params.selectedAsset, params.externalPayment)
                    )
                    manager.state.update {
                        it.copy(error = if (recoverable) null else maybeError.message)
                    }
                    // Loading is cleared here because break skips the update below.
                    if (recoverable) {
                        manager.state.update { it.copy(loading = false) }
                        break
                    }
                }
                manager.state.update { it.copy(loading = false) }
            } else {
                return
            }
            // Runs only after a round that did not break.
            delay(30_000L)
        }
    }
}
