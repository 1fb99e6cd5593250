package app.sentinel

import app.net.readLimitedBody
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The Bluefrens NFTs a cosmos1 wallet owns: the contract's `tokens` query for the owner, then each
 * token's name and image. The contract is a setting (`veildvpn.bluefrens.contract`); without one
 * the wallet holds no Bluefrens.
 */
class WalletTokensCollector(
    private val cosmosAddress: String,
    private val client: CosmosNftClient,
) {
    suspend fun invoke(): List<NftToken> {
        val contract = System.getProperty("veildvpn.bluefrens.contract")?.takeIf { it.isNotBlank() } ?: return emptyList()
        val endpoints = (listOf(client.endpointsProvider.invoke().cosmosApi) + SentinelConfig.COSMOS_REST_URLS).distinct()
        val query = JSONObject().put("tokens", JSONObject().put("owner", cosmosAddress).put("limit", 100)).toString()
        val path = "/cosmwasm/wasm/v1/contract/" + URLEncoder.encode(contract, "UTF-8") + "/smart/" +
            URLEncoder.encode(Base64.getEncoder().encodeToString(query.toByteArray(Charsets.UTF_8)), "UTF-8")
        var failure: Exception? = null
        for (endpoint in endpoints) {
            val ids = try {
                withContext(Dispatchers.IO) { tokenIds(endpoint.trimEnd('/') + path) }
            } catch (error: Exception) {
                failure = error
                continue
            }
            return ids.map { id ->
                @Suppress("UNCHECKED_CAST")
                val fetch = NftFetcher(client, endpoints, contract, id, null) as suspend CoroutineScope.() -> NftToken
                withContext(Dispatchers.IO, fetch)
            }
        }
        throw IllegalStateException("Bluefrens data is unavailable.", failure)
    }

    private fun tokenIds(url: String): List<String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 8_000
        connection.readTimeout = 12_000
        connection.setRequestProperty("Accept", "application/json")
        try {
            val body = JSONObject(readLimitedBody(connection, connection.responseCode, 512 * 1024, "Cosmos Hub response"))
            val data = body.opt("data")
            val tokens = (if (data is String) JSONObject(data) else data as JSONObject).getJSONArray("tokens")
            return List(tokens.length()) { tokens.getString(it) }
        } finally {
            connection.disconnect()
        }
    }
}
