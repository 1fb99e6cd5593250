package app.vpn.support

import app.sentinel.ApiClient
import app.sentinel.SentinelSubscription
import app.sentinel.SubscriptionLoader
import app.sentinel.TxRejectedException
import app.sentinel.WalletChain
import org.json.JSONObject
import java.util.Locale

object VpnHelpers {
    /**
     * Reads a transaction looked up by hash: its tx_response must carry [txHash]; a nonzero code
     * means the chain rejected it. Returns the tx_response (events, logs).
     */
    @JvmStatic
    fun verifyTxConfirmation(body: String, txHash: String): JSONObject {
        val response = JSONObject(body).optJSONObject("tx_response")
            ?: throw IllegalStateException("The transaction is not indexed yet.")
        check(response.optString("txhash").equals(txHash, ignoreCase = true)) {
            "Sentinel returned a different transaction."
        }
        rejectOnCode(response.optInt("code", 0), response.optString("raw_log"))
        return response
    }

    /** Reads a REST broadcast reply (tx_response); returns the reported hash, else [txHash]. */
    @JvmStatic
    fun parseRestBroadcastResponse(body: String, txHash: String): String {
        val response = JSONObject(body).optJSONObject("tx_response")
            ?: throw IllegalStateException("Sentinel returned an invalid broadcast response.")
        rejectOnCode(response.optInt("code", 0), response.optString("raw_log"))
        return reportedHash(response.optString("txhash"), txHash)
    }

    @JvmStatic
    fun parseTxResponse(body: String, txHash: String): String = parseRestBroadcastResponse(body, txHash)

    /** Reads a JSON-RPC broadcast_tx_sync reply (result.code, hash, log). */
    @JvmStatic
    fun parseRpcBroadcastResponse(body: String, txHash: String): String {
        val root = JSONObject(body)
        root.optJSONObject("error")?.let { error ->
            throw IllegalStateException(error.optString("data").ifBlank { error.optString("message") })
        }
        val result = root.optJSONObject("result")
            ?: throw IllegalStateException("Sentinel RPC returned an invalid broadcast response.")
        rejectOnCode(result.optInt("code", 0), result.optString("log"))
        return reportedHash(result.optString("hash"), txHash)
    }

    /** The udvpn balance of [address] from the first endpoint that answers. */
    @JvmStatic
    fun queryBalance(nodes: List<String>, address: String): String = fetchAmount(nodes, address, WalletChain)

    @JvmStatic
    fun fetchAmount(endpoints: List<String>, address: String, transport: WalletChain): String {
        var lastFailure: Throwable? = null
        for (endpoint in endpoints) {
            try {
                return transport.fetchBalance(endpoint, address, "udvpn", null)
            } catch (error: Exception) {
                lastFailure = error
            }
        }
        throw IllegalStateException("The P2P balance is temporarily unavailable.", lastFailure)
    }

    @JvmStatic
    suspend fun fetchSubscriptions(client: ApiClient, address: String): List<SentinelSubscription> =
        SubscriptionLoader(address, client).load()

    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    private fun rejectOnCode(code: Int, log: String) {
        if (code != 0) throw TxRejectedException("Sentinel rejected the transaction (code $code): $log")
    }

    private fun reportedHash(reported: String, txHash: String): String =
        reported.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT) ?: txHash
}
