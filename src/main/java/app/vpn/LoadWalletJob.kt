/*
 * Loads wallet material on the Default dispatcher, then passes it to completeOnboarding, or passes
 * any Throwable, cancellation included, to onError.
 */
package app.vpn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadWalletJob(
    private val repository: VpnViewModel,
    private val walletName: String?,
) {
    suspend fun run() {
        runCatching { withContext(Dispatchers.Default) { repository.loadWalletMaterial(walletName) } }
            .onSuccess { wallet -> repository.completeOnboarding(wallet) }
            .onFailure { error -> repository.onError((error)) }
    }
}
