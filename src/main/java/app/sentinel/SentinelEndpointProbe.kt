package app.sentinel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.sentinelEndpointProbe(
    endpoints: List<String>,
    query: SentinelQuery,
    chainId: String,
    timeoutMs: Int,
): List<String> {
    val results = endpoints.map { endpoint ->
        async(Dispatchers.IO) {
            // runCatching keeps one failing endpoint from failing the whole probe.
            runCatching { RemoteGetContinuation(query, endpoint, chainId, timeoutMs) }
        }
    }.awaitAll()
    // Successes keep the endpoint order. This throws only when all probes failed, citing the last
    // failure, and an empty endpoint list gives a null cause.
    results.mapNotNull { it.getOrNull() }.takeIf { it.isNotEmpty() }?.let { return it }
    throw IllegalStateException(
        "Sentinel mainnet is temporarily unavailable: ${TxHelper.describeError(results.lastOrNull()?.exceptionOrNull())}",
        results.lastOrNull()?.exceptionOrNull(),
    )
}
