/*
 * Wraps the blockchain REST and JSON-RPC endpoints used to buy a subscription: reading accounts,
 * balances and subscriptions, simulating and broadcasting signed transactions, and polling for
 * their confirmation. Every network call goes through sendHttpRequest. Most methods try a list of
 * endpoints in order and fall back to the next one on failure. purchaseSubscription drives the
 * flow under a shared mutex. It either resumes a saved transaction by hash, or checks the balance
 * and signs through TxSigner with the account from fetchAccount. It then waits in waitForTxResult
 * for the event carrying the new id, and returns a result only once the transaction is found.
 */
package app.sentinel

import app.sentinel.TxHelper.describeError as describeFailure
import app.net.readLimitedBody
import app.subscription.PlanUtils
import app.ui.platform.EndpointProvider
import app.crypto.EcKey
import app.vpn.support.VpnHelpers
import app.wallet.support.WalletUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.crypto.Sha256Hash
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Base64

/**
 * Client for the Sentinel REST API and RPC endpoints.
 */
class ApiClient(
    @JvmField val endpointProvider: EndpointProvider,
    private val repository: SessionConnector
) {
    companion object {
        /**
         * Default REST endpoints; purchaseSubscription appends them after the configured API
         * endpoint and removes duplicates.
         */
        @JvmField
        val baseRpcUrls: List<String> = SentinelClient.NODE_URLS

        /**
         * Setting this system property replaces the whole default RPC list with that single URL
         * instead of adding to it.
         */
        @JvmField
        val sentinelRpcUrls: List<String> = System.getProperty("veildvpn.sentinel.rpc.fallback")?.let { listOf(it) } ?: listOf(
            "https://sentinel-rpc.polkachu.com",
            "https://rpc.sentinel.co",
            "https://sentinel-rpc.publicnode.com"
        )

        /**
         * Performs one HTTP call and returns the body of a 2xx response. Any other status becomes
         * an IllegalStateException carrying the JSON "message" field, or "Endpoint returned HTTP
         * <code>." when that field is absent or blank, or the body is not JSON.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun sendHttpRequest(
            url: String,
            timeoutMs: Int,
            method: String,
            body: String?
        ): String {
            val endpointUrl = URL(url)
            val conn = endpointUrl.openConnection() as HttpURLConnection
            conn.requestMethod = method
            conn.connectTimeout = timeoutMs
            conn.readTimeout = timeoutMs
            // Redirects are not followed, so a 3xx reply falls outside 200..299 and is treated as
            // a failure below.
            conn.instanceFollowRedirects = false
            conn.useCaches = false
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("Cache-Control", "no-cache")
            conn.setRequestProperty("User-Agent", "VeilDVPN-Android")
            // Only requests with a body are switched to output mode and marked as JSON; GET calls
            // pass null.
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json")
            }
            try {
                if (body != null) {
                    conn.outputStream.use { it.write(body.toByteArray(StandardCharsets.UTF_8)) }
                }
                val code = conn.responseCode
                // The body is read before the status check so that error responses can still
                // supply their message; the cap passed here is 2 MiB.
                val responseBody = readLimitedBody(
                    conn = conn,
                    code = code,
                    maxBytes = 2_097_152,
                    label = "Sentinel subscription response"
                )
                if (code !in 200..299) {
                    val message = runCatching {
                        JSONObject(responseBody).optString("message")
                    }.getOrNull() ?: ""
                    throw IllegalStateException(
                        if (message.isBlank()) "Endpoint returned HTTP $code." else message
                    )
                }
                return responseBody
            } finally {
                // Runs on success and on every thrown error, so each call releases its connection.
                conn.disconnect()
            }
        }

        /** Formats an amount in micro units (6 decimals) without trailing zeros. */
        @JvmStatic
        fun formatMicroAmount(amount: BigInteger): String {
            // Example: 1500000 becomes 1.500000 and then "1.5"; 10000000 strips to 1E+1, which
            // toPlainString prints as "10".
            val decimal = BigDecimal(amount).movePointLeft(6)
            // Zero is replaced by a scale-0 value so it prints as "0" rather than "0.000000".
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }

        /** Encodes a non-negative integer as exactly 32 big-endian bytes. */
        @JvmStatic
        fun toFixed32Bytes(value: BigInteger): ByteArray {
            // Example: 255 gives [0x00, 0xFF], which is trimmed to [0xFF] and left-padded with 31
            // zero bytes; zero gives the single byte [0x00], which is kept and padded to 32 zero
            // bytes.
            var bytes = value.toByteArray()
            // Drop the sign byte that BigInteger adds for values with the high bit set.
            if (bytes.size > 1 && bytes.first() == 0.toByte()) {
                bytes = bytes.copyOfRange(1, bytes.size)
            }
            // A value that still needs more than 32 bytes cannot fit the fixed-width field and is
            // rejected with the signature error message.
            if (bytes.size > 32) {
                throw IllegalArgumentException("The secp256k1 signature is invalid.")
            }
            return ByteArray(32 - bytes.size) + bytes
        }
    }

    /**
     * Queries every node at once on the IO dispatcher and hands all successful account responses
     * to WalletUtils.selectLatestAccount to pick from.
     */
    suspend fun fetchAccount(nodes: List<String>, address: String): SentinelSigningAccount {
        val path = "/cosmos/auth/v1beta1/accounts/$address"
        val responses = try {
            // Nodes that fail are skipped. Only when every node fails does the first failure reach
            // the catch below.
            coroutineScope {
                nodes.map { nodeUrl ->
                    async(Dispatchers.IO) {
                        // Each request is wrapped in runCatching so one node's failure does not
                        // cancel its sibling requests in the coroutineScope; each request has a
                        // 4-second timeout.
                        runCatching { sendHttpRequest("${nodeUrl.trimEnd('/')}$path", 4_000, "GET", null) }
                    }
                }.awaitAll()
            }.let { results ->
                if (results.isNotEmpty() && results.none { it.isSuccess }) results.first().getOrThrow()
                // With an empty node list nothing is thrown here, and an empty list reaches
                // selectLatestAccount.
                results.mapNotNull { it.getOrNull() }
            }
        } catch (e: Throwable) {
            // Walks the exception and all of its causes and matches messages case-insensitively,
            // so a missing-account reply wrapped in other errors is still recognized.
            val accountMissing = generateSequence(e) { it.cause }
                .map { it.message.orEmpty() }
                .any { message ->
                    val normalized = message.lowercase()
                    (normalized.contains("account") && normalized.contains("not found")) ||
                            normalized.contains("account does not exist") ||
                            normalized.contains("unknown account")
                }
            // A missing account becomes a user-facing message, with the original error kept as its
            // cause; any other failure is rethrown unchanged.
            if (accountMissing) {
                throw IllegalStateException(
                    "Sentinel access is still being prepared. Refresh and try again. " +
                            "Purchased plans and Bluefrens access include sponsored network fees; no P2P deposit is required.",
                    e
                )
            }
            throw e
        }
        return WalletUtils.selectLatestAccount(responses)
    }

    /**
     * Polls the nodes until one returns the transaction or 45 seconds pass. The deadline is
     * checked only between rounds, so a round of slow nodes, each allowed 12 seconds, can run past
     * it.
     */
    fun waitForTxResult(
        nodes: List<String>,
        txHash: String,
        eventType: String,
        idKeys: Set<String>
    ): EventConfirmation {
        val deadline = System.currentTimeMillis() + 45_000
        while (System.currentTimeMillis() < deadline) {
            for (url in nodes) {
                val root = try {
                    // Only TxRejectedException ends the wait early; any other error just moves on
                    // to the next node.
                    VpnHelpers.verifyTxConfirmation(
                        sendHttpRequest("${url.trimEnd('/')}/cosmos/tx/v1beta1/txs/$txHash", 12_000, "GET", null),
                        txHash
                    )
                } catch (e: TxRejectedException) {
                    throw e
                } catch (e: Exception) {
                    continue
                }
                // Try to extract the ID
                var id: Long? = findEventValue(eventType, idKeys, root.optJSONArray("events"))

                if (id == null) {
                    val logs = root.optJSONArray("logs")
                    if (logs != null) {
                        // The first log whose events yield an id wins, and later logs are not
                        // searched.
                        for (i in 0 until logs.length()) {
                            val logEvents = logs.optJSONObject(i)?.optJSONArray("events")
                            id = findEventValue(eventType, idKeys, logEvents)
                            if (id != null) {
                                break
                            }
                        }
                    }
                }

                // Return as soon as the transaction is confirmed (even if ID not found)
                return EventConfirmation(true, id)
            }
            // Pauses 1.2 seconds after a round in which every node failed, then tries all nodes
            // again.
            Thread.sleep(1_200)
        }
        // No endpoint returned the transaction before the deadline, so its outcome is unknown.
        return EventConfirmation(false, null)
    }

    /**
     * Scans events of type eventType in order and returns, parsed as a Long, the value of the
     * first attribute whose key is in idKeys.
     */
    fun findEventValue(
        eventType: String,
        idKeys: Set<String>,
        events: JSONArray?
    ): Long? {
        if (events == null) return null
        for (i in 0 until events.length()) {
            val event = events.optJSONObject(i) ?: continue
            if (event.optString("type") != eventType) continue
            val attrs = event.optJSONArray("attributes") ?: continue
            for (j in 0 until attrs.length()) {
                val attr = attrs.optJSONObject(j) ?: continue
                if (attr.optString("key") in idKeys) {
                    // Surrounding quotes are stripped, so "\"42\"" and "42" both give 42; a
                    // non-numeric value returns null at once rather than continuing the search.
                    return attr.optString("value").trim('"').toLongOrNull()
                }
            }
        }
        return null
    }

    /**
     * Tries each node in order and returns the first successful body. Only after all fail does it
     * throw, wrapping the last failure, which is null when nodes is empty.
     */
    fun queryEndpoints(route: String, nodes: List<String>): String {
        var lastFailure: Throwable? = null
        for (endpoint in nodes) {
            try {
                return sendHttpRequest("${endpoint.trimEnd('/')}$route", 12_000, "GET", null)
            } catch (e: Throwable) {
                lastFailure = e
            }
        }
        throw IllegalStateException(
            "Sentinel mainnet is temporarily unavailable: " + describeFailure(lastFailure),
            lastFailure
        )
    }

    /**
     * Broadcasts a signed transaction through the REST endpoints first, then the RPC endpoints,
     * and returns its upper-case hex hash.
     */
    fun broadcastTx(nodes: List<String>, rpcNodes: List<String>, txBytes: ByteArray): String {
        // The hash is computed locally before any network call, so it can be returned even when no
        // endpoint accepted the broadcast.
        val txHash = Sha256Hash(Sha256Hash.a(txBytes)).toString().uppercase()
        val encodedTx = Base64.getEncoder().encodeToString(txBytes)
        // The REST body sends the base64 transaction in sync mode; the JSON-RPC body below carries
        // the same encoded bytes for broadcast_tx_sync.
        val restBody = JSONObject()
            .put("tx_bytes", encodedTx)
            .put("mode", "BROADCAST_MODE_SYNC")
            .toString()
        val rpcBody = JSONObject()
            .put("jsonrpc", "2.0")
            .put("id", "veil-subscription")
            .put("method", "broadcast_tx_sync")
            .put("params", JSONObject().put("tx", encodedTx))
            .toString()
        // Collects one "host: reason" entry per failed endpoint; whether it is empty decides how a
        // later rejection is handled.
        val failures = ArrayList<String>()
        for (node in nodes) {
            try {
                return VpnHelpers.parseRestBroadcastResponse(
                    sendHttpRequest("${node.trimEnd('/')}/cosmos/tx/v1beta1/txs", 12_000, "POST", restBody),
                    txHash
                )
            } catch (e: TxRejectedException) {
                // A rejection from the very first endpoint tried is thrown to the caller; after
                // earlier failures the hash is returned instead.
                if (failures.isEmpty()) throw e
                // An earlier attempt may already have delivered the transaction.
                return txHash
            } catch (e: Throwable) {
                // Falls back to the raw node string when it cannot be parsed as a URL.
                val host = runCatching { URL(node).host }.getOrDefault(node)
                failures.add("$host: " + describeFailure(e))
            }
        }
        // RPC endpoints are reached only when every REST endpoint failed with an error other than
        // a rejection. Each RPC URL is used as given, without an added path.
        for (node in rpcNodes) {
            try {
                return VpnHelpers.parseRpcBroadcastResponse(
                    sendHttpRequest(node, 12_000, "POST", rpcBody),
                    txHash
                )
            } catch (e: TxRejectedException) {
                // Follows the same rule as the REST loop: a rejection is thrown only if no
                // endpoint has failed before; otherwise the loop stops and the hash is returned.
                if (failures.isEmpty()) throw e
                break
            } catch (e: Throwable) {
                val host = runCatching { URL(node).host }.getOrDefault(node)
                failures.add("$host: " + describeFailure(e))
            }
        }
        // Also reached when every endpoint failed, so the returned hash alone does not prove
        // delivery; the caller has to confirm it separately.
        return txHash
    }

    /** Returns the subscription of [address] for [planId] with the highest id. */
    suspend fun findSubscription(address: String, planId: Long): SentinelSubscription? {
        // The loader runs on the IO dispatcher; its results are then filtered to the plan, and
        // null is returned when none match.
        val subscriptions = withContext(Dispatchers.IO) {
            SubscriptionLoader(address, this@ApiClient).load()
        }
        return subscriptions.filter { it.planId == planId }.maxByOrNull { it.id }
    }

    /**
     * The balance string from VpnHelpers.queryBalance is parsed as a BigInteger; a non-numeric
     * string throws NumberFormatException.
     */
    suspend fun fetchBalance(nodes: List<String>, address: String): BigInteger =
        BigInteger(VpnHelpers.queryBalance(nodes, address))

    fun simulateTx(body: String, nodes: List<String>): String {
        val failures = ArrayList<Throwable>()
        for (endpoint in nodes) {
            try {
                return sendHttpRequest("${endpoint.trimEnd('/')}/cosmos/tx/v1beta1/simulate", 12_000, "POST", body)
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        // Prefers the failure that WalletUtils.latestSequenceError picks from all collected
        // failures, and falls back to the last one.
        val failure = WalletUtils.latestSequenceError(failures) ?: failures.last()
        throw IllegalStateException("Sentinel API request failed: " + describeFailure(failure), failure)
    }

    /**
     * Runs under PurchaseLock.mutex, so only one call holding that lock, whether a purchase or a
     * resume, proceeds at a time.
     */
    suspend fun purchaseSubscription(
        accountAddress: String,
        privateKeyBytes: ByteArray,
        formGranter: ByteArray?,
        price: BigInteger,
        eventType: String,
        idKeys: Set<String>,
        useGrant: Boolean,
        resumeTxHash: String?,
        resumeTxRaw: ByteArray?,
        effect: ((Any?, Any?) -> Any?)?
    ): TransactionResult = PurchaseLock.mutex.withLock {
        val endpointConfig = endpointProvider().normalized()
        // The configured endpoint goes first and duplicates are removed, so a configured URL that
        // is also a default is tried once, and first.
        val nodes = (listOf(endpointConfig.sentinelApi) + baseRpcUrls).distinct()
        val rpcNodes = (listOf(endpointConfig.sentinelRpc) + sentinelRpcUrls).distinct()
        // A resume hash must be exactly 64 hex characters of either case; otherwise require throws
        // IllegalArgumentException before any network call.
        if (resumeTxHash != null) {
            // Only recover the saved raw transaction. Never rebuild or broadcast
            // another payment while the original transaction may still be unresolved.
            require(Regex("[A-Fa-f0-9]{64}").matches(resumeTxHash))
            val rawTx = resumeTxRaw
            if (rawTx != null) {
                // The saved bytes must produce the given hash, compared case-insensitively, so
                // mismatched saved bytes are never rebroadcast.
                require(Sha256Hash(Sha256Hash.a(rawTx)).toString().equals(resumeTxHash, ignoreCase = true)) {
                    "Saved transaction integrity check failed."
                }
                // Rebroadcast only when no endpoint reports the transaction yet.
                val alreadyConfirmed = runCatching {
                    VpnHelpers.verifyTxConfirmation(
                        queryEndpoints("/cosmos/tx/v1beta1/txs/$resumeTxHash", nodes),
                        resumeTxHash
                    )
                }.getOrElse { e ->
                    if (e is TxRejectedException) throw e
                    // Any lookup failure other than a rejection counts as not yet found, which
                    // leads to a rebroadcast; a rejection ends the resume.
                    null
                }
                // The hash returned by broadcastTx is not used; the wait below always uses
                // resumeTxHash.
                if (alreadyConfirmed == null) broadcastTx(nodes, rpcNodes, rawTx)
            }
            // Without saved raw bytes the method only waits for the given hash to appear.
            val confirmation = waitForTxResult(nodes, resumeTxHash, eventType, idKeys)
            if (!confirmation.found) {
                throw IllegalStateException("Transaction $resumeTxHash remains unresolved. No replacement transaction was sent.")
            }
            return@withLock TransactionResult(resumeTxHash, confirmation.eventId, true)
        }
        // With useGrant the result of repository.connect is passed to TxSigner as the grant;
        // otherwise null is passed.
        val grant = if (useGrant) repository.connect(accountAddress, "start") else null
        val balance = fetchBalance(nodes, accountAddress)
        // The balance is checked against price before the account is read or anything is signed.
        if (balance < price) {
            throw IllegalStateException("Insufficient P2P. This subscription costs ${formatMicroAmount(price)} P2P.")
        }
        val pubKeyBytes = EcKey.fromPrivate(privateKeyBytes, true).publicKey.encoded()
        // WalletUtils.retryWithBackoff runs the account read through fetchAccount together with
        // the TxSigner operation, which receives that account and yields the transaction hash.
        var txHash: String = WalletUtils.retryWithBackoff(
            readAccount = { fetchAccount(nodes, accountAddress) },
            operation = { account ->
                @Suppress("UNCHECKED_CAST")
                (TxSigner(pubKeyBytes, grant, formGranter, this, nodes, balance, price, privateKeyBytes, effect, rpcNodes, null) as suspend (SentinelSigningAccount) -> String)(account)
            }
        )
        // A new transaction gets the same 45-second confirmation wait as a resumed one; an unknown
        // outcome is raised as an error rather than retried.
        val confirmation = waitForTxResult(nodes, txHash, eventType, idKeys)
        if (!confirmation.found) {
            throw IllegalStateException(
                "Sentinel RPC could not confirm transaction $txHash. Its outcome is still unknown. " +
                        "Refresh your sessions or plan before trying again; do not send a duplicate payment."
            )
        }
        // Reached only after the transaction was found; eventId is null when no matching event
        // attribute was present.
        TransactionResult(
            txHash,
            confirmation.eventId,
            true
        )
    }
}
