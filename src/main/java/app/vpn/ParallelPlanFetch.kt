/*
 * Loads a plan's provider id and end time while the wallet balance loads in parallel. A failure in
 * either task fails the call, and the balance value is dropped.
 */
package app.vpn

import app.vpn2.ActiveSubscription
import app.vpn2.WalletIdentity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Resolves the provider for a plan while the wallet balance is loaded concurrently.
 */
internal suspend fun VpnViewModel.resolveProviderForPlanParallel(
    providerId: Long?,
    cacheKey: String,
    createdAtMs: Long,
    subscription: ActiveSubscription,
    walletIdentity: WalletIdentity,
): Pair<Long, Long> = coroutineScope {
    val providerDeferred = async {
        // A known id is paired with the subscription's expiry. Otherwise the provider is restored
        // by cache key and creation time, and a missing match throws.
        providerId?.let { Pair(it, subscription.expiresAt) }
            ?: run {
                val provider = sentinel.findSubscription(cacheKey, createdAtMs)
                    ?: error("The active Sentinel subscription could not be restored. Refresh the plan and try again.")
                Pair(provider.id, provider.inactiveAtMillis)
            }
    }
    val balanceDeferred = async {
        walletDustBalance(walletIdentity)
    }

    val provider = providerDeferred.await()
    balanceDeferred.await()
    provider
}
