/*
 * Fetches the wallet's Cosmos Hub and Sentinel balances concurrently and converts each from micro
 * units to whole coins. If one chain's query failed, the matching fallback value is used in its
 * place. It throws only when both queries fail; otherwise the result also carries the names of the
 * chains whose query failed.
 */
package app.sentinel

import app.vpn2.WalletBalances
import app.vpn2.WalletIdentity
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class BalanceLoader(
    private val scope: CoroutineScope,
    private val service: SentinelConfig,
    private val fallbackBalance: WalletBalances,
    private val wallet: WalletIdentity
) {
    suspend fun load(): BalanceLoadResult {
        val config = service.settingsProvider() as NetworkEndpoints
        // Both queries are started before either is awaited, so they run in parallel. A failed
        // query comes back as a failed Result rather than as an exception from await.
        val cosmosDeferred = scope.async { CosmosBalanceQuery(config, wallet, service).query() }
        val sentinelDeferred = scope.async { SentinelBalanceQuery(config, wallet, service).query() }
        val cosmosResult = cosmosDeferred.await()
        val sentinelResult = sentinelDeferred.await()

        val cosmosError = cosmosResult.exceptionOrNull()
        val sentinelError = sentinelResult.exceptionOrNull()
        if (cosmosError != null && sentinelError != null) {
            throw IllegalStateException(
                "Cosmos and Sentinel balance endpoints are currently unavailable.",
                sentinelError
            )
        }

        val cosmosBalance = cosmosResult.getOrNull()
        val sentinelBalance = sentinelResult.getOrNull()

        // movePointLeft(6) turns micro units into whole coins, so "1500000" becomes 1.5, while the
        // p2pMicro slot keeps the raw Sentinel string.
        return BalanceLoadResult(
            WalletBalances(
                cosmosBalance
                    ?.let { BigDecimal(it).movePointLeft(6).toDouble() }
                    ?: fallbackBalance.atom,
                sentinelBalance
                    ?.let { BigDecimal(it).movePointLeft(6).toDouble() }
                    ?: fallbackBalance.p2p,
                sentinelBalance ?: fallbackBalance.p2pMicro,
                System.currentTimeMillis()
            ),
            buildSet {
                if (cosmosError != null) add("Cosmos Hub")
                if (sentinelError != null) add("Sentinel")
            }.asBuilt()
        )
    }
}

/** buildSet's result is the stdlib's SetBuilder, the type BalanceLoadResult declares. */
@Suppress("UNCHECKED_CAST")
private fun <T> Set<String>.asBuilt(): T = this as T
