/*
 * Reads Sentinel REST data and broadcasts signed payments: it looks up a node's connection address
 * and lists an account's active sessions. Reads go first to the API taken from chain() and then to
 * NODE_URLS, with duplicates dropped. getWithFallback tries those bases one after another, while
 * loadActiveSessions queries them all at once and merges the answers per session. Every read
 * passes through httpGet, and parseSessions turns each session list into ActiveSentinelSession
 * values.
 */
package app.sentinel

import app.util.CryptoBytes
import app.vpn.support.VpnHelpers
import app.vpn2.VpnLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.time.Instant

/**
 * chain is called again on every request, so changed endpoint settings apply from the next call.
 */
class SentinelClient(val chain: () -> NetworkEndpoints) {
    companion object {
        /**
         * When the system property is set, its single value replaces all three built-in hosts.
         */
        val NODE_URLS = System.getProperty("veildvpn.sentinel.api.fallback")?.let { listOf(it) } ?: listOf(
            "https://sentinel-api.polkachu.com",
            "https://sentinel-rest.publicnode.com",
            "https://api-sentinel.busurnode.com"
        )
    }

    /**
     * Returns the first udvpn entry under key whose quote_value is made only of digits. Entries
     * such as "12.5" or "-3" are skipped, and a missing array gives null.
     */
    fun findUdvpnBalance(obj: JSONObject, key: String): SentinelPrice? {
        val array = obj.optJSONArray(key) ?: return null

        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i)
            if (item == null || item.optString("denom") != "udvpn") continue

            val quoteValue = item.optString("quote_value")
            if (quoteValue.isBlank() || !quoteValue.all { it.isDigit() }) continue

            return SentinelPrice("udvpn", item.optString("base_value"), quoteValue)
        }

        return null
    }

    /**
     * Returns bytes used in both directions, for example 300 down plus 200 up gives 500.
     * loadActiveSessions uses it as the tie-breaker when durations match.
     */
    fun computeEndTime(session: ActiveSentinelSession): Long {
        val downloadBytes = session.downloadBytes
        val uploadBytes = session.uploadBytes

        // Saturate instead of overflowing.
        if (downloadBytes > Long.MAX_VALUE - uploadBytes) {
            return Long.MAX_VALUE
        }

        return downloadBytes + uploadBytes
    }

    /**
     * Loads the node through getWithFallback and requires an active status and at least one
     * non-blank remote address. It returns the location rebuilt around the chosen address,
     * together with the raw node JSON.
     */
    fun fetchNodeEndpoint(location: VpnLocation): Pair<VpnLocation, JSONObject> {
        require(location.nodeAddress.isNotBlank()) { "Select a Sentinel node first." }

        val path = "/sentinel/node/v3/nodes/" + urlEncode(location.nodeAddress)
        val response = getWithFallback(path)

        val node = JSONObject(response).optJSONObject("node")
            ?: throw IllegalStateException("Sentinel returned an invalid node record.")

        check(node.optString("status").equals("active", ignoreCase = true)) {
            "This Sentinel node is no longer active."
        }

        val remoteAddresses = node.optJSONArray("remote_addrs")
            ?: throw IllegalStateException("The Sentinel node has no connection endpoint.")

        val endpoints = mutableListOf<String>()

        for (i in 0 until remoteAddresses.length()) {
            val address = remoteAddresses.optString(i).trim()

            if (address.isNotBlank()) {
                endpoints += address
            }
        }

        // Entries are trimmed and blank ones dropped, so an array holding only blanks fails in the
        // same way as a missing array.
        if (endpoints.isEmpty()) {
            throw IllegalStateException("The Sentinel node has no connection endpoint.")
        }

        // Keep the previously chosen address when the node still advertises it.
        val selectedAddress = endpoints.firstOrNull { it.equals(location.remoteAddress, ignoreCase = true) }
            ?: endpoints.first()

        return Pair(VpnLocation.copy(location, selectedAddress, null, 0x12000), node)
    }

    /**
     * URLEncoder uses form encoding, so a space becomes + rather than %20.
     */
    fun urlEncode(value: String): String {
        return URLEncoder.encode(value, StandardCharsets.UTF_8.name())
    }

    /**
     * Redirects are not followed, so a 3xx answer fails the 2xx check just like an error status.
     * The body is read with a 2_097_152-byte limit.
     */
    fun httpGet(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection

        connection.requestMethod = "GET"
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.instanceFollowRedirects = false
        connection.useCaches = false
        connection.setRequestProperty("Cache-Control", "no-cache, no-store")
        connection.setRequestProperty("Accept", "application/json")
        connection.setRequestProperty("User-Agent", "VeilDVPN-Android")

        try {
            val status = connection.responseCode

            if (status !in 200..299) {
                throw IllegalStateException("Sentinel endpoint returned HTTP $status.")
            }

            return CryptoBytes.readResponseBody(
                connection = connection,
                status = status,
                maximumBytes = 2_097_152,
                label = "Sentinel response"
            )
        } finally {
            // The finally block releases the connection on every path, including the non-2xx
            // throw.
            connection.disconnect()
        }
    }

    /**
     * Example: "3600.5s" loses its s suffix, giving "3600.5", and then its fraction, giving 3600.
     * Blank, unparsable or negative values such as "-5s" all give 0.
     */
    private fun readDuration(key: String, obj: JSONObject): Long {
        val raw = obj.optString(key)
        val numeric = raw.removeSuffix("s").substringBefore('.')

        return numeric.toLongOrNull()?.takeIf { it >= 0L } ?: 0L
    }

    /**
     * Counts arrive as strings. A missing key reads as "", so it gives 0, as do "abc" and "-1".
     */
    private fun readLong(key: String, obj: JSONObject): Long {
        return obj.optString(key).toLongOrNull()?.takeIf { it >= 0L } ?: 0L
    }

    fun parseSessions(now: Long, json: String): List<ActiveSentinelSession> {
        val root = JSONObject(json)

        // A reply with an error key, a nonzero code or no sessions key fails here. A code that is
        // not an int reads as -1 and also fails.
        check(!root.has("error") && (!root.has("code") || root.optInt("code", -1) == 0) && root.has("sessions")) {
            "Sentinel returned an invalid session list. Refresh My sessions when the endpoint is available."
        }

        // An explicit null list means the account has no sessions, not that the reply is bad.
        if (root.isNull("sessions")) {
            return emptyList()
        }

        val records = root.getJSONArray("sessions")
        val sessions = mutableListOf<ActiveSentinelSession>()

        for (i in 0 until records.length()) {
            // A record is skipped when it is not an object, lacks base_session, is not active, has
            // a non-numeric id or names a node not starting with sentnode1.
            val record = records.optJSONObject(i) ?: continue
            val base = record.optJSONObject("base_session") ?: continue

            if (!base.optString("status").equals("active", ignoreCase = true)) {
                continue
            }

            val id = base.optString("id").toLongOrNull() ?: continue
            val nodeAddress = base.optString("node_address").takeIf { it.startsWith("sentnode1") } ?: continue
            val subscriptionBased = record.optString("@type").contains("subscription", ignoreCase = true)

            val downloadBytes = readLong("download_bytes", base)
            val uploadBytes = readLong("upload_bytes", base)

            val maximumBytes = readLong("max_bytes", base)
            val duration = readDuration("duration", base)
            val maximumDuration = readDuration("max_duration", base)

            // A missing or malformed inactive_at makes Instant.parse throw, so the time falls back
            // to 0.
            val inactiveAt = try {
                Instant.parse(base.optString("inactive_at")).toEpochMilli()
            } catch (_: Throwable) {
                0L
            }

            val session = ActiveSentinelSession(
                id,
                nodeAddress,
                subscriptionBased,
                downloadBytes,
                uploadBytes,
                maximumBytes,
                duration,
                maximumDuration,
                inactiveAt
            )

            if (session.isActiveAt(now)) {
                sessions += session
            }
        }

        // Highest id first: ids 7, 12 and 9 come out as 12, 9, 7.
        return sessions.sortedWith { left, right -> right.id.compareTo(left.id) }
    }

    /**
     * Because loadActiveSessions returns sessions by descending id, firstOrNull picks the
     * highest-id match on nodeAddress. With subscriptionOnly set, non-subscription sessions never
     * match.
     */
    suspend fun findLatestSession(
        address: String,
        nodeAddress: String,
        subscriptionOnly: Boolean
    ): ActiveSentinelSession? {
        return withContext(Dispatchers.IO) { loadActiveSessions(address) }.firstOrNull { session ->
            session.nodeAddress == nodeAddress &&
                (!subscriptionOnly || session.subscriptionBased)
        }
    }

    /**
     * Returns the first 2xx body in base order. Only when every base fails is the last error
     * attached as the cause. trimEnd avoids a double slash when a base ends with one.
     */
    fun getWithFallback(path: String): String {
        var lastError: Throwable? = null

        for (base in (listOf(chain().normalized().sentinelApi) + NODE_URLS).distinct()) {
            val baseUrl = base.trimEnd('/')

            try {
                return httpGet(baseUrl + path)
            } catch (error: Throwable) {
                lastError = error
            }
        }

        throw IllegalStateException("Sentinel mainnet is temporarily unavailable.", lastError)
    }

    suspend fun loadActiveSessions(address: String): List<ActiveSentinelSession> = coroutineScope {
        val path = "/sentinel/session/v3/accounts/" + urlEncode(address) +
            "/sessions?status=2&pagination.limit=200&pagination.reverse=true"

        // Each base is fetched on the IO dispatcher, and runCatching keeps one endpoint's failure
        // from cancelling the other requests.
        val requests = (listOf(chain().normalized().sentinelApi) + NODE_URLS).distinct().map { base ->
            async(Dispatchers.IO) {
                runCatching {
                    parseSessions(System.currentTimeMillis(), httpGet(base.trimEnd('/') + path))
                }
            }
        }

        val results = requests.awaitAll()
        val successfulResults = results.mapNotNull { it.getOrNull() }

        // At least one endpoint must have parsed successfully; otherwise the first captured error
        // becomes the cause.
        if (successfulResults.isEmpty()) {
            val firstError = results.firstNotNullOfOrNull { it.exceptionOrNull() }

            throw IllegalStateException("Sentinel sessions are temporarily unavailable.", firstError)
        }

        // Activity is checked again at a fresh time, because parsing happened earlier on each
        // endpoint.
        val observedAt = System.currentTimeMillis()

        successfulResults
            .flatten()
            .groupBy { it.id }
            .mapNotNull { (_, records) ->
                // Per session id, prefer the longest duration, then the most bytes used.
                records.reduce { best, candidate ->
                    val durationComparison = compareValues(best.durationSeconds, candidate.durationSeconds)

                    val expiryComparison = if (durationComparison != 0) {
                        durationComparison
                    } else {
                        compareValues(computeEndTime(best), computeEndTime(candidate))
                    }

                    // On a full tie the record met first is kept. Example: durations 60 and 60
                    // with byte totals 500 and 800 keep the 800 record.
                    if (expiryComparison >= 0) best else candidate
                }
            }
            .filter { it.isActiveAt(observedAt) }
            .sortedWith { left, right -> right.id.compareTo(left.id) }
    }

    /** GETs [url], or POSTs [body] as JSON when there is one, and returns the 2xx body. */
    fun request(url: String, body: JSONObject?): String =
        ApiClient.sendHttpRequest(url, 12_000, if (body == null) "GET" else "POST", body?.toString())

    /**
     * Broadcasts a signed P2P payment through [endpoints] in order and returns its hash. A rejection
     * by the first endpoint tried is final; after an earlier failure the bytes may already be on
     * chain, so the hash is returned for the backend to check.
     */
    fun broadcastPayload(endpoints: List<String>, payload: PreparedP2pTransaction): String {
        // The same body object is sent to every endpoint tried.
        val body = JSONObject().put("tx_bytes", payload.rawBase64).put("mode", "BROADCAST_MODE_SYNC")
        var lastError: Throwable? = null
        for (endpoint in endpoints) {
            try {
                return VpnHelpers.parseRestBroadcastResponse(request(endpoint.trimEnd('/') + "/cosmos/tx/v1beta1/txs", body), payload.hash)
            } catch (error: SentinelStateException) {
                if (lastError == null) throw error
                return payload.hash
            } catch (error: Throwable) {
                lastError = error
            }
        }
        // Reached only when every endpoint failed with some other error. It is also reached when
        // endpoints is empty, and then lastError is null.
        throw IllegalStateException("Sentinel mainnet is temporarily unavailable: " + TxHelper.describeError(lastError), lastError)
    }
}
