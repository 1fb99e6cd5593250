package app.sentinel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * GETs [path] from every base URL at once and returns the bodies of those that answered, in base
 * order; fails only when none answered, with the first failure as cause.
 */
internal suspend fun List<String>.probeEndpoints(client: ApiClient, path: String, timeoutMs: Int): List<String> =
    coroutineScope {
        val results = map { base ->
            async(Dispatchers.IO) {
                runCatching { ApiClient.sendHttpRequest(base.trimEnd('/') + path, timeoutMs, "GET", null) }
            }
        }.awaitAll()
        val bodies = results.mapNotNull { it.getOrNull() }
        if (bodies.isEmpty()) {
            throw IllegalStateException(
                "Sentinel mainnet is temporarily unavailable.",
                results.firstNotNullOfOrNull { it.exceptionOrNull() },
            )
        }
        bodies
    }
