/*
 * Fetches the udvpn balance of the wallet's Sentinel address, putting the configured Sentinel API
 * ahead of the fixed SENTINEL_REST_URLS and using the service's walletChain cache.
 */
package app.sentinel

import app.vpn2.WalletIdentity

internal class SentinelBalanceQuery(
    private val config: NetworkEndpoints,
    private val wallet: WalletIdentity,
    private val service: SentinelConfig
) {
    /**
     * runCatching turns any thrown error into a failed Result, which BalanceLoader replaces with a
     * fallback.
     */
    suspend fun query(): Result<String?> = runCatching {
        queryCoinBalance(
            baseUrls = buildList {
                add(config.sentinelApi)
                addAll(SentinelConfig.SENTINEL_REST_URLS)
            },
            address = wallet.sentinelAddress,
            denom = "udvpn",
            cache = service.walletChain
        )
    }
}
