/*
 * Runs BalanceLoader in a scope made by coroutineScope, which returns only after both of load's
 * async queries have finished, so neither query is still running after refresh returns.
 */
package app.sentinel

import app.vpn2.WalletBalances
import app.vpn2.WalletIdentity
import kotlinx.coroutines.coroutineScope

/**
 * Loads the wallet balances inside a child coroutine scope.
 */
internal class BalanceRefresher(
    private val service: SentinelConfig,
    private val fallbackBalance: WalletBalances,
    private val wallet: WalletIdentity,
) {
    suspend fun refresh(): BalanceLoadResult =
        coroutineScope {
            BalanceLoader(
                scope = this,
                service = service,
                fallbackBalance = fallbackBalance,
                wallet = wallet,
            ).load()
        }
}
