package app.sentinel

import android.util.Log
import app.subscription.PlanUtils
import app.vpn2.PaymentOrder
import app.vpn2.PreparedSolanaPayment
import app.wallet.support.WalletUtils.Companion.parseOrderJson
import app.vpn2.WalletIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.Base64
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash

/** Client for the subscription and P2P checkout API. */
public class CheckoutClient {
    private val baseUrl: String

    constructor() {
        // The base URL is checked once. It must be https with a host and no user info, query or
        // fragment, or construction throws IllegalArgumentException. Trimming the slash keeps
        // paths from doubling it.
        val normalized = System.getProperty("veildvpn.backend.url", "https://checkout.example").trimEnd('/')
        val uri = URI(normalized)
        require(
            uri.scheme == "https" &&
                !uri.host.isNullOrBlank() &&
                uri.userInfo == null &&
                uri.query == null &&
                uri.fragment == null,
        )
        this.baseUrl = normalized
    }

    public suspend fun prepareSolanaPayment(
        bearerToken: String,
        orderId: String,
    ): PreparedSolanaPayment {
        // Only 36 hex digits or hyphens may reach the URL path.
        require(Regex("^[a-fA-F0-9-]{36}$").matches(orderId))
        val response = sendWithRetry(
            method = "POST",
            path = "/v1/payment-orders/$orderId/solana-prepare",
            body = JSONObject(),
            bearerToken = bearerToken,
        )
        val responseOrderId = response.getString("orderId")
        val network = response.getString("network")
        val payer = response.getString("payer")
        val transactionBase64 = response.getString("transactionBase64")
        val blockhash = response.getString("blockhash")
        val lastValidBlockHeight = requireIntegerText("lastValidBlockHeight", response)
        val feeLamports = requireIntegerText("feeLamports", response)
        val rentLamports = requireIntegerText("rentLamports", response)
        val prepared = PreparedSolanaPayment(
            responseOrderId,
            network,
            payer,
            transactionBase64,
            blockhash,
            lastValidBlockHeight,
            feeLamports,
            rentLamports,
        )
        // Checks run after the object is built. Any mismatch, including a different orderId,
        // throws IllegalArgumentException.
        require(network == "mainnet-beta" && Q4.b_2.a(payer).size == 32 && Q4.b_2.a(blockhash).size == 32)
        // Amounts must be plain non-negative decimals, so "5000" passes while "05000" and "-1"
        // fail.
        require(
            transactionBase64.length in 100..1800 &&
                listOf(lastValidBlockHeight, feeLamports, rentLamports)
                    .all { Regex("^(0|[1-9][0-9]*)$").matches(it) },
        )
        require(prepared.orderId == orderId)
        return prepared
    }

    public suspend fun submitSolanaTransaction(
        bearerToken: String,
        orderId: String,
        signature: String,
    ): PaymentOrder {
        require(Regex("^[a-fA-F0-9-]{36}$").matches(orderId) && Q4.b_2.a(signature).size == 64)
        val response = sendWithRetry(
            method = "POST",
            path = "/v1/payment-orders/$orderId/solana-transaction",
            body = JSONObject().put("signature", signature),
            bearerToken = bearerToken,
        )
        return parseOrderJson(response)
    }

    /**
     * With the Long.MAX_VALUE default, the retry window has no practical limit unless a caller
     * passes one.
     */
    private suspend fun sendWithRetry(
        method: String,
        path: String,
        body: JSONObject? = null,
        bearerToken: String? = null,
        timeoutMillis: Long = Long.MAX_VALUE,
    ): JSONObject = PlanUtils.retryOnNetworkError(
        (System.currentTimeMillis() + timeoutMillis).let { if (it < 0) Long.MAX_VALUE else it },
        System::currentTimeMillis,
        ::delay,
    ) { sendRequest(method, path, body, bearerToken) } as JSONObject

    fun sendRequest(
        method: String,
        path: String,
        body: JSONObject? = null,
        bearerToken: String? = null,
        idempotencyKey: String? = null,
    ): JSONObject {
        val url = baseUrl + path
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = 15_000
            readTimeout = 30_000
            // A 3xx response is not followed to another location. It falls outside 200..299 and is
            // treated as an error.
            instanceFollowRedirects = false
            useCaches = false
            setRequestProperty("Accept", "application/json")
            bearerToken?.let { setRequestProperty("Authorization", "Bearer $it") }
            idempotencyKey?.let { setRequestProperty("Idempotency-Key", it) }
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
            }
        }
        try {
            if (body != null) {
                connection.outputStream.use { stream ->
                    stream.write(body.toString().toByteArray(Charsets.UTF_8))
                }
            }
            val status = connection.responseCode
            val responseText = readBody(
                connection = connection,
                status = status,
                maxBytes = 512 * 1024,
                description = "Checkout response",
            )
            // Error bodies are parsed too, so a non-JSON body throws JSONException instead of
            // VpnStateException and is not logged.
            val response = JSONObject(responseText)
            if (status !in 200..299) {
                val error = response.optJSONObject("error")
                // optString returns an empty string rather than null for a missing key, so these
                // fallbacks apply only when there is no error object.
                throw VpnStateException(
                    error?.optString("code") ?: "CHECKOUT_UNAVAILABLE",
                    error?.optString("message") ?: "Checkout is temporarily unavailable.", null,
                )
            }
            return response
        } catch (error: IOException) {
            // Only the exception class is logged, and the same exception is rethrown.
            Log.w("CheckoutClient", "$method $baseUrl$path: ${error.javaClass.simpleName}")
            throw error
        } finally {
            // This runs on success and on every failure.
            connection.disconnect()
        }
    }

    /**
     * Signs in with the wallet's Sentinel key: a commerce challenge for [identity], its message
     * signed as WalletChain.signChallenge signs (SHA-256, r‖s, 33-byte key), exchanged for a token.
     */
    suspend fun sendAndMap(identity: WalletIdentity, signingKey: suspend () -> ByteArray): String {
        val challenge = withContext(Dispatchers.IO) {
            RequestChallengeCoroutine(this@CheckoutClient, identity, null).invokeSuspend(Unit) as JSONObject
        }
        val key = ECKey.fromPrivate(signingKey(), true)
        val signature = key.sign(Sha256Hash.of(challenge.getString("message").toByteArray(Charsets.UTF_8)))
        val body = JSONObject()
            .put("challengeId", challenge.getString("id"))
            .put("publicKey", Base64.getEncoder().encodeToString(key.pubKey))
            .put("signature", Base64.getEncoder().encodeToString(ApiClient.toFixed32Bytes(signature.r) + ApiClient.toFixed32Bytes(signature.s)))
        return withContext(Dispatchers.IO) { sendRequest("POST", "/v1/commerce-auth/sessions", body) }.getString("token")
    }

    companion object {
        /** sendRequest with the arguments whose bits are set in [mask] left at their defaults. */
        @JvmStatic
        @JvmName("sendRequest\$default")
        fun sendRequestDefault(client: CheckoutClient, method: String, path: String, body: JSONObject?, bearerToken: String?, mask: Int): JSONObject =
            client.sendRequest(method, path, if (mask and 4 != 0) null else body, if (mask and 8 != 0) null else bearerToken)
    }
}

/** An integer field as its decimal text: a JSON string as given, or an integral JSON number. */
private fun requireIntegerText(name: String, json: JSONObject): String = when (val value = json.get(name)) {
    is String -> value
    is Int, is Long -> value.toString()
    else -> throw IllegalArgumentException("The checkout server returned an invalid $name.")
}
