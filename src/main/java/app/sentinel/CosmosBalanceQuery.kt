/*
 * Fetches the uatom balance of the wallet's Cosmos address, putting the configured Cosmos API
 * ahead of the fixed COSMOS_REST_URLS and using the service's walletChain cache.
 */
package app.sentinel

import app.vpn2.WalletIdentity

internal class CosmosBalanceQuery(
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
                add(config.cosmosApi)
                addAll(SentinelConfig.COSMOS_REST_URLS)
            },
            address = wallet.cosmosAddress,
            denom = "uatom",
            cache = service.walletChain
        )
    }
}
