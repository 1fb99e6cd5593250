/*
 * Queries one coin balance from several endpoints at once and keeps the balance paired with the
 * largest first value. It fails when no endpoint answers, or when the top answers disagree.
 */
package app.sentinel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun queryCoinBalance(baseUrls: List<String>, denom: String, cache: WalletChain, address: String): String {
    val results: List<Result<Pair<Long, String>>> = coroutineScope {
        // distinct() stops a repeated URL from being queried twice.
        baseUrls.distinct().map { endpoint ->
            async { (BalanceFetcher(cache, endpoint, address, denom, null).invokeSuspend(Unit) as L3.Result<*>).value.let { runCatching { p5.d_2.b0(it); it as Pair<Long, String> } } }
        }.awaitAll()
    }

    val responses = results.mapNotNull { result ->
        result.getOrNull()
    }
    // Example: answers (10, "5") and (12, "7") give highest 12. If every call failed, the last
    // endpoint's error becomes the cause.
    val highest = responses.maxOfOrNull { response -> response.first }
        ?: throw IllegalStateException(
            "Unable to verify the ${if (denom == "udvpn") "P2P" else "ATOM"} balance. " +
                "Check network access and blockchain endpoints, then retry.",
            results.lastOrNull()?.exceptionOrNull()
        )

    // All responses sharing the greatest first component must agree on one balance.
    val highestValues = responses.filter { response ->
        response.first == highest
    }.map { response ->
        response.second.toBigInteger()
    }.distinct()

    // Comparing as BigInteger makes "007" and "7" one balance.
    if (highestValues.size != 1) {
        throw IllegalStateException("Blockchain endpoints returned conflicting balances. Wait a moment and retry.")
    }

    return highestValues.single().toString()
}
