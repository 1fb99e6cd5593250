package app.sentinel

import app.crypto.EcKey
import app.network.ResponseReader
import app.ui.platform.ConfigProvider
import app.vpn2.MeteringUnit
import app.vpn.support.VpnHelpers
import app.wallet.support.WalletUtils
import kotlinx.coroutines.delay
import app.crypto.Sha256Hash
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.Locale

/**
 * Simulates, broadcasts, and confirms Sentinel transactions.
 */
class SentinelRpcClient(private val configProvider: ConfigProvider<NetworkEndpoints>) {
    private val transport = WalletChain
    val mutex = SharedState.sharedLock
    internal val lazyConfig by lazy { SentinelClient(configProvider::get) }

    companion object {
        /** Built-in REST endpoints, shared with SentinelClient. */
        private val rpcUrls = SentinelClient.NODE_URLS

        private val fallbackRpcUrls = System.getProperty("veildvpn.sentinel.rpc.fallback")?.let { listOf(it) } ?: listOf(
            "https://sentinel-rpc.polkachu.com",
            "https://rpc.sentinel.co",
            "https://sentinel-rpc.publicnode.com",
        )
    }

    /** Converts an integer micro-denomination amount to an exact decimal string. */
    fun toDisplayAmount(amountUdvpn: BigInteger): String =
        amountUdvpn.toBigDecimal().movePointLeft(6).run {
            if (signum() == 0) BigDecimal.ZERO else stripTrailingZeros()
        }.toPlainString()

    /** Queries an amount through the given endpoints and parses it as an integer. */
    suspend fun fetchBalance(endpoints: List<String>, address: String): BigInteger =
        BigInteger(VpnHelpers.fetchAmount(endpoints, address, transport))

    /**
     * Checks a transaction's status through the configured and built-in APIs. Saved bytes that are not
     * yet on chain are broadcast again before waiting for the result.
     */
    fun confirmSavedTx(txHash: String, savedPaymentTx: ByteArray?): TxConfirmation {
        // The hash must be exactly 64 hex characters before it is placed into a URL path. Any
        // other value fails with IllegalArgumentException before any request is made.
        require(txHash.matches(Regex("[A-Fa-f0-9]{64}")))
        val endpoints = configProvider.get().normalized()
        // User-saved endpoint first, then the built-in defaults.
        val api = (listOf(endpoints.sentinelApi) + rpcUrls).distinct()
        if (savedPaymentTx != null) {
            // A corrupted save must never be broadcast.
            require(Sha256Hash(Sha256Hash.a(savedPaymentTx)).toString().equals(txHash, ignoreCase = true)) {
                "Saved transaction integrity check failed."
            }
            // A SentinelStateException from the lookup propagates. Any other failure counts as
            // "not on chain", so the saved bytes are broadcast again.
            val alreadyOnChain = runCatching {
                VpnHelpers.verifyTxConfirmation(getWithFallback("/cosmos/tx/v1beta1/txs/$txHash", api), txHash)
            }.onFailure { if (it is SentinelStateException) throw it }
                .getOrNull()
            if (alreadyOnChain == null) {
                val rpc = (listOf(endpoints.sentinelRpc) + fallbackRpcUrls).distinct()
                broadcastTx(api, rpc, savedPaymentTx)
            }
        }
        // Polling runs even when nothing was saved or rebroadcast, so a hash can be confirmed on
        // its own.
        return waitForTxResult(txHash, api)
    }

    /**
     * Polls for about a minute for an active, non-subscription session on the node: the known session id
     * first, otherwise any session that is not in the excluded set.
     */
    suspend fun pollForSession(
        address: String,
        nodeAddress: String,
        knownSessionId: Long?,
        excludedSessionIds: HashSet<Long>?,
    ): ActiveSentinelSession? {
        val deadline = System.currentTimeMillis() + 60_000L
        while (System.currentTimeMillis() < deadline) {
            // A failed load counts as no sessions, so polling continues until the deadline instead
            // of aborting.
            val sessions = runCatching { lazyConfig.loadActiveSessions(address) }.getOrDefault(emptyList())
            val candidates = sessions.filter {
                !it.subscriptionBased && it.nodeAddress == nodeAddress && ActiveSentinelSession.isActiveNow(it)
            }
            // The known session id takes priority over the exclusion set. If both are null,
            // nothing can match and the loop returns null after about 60 s, roughly 40 rounds at
            // 1.5 s each.
            if (knownSessionId != null) candidates.firstOrNull { it.id == knownSessionId }?.let {
                return it
            }
            if (excludedSessionIds != null) candidates.firstOrNull { it.id !in excludedSessionIds }?.let {
                return it
            }
            delay(1_500)
        }
        return null
    }

    /**
     * Some endpoints return base64-encoded event attributes. Decodes them unless the value is blank,
     * already a known key, or a number.
     */
    private fun String.decodeSessionAttribute(): String {
        val raw = trim()
        // Quotes are stripped only for the numeric test, so a value like "\"42\"" is returned
        // unchanged rather than decoded.
        if (raw.isBlank() || raw == "session_id" || raw == "sessionId" || raw.trim('"').toLongOrNull() != null) {
            return raw
        }

        return runCatching {
            // The MIME decoder skips characters outside the base64 alphabet. A value it cannot
            // decode is returned as is.
            String(Base64.getMimeDecoder().decode(raw), Charsets.UTF_8).trim()
        }.getOrDefault(raw)
    }

    /** Extracts the new session's ID from a session-create transaction event, if the node reported one. */
    private fun parseSessionId(events: JSONArray?): Long? {
        if (events == null) return null
        for (i in 0 until events.length()) {
            val event = events.optJSONObject(i) ?: continue
            if (event.optString("type") != "sentinel.node.v3.EventCreateSession") continue
            val attrs = event.optJSONArray("attributes") ?: continue
            for (j in 0 until attrs.length()) {
                val attr = attrs.optJSONObject(j) ?: continue
                val key = attr.optString("key").decodeSessionAttribute()
                if (key != "session_id" && key != "sessionId") continue
                val value = attr.optString("value").decodeSessionAttribute().trim('"')
                // The first session-id attribute decides the result. If its value is not numeric,
                // the result is null and later events are not checked.
                return value.toLongOrNull()
            }
        }
        return null
    }

    private fun BigInteger.toFixed32Bytes(): ByteArray {
        var bytes = toByteArray()
        // toByteArray adds a leading zero sign byte when the top bit is set. For example, 2^255
        // gives 33 bytes, and dropping that byte leaves 32.
        if (bytes.size > 1 && bytes[0].toInt() == 0) bytes = bytes.copyOfRange(1, bytes.size)
        require(bytes.size <= 32) { "The secp256k1 signature is invalid." }
        // Shorter values are left-padded with zeros, so 1 becomes 31 zero bytes followed by 0x01.
        return ByteArray(32 - bytes.size) + bytes
    }

    /**
     * Broadcasts signed bytes through the REST endpoints, then through the RPC endpoints, and returns the
     * reported hash or the locally computed one.
     */
    fun broadcastTx(api: List<String>, rpc: List<String>, body: ByteArray): String {
        // This locally computed upper-case hash is returned whenever an endpoint gives no usable
        // hash.
        val fallbackHash = Sha256Hash.b(body).toString().uppercase(Locale.ROOT)
        val encoded = Base64.getEncoder().encodeToString(body)
        val request = JSONObject()
            .put("tx_bytes", encoded)
            .put("mode", "BROADCAST_MODE_SYNC")
            .toString()
        val failures = mutableListOf<String>()

        for (endpoint in api) {
            try {
                val response = sendHttpRequest(
                    "${endpoint.trimEnd('/')}/cosmos/tx/v1beta1/txs",
                    "POST",
                    request,
                )
                return VpnHelpers.parseTxResponse(response, fallbackHash)
            } catch (err: SentinelStateException) {
                // A state error is rethrown only when no earlier endpoint has failed. After a
                // failure, the local hash is returned instead.
                if (failures.isEmpty()) throw err
                return fallbackHash
            } catch (err: Throwable) {
                val host = runCatching { URL(endpoint).host }.getOrDefault(endpoint)
                failures += "$host: ${TxHelper.describeError(err)}"
            }
        }

        val rpcRequest = JSONObject()
            .put("jsonrpc", "2.0")
            .put("id", "veil-dvpn")
            .put("method", "broadcast_tx_sync")
            .put("params", JSONObject().put("tx", encoded))
            .toString()
        for (endpoint in rpc) {
            try {
                val response = sendHttpRequest(endpoint, "POST", rpcRequest)
                return VpnHelpers.parseRpcBroadcastResponse(response, fallbackHash)
            } catch (err: SentinelStateException) {
                if (failures.isEmpty()) throw err
                // Leaves the RPC loop and returns the local hash.
                break
            } catch (err: Throwable) {
                val host = runCatching { URL(endpoint).host }.getOrDefault(endpoint)
                failures += "$host: ${TxHelper.describeError(err)}"
            }
        }

        // This is reached even when no endpoint accepted the bytes. Only the later confirmation
        // poll shows whether the transaction exists.
        return fallbackHash
    }

    fun getWithFallback(path: String, endpoints: List<String>): String {
        var lastError: Throwable? = null
        // The first endpoint that answers wins. With an empty list, lastError stays null in the
        // thrown message.
        return endpoints.firstNotNullOfOrNull { endpoint ->
            runCatching { sendHttpRequest("${endpoint.trimEnd('/')}$path", "GET", null) }
                .onFailure { lastError = it }
                .getOrNull()
        } ?: throw IllegalStateException(
            "Sentinel mainnet is temporarily unavailable: ${TxHelper.describeError(lastError)}",
            lastError,
        )
    }

    /** Simulates a transaction body against each endpoint in turn and returns the first response. */
    fun simulateTx(txBytes: String, endpoints: List<String>): String {
        val failures = ArrayList<Throwable>()
        val response = endpoints.firstNotNullOfOrNull { endpoint ->
            runCatching {
                sendHttpRequest("${endpoint.trimEnd('/')}/cosmos/tx/v1beta1/simulate", "POST", txBytes)
            }.onFailure { failures += it }.getOrNull()
        }
        response?.let { return it }
        // Prefer the selected failure, then the last HTTP error, then the last failure of any kind.
        val root = WalletUtils.latestSequenceError(failures)
            ?: failures.filterIsInstance<AppStateException>().lastOrNull()
            ?: failures.lastOrNull()
        throw IllegalStateException("Sentinel API request failed: ${TxHelper.describeError(root)}", root)
    }

    fun sendHttpRequest(url: String, method: String, body: String?): String {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = 12_000
            readTimeout = 12_000
            // Redirects are not followed, so a 3xx response falls outside 200..299 and is reported
            // as an error.
            instanceFollowRedirects = false
            useCaches = false
            setRequestProperty("Accept", "application/json")
            setRequestProperty("Cache-Control", "no-cache")
            setRequestProperty("User-Agent", "VeilDVPN-Android")
            body?.let {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
            }
        }

        try {
            body?.let { payload -> connection.outputStream.use { stream -> stream.write(payload.toByteArray()) } }
            // Reading responseCode sends the request and waits for the status.
            val status = connection.responseCode
            // Reads the response body up to a fixed size limit.
            val result = ResponseReader.readBody(
                connection,
                status,
                2_097_152,
                "Sentinel transaction response",
            )
            if (status !in 200..299) {
                // The error text is the JSON "message" field if present. Otherwise it is the body
                // with whitespace collapsed, cut to 420 characters, and finally a generic status
                // line.
                val message = runCatching { JSONObject(result).optString("message") }.getOrNull()
                    .orEmpty()
                    .ifBlank { result.replace(Regex("\\s+"), " ").take(420) }
                    .ifBlank { "Endpoint returned HTTP $status." }
                throw AppStateException("HTTP $status: $message")
            }
            return result
        } finally {
            // Disconnects on success and on every thrown error.
            connection.disconnect()
        }
    }

    /**
     * Signs and broadcasts a payment to the node, then waits for the transaction to be indexed and returns
     * its hash together with the created session ID, if one was reported.
     */
    suspend fun sendPayment(
        walletAddress: String,
        signingKeyBytes: ByteArray,
        msgAnyBytes: ByteArray,
        totalUdvpnAmount: BigInteger,
        resultLabel: String,
        onStatus: (suspend (String) -> Unit)?,
    ): SubmittedTransaction {
        val endpoints = configProvider.get().normalized()
        val api = (listOf(endpoints.sentinelApi) + rpcUrls).distinct()
        val rpc = (listOf(endpoints.sentinelRpc) + fallbackRpcUrls).distinct()
        // The true flag selects the compressed public key encoding.
        val compressedPublicKey = EcKey.fromPrivate(signingKeyBytes, true).publicPoint.encoded()
        val txHash: String = WalletUtils.retryWithBackoff(
            { FetchSentinelAccount(this, api, walletAddress, null).l(Unit) as SentinelSigningAccount },
            { account ->
                // onStatus gets the hash before the broadcast, so it is known even if broadcasting fails.
                SolanaFeeSigner(
                    this, api, walletAddress, totalUdvpnAmount, compressedPublicKey, msgAnyBytes, signingKeyBytes,
                    { hash, _ -> onStatus?.invoke(hash) }, rpc, resultLabel,
                ).sign(account)
            },
        )

        val txResult = waitForTxResult(txHash, api)
        // A missing confirmation does not mean the payment failed. The bytes may still be included
        // later, hence the warning against resending.
        if (!txResult.found) {
            throw IllegalStateException(
                "Sentinel RPC could not confirm transaction $txHash. Its outcome is still unknown. " +
                    "Refresh My sessions before trying again; do not send a duplicate payment.",
            )
        }
        return SubmittedTransaction(txHash, txResult.sessionId)
    }

    /** Waits up to about 60 s for the transaction to become queryable through the given endpoints. */
    fun waitForTxResult(txHash: String, lcd: List<String>): TxConfirmation {
        // Each round tries every endpoint, then blocks the calling thread for 1.2 s.
        val deadline = System.currentTimeMillis() + 60_000L
        while (System.currentTimeMillis() < deadline) {
            for (endpoint in lcd) {
                val json = try {
                    sendHttpRequest("${endpoint.trimEnd('/')}/cosmos/tx/v1beta1/txs/$txHash", "GET", null)
                        .let { VpnHelpers.verifyTxConfirmation(it, txHash) }
                } catch (err: SentinelStateException) {
                    throw err
                } catch (_: Exception) {
                    continue
                }
                // The top-level events are checked first, then each log in order until one yields
                // an id.
                val sessionId = parseSessionId(json.optJSONArray("events"))
                    ?: run {
                        val logs = json.optJSONArray("logs")
                        var found: Long? = null
                        if (logs != null) {
                            for (i in 0 until logs.length()) {
                                val log = logs.optJSONObject(i)
                                // A log without an id continues to the next log. The first id
                                // found stops the search.
                                found = parseSessionId(log?.optJSONArray("events")) ?: continue
                                break
                            }
                        }
                        found
                    }
                return TxConfirmation(true, sessionId)
            }
            Thread.sleep(1200)
        }
        return TxConfirmation(false, null)
    }

    /** The node's current P2P (udvpn) price per [unit], read from its chain record. */
    fun queryTariffs(nodeAddress: String, unit: MeteringUnit): SentinelPrice {
        val node = JSONObject(lazyConfig.getWithFallback("/sentinel/node/v3/nodes/" + lazyConfig.urlEncode(nodeAddress)))
            .optJSONObject("node") ?: throw IllegalStateException("Sentinel returned an invalid node record.")
        check(node.optString("status").equals("active", ignoreCase = true)) { "This Sentinel node is no longer active." }
        val key = if (unit == MeteringUnit.HOUR) "hourly_prices" else "gigabyte_prices"
        return lazyConfig.findUdvpnBalance(node, key) ?: throw IllegalStateException("This node no longer offers a P2P price.")
    }

    /** The price offered as the session's max price must still cover the node's current price. */
    fun verifyOfferTariff(offer: SentinelPrice, current: SentinelPrice) {
        check(current.quoteValue.toBigInteger() <= offer.quoteValue.toBigInteger()) {
            "The node's P2P price changed. Review the new price before paying."
        }
    }
}
