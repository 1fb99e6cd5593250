/*
 * Rebroadcasts a prepared transaction only if the uppercase SHA-256 of its decoded bytes equals
 * its stored hash. Runs under the same lock as payment creation.
 */
package app.sentinel

import kotlinx.coroutines.sync.withLock
import org.bitcoinj.core.Sha256Hash
import java.util.Base64
import java.util.Locale

suspend fun payloadVerifyCoroutine(
    payload: PreparedP2pTransaction,
    client: SentinelClient,
): String =
    SharedState.sharedLock.withLock {
        val rawBytes = Base64.getDecoder().decode(payload.rawBase64)
        val actual = Sha256Hash.of(rawBytes).toString().uppercase(Locale.ROOT)
        // A mismatch throws before any node is contacted.
        require(actual == payload.hash)
        val nodeUrls = (listOf(client.chain().normalized().sentinelApi) + SentinelClient.NODE_URLS).toList()
        client.broadcastPayload(nodeUrls, payload)
    }
