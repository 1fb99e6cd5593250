/*
 * Queries all endpoints in parallel on the IO dispatcher and returns, in input order, each string
 * result whose b0 call succeeded. If none succeed, it throws with the last endpoint's error as
 * message and cause.
 */
package app.sentinel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.sentinelEndpointProbe(
    endpoints: List<String>,
    query: ApiClient,
    chainId: String,
    timeoutMs: Int,
): List<String> {
    val results = endpoints.map { endpoint ->
        async(Dispatchers.IO) {
            (RemoteGetContinuation(query, endpoint, chainId, timeoutMs, null).invokeSuspend(Unit) as L3.Result<*>).value.let { runCatching { p5.d_2.b0(it); it as String } }
        }
    }.awaitAll()
    // Any single success returns, even if all other endpoints failed.
    results.mapNotNull { it.getOrNull() }.takeIf { it.isNotEmpty() }?.let { return it }
    throw IllegalStateException(
        "Sentinel mainnet is temporarily unavailable: ${TxHelper.describeError(results.lastOrNull()?.exceptionOrNull())}",
        results.lastOrNull()?.exceptionOrNull(),
    )
}
