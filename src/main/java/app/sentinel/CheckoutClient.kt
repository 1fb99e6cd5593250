/*
 * Talks to the checkout backend over HTTPS with JSON bodies, for wallet sign-in, the plan list and
 * Solana payment orders. Every call ends in sendRequest, which opens one HttpURLConnection against
 * the base URL fixed in the constructor. Plan and payment calls go through sendWithRetry, which
 * wraps sendRequest in PlanUtils.retryOnNetworkError. The two sign-in flows work in the same
 * order: fetch a challenge on Dispatchers.IO, sign it, then post the proof on Dispatchers.IO and
 * keep the returned token. The class also serves as a HopRoute by forwarding send to sendRequest.
 */
package app.sentinel

import android.util.Log
import app.subscription.PlanUtils
import app.vpn2.PaymentOrder as CheckoutOrder
import app.vpn2.PreparedSolanaPayment
import app.wallet.support.WalletUtils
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

/** Client for the subscription and P2P checkout API. */
public class CheckoutClient : HopRoute {
    private val baseUrl: String

    constructor() {
        val normalized = System.getProperty("veildvpn.backend.url", "https://checkout.example").trimEnd('/')
        val uri = URI(normalized)
        // A URL that is not https, has no host, or carries user info, a query or a fragment throws
        // IllegalArgumentException when the object is built, so no client exists with such a base.
        require(
            uri.scheme == "https" &&
                !uri.host.isNullOrBlank() &&
                uri.userInfo == null &&
                uri.query == null &&
                uri.fragment == null,
        )
        this.baseUrl = normalized
    }

    /** Requests a challenge, has it signed by [signChallenge] and verifies the signature with the server. */
    public suspend fun authenticate(
        account: WalletIdentity,
        signChallenge: suspend (String) -> WalletProof,
    ): AuthenticatedSession {
        val challenge = withContext(Dispatchers.IO) {
            sendRequest(
                method = "POST",
                path = "/v1/auth/challenge",
                body = JSONObject()
                    .put("chain", account.identityKind.wire)
                    .put("address", account.address)
                    .put("statementVersion", ServerAuthChallenge.STATEMENT_VERSION),
            )
        }
        // The signing callback runs in the caller's coroutine context, between the two IO blocks,
        // and its message comes from the challenge response.
        val proof = signChallenge(challenge.getString("message"))
        return withContext(Dispatchers.IO) {
            val response = sendRequest(
                method = "POST",
                path = "/v1/auth/verify",
                body = JSONObject()
                    .put("nonce", challenge.getString("nonce"))
                    .put("chain", proof.identityKind.wire)
                    .apply {
                        // The encoding depends on the proof kind: WebAuthn and CosmosAmino bytes
                        // are sent as UTF-8 text under "signature", while Solana bytes are sent as
                        // hex under "signatureHex".
                        when (proof) {
                            is WalletProof.WebAuthn -> put("signature", proof.signature.toString(Charsets.UTF_8))
                            is WalletProof.Solana -> put("signatureHex", proof.signature.toHex())
                            is WalletProof.CosmosAmino -> put("signature", proof.signature.toString(Charsets.UTF_8))
                        }
                    },
            )
            // The session identity comes from the proof, not from the account passed in.
            AuthenticatedSession(
                identity = proof.identity,
                bearerToken = response.getString("token"),
                expiresAtEpochMilliseconds = response.getLong("expiresAt"),
            )
        }
    }

    /**
     * Server plans are matched to local Plan entries by serverPlanId, and unknown ids are dropped.
     * sortedBy is stable, so server order is kept apart from moving launch plans first: server [a
     * standard, b launch] becomes [b, a]. This is the only call that gives the retry a 30-second
     * deadline.
     */
    public suspend fun commercialPlans(): List<Plan> = withContext(Dispatchers.IO) {
        val plansById = Plan.all.associateBy(Plan::serverPlanId)
        val response = sendWithRetry("GET", "/v1/plans", timeoutMillis = 30_000)
        require(response["plans"] is JSONArray) { "The checkout server returned invalid plans." }
        WalletUtils.jsonObjects(response.getJSONArray("plans"))
            .mapNotNull { server -> plansById[server.optString("id")] }
            .sortedBy { if (it.groupCode == "launch") 0 else 1 }
    }

    public suspend fun prepareSolanaPayment(
        bearerToken: String,
        orderId: String,
    ): PreparedSolanaPayment {
        // The order id must be 36 characters of hex digits and dashes before it is placed in the
        // URL path.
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
        // The payer and blockhash must each give 32 from Q4.b_2.a, and the network must be
        // mainnet-beta. A failure throws IllegalArgumentException even though prepared has already
        // been built.
        require(network == "mainnet-beta" && Q4.b_2.a(payer).size == 32 && Q4.b_2.a(blockhash).size == 32)
        // The numeric fields must be plain non-negative decimals: "0" and "5000" pass, while "007"
        // and "-1" are rejected.
        require(
            transactionBase64.length in 100..1800 &&
                listOf(lastValidBlockHeight, feeLamports, rentLamports)
                    .all { Regex("^(0|[1-9][0-9]*)$").matches(it) },
        )
        // The server must echo the same order id that was requested.
        require(prepared.orderId == orderId)
        return prepared
    }

    public suspend fun submitSolanaTransaction(
        bearerToken: String,
        orderId: String,
        signature: String,
    ): CheckoutOrder {
        // The signature must give 64 from Q4.b_2.a before anything is sent.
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
     * The deadline saturates at Long.MAX_VALUE rather than overflowing when the timeout is added
     * to the current time. With the default timeout this leaves the retry with no practical
     * deadline.
     */
    private suspend fun sendWithRetry(
        method: String,
        path: String,
        body: JSONObject? = null,
        bearerToken: String? = null,
        timeoutMillis: Long = Long.MAX_VALUE,
    ): JSONObject = PlanUtils.retryOnNetworkError(
        deadline = System.currentTimeMillis().let { if (timeoutMillis > Long.MAX_VALUE - it) Long.MAX_VALUE else it + timeoutMillis },
        clock = System::currentTimeMillis,
        pause = ::delay,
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
            // Redirects are not followed, so a 3xx status falls into the non-2xx error path below.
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
            // Reading responseCode sends the request, which is why the body must be written first.
            val status = connection.responseCode
            val responseText = readBody(
                connection = connection,
                status = status,
                maxBytes = 512 * 1024,
                description = "Checkout response",
            )
            // Error responses are parsed as JSON as well. A body that is not JSON throws
            // JSONException, which is not caught or logged here.
            val response = JSONObject(responseText)
            // A non-2xx status becomes a VpnStateException. The server's error code and message
            // are used when an "error" object is present, and fixed defaults otherwise.
            if (status !in 200..299) {
                val error = response.optJSONObject("error")
                throw VpnStateException(
                    error?.optString("code") ?: "CHECKOUT_UNAVAILABLE",
                    error?.optString("message") ?: "Checkout is temporarily unavailable.",
                    null,
                )
            }
            return response
        } catch (error: IOException) {
            // Only the exception class name is logged, never the message or the body, and the
            // exception is rethrown unchanged.
            Log.w("CheckoutClient", "$method $baseUrl$path: ${error.javaClass.simpleName}")
            throw error
        } finally {
            // The connection is disconnected on every path: success, error status or exception.
            connection.disconnect()
        }
    }

    override fun send(method: String, path: String, body: JSONObject?, bearerToken: String?, idempotencyKey: String?): JSONObject =
        sendRequest(method, path, body, bearerToken, idempotencyKey)

    /**
     * Signs in [identity] for checkout: the backend's commerce challenge is signed with the wallet
     * key that [signingKey] gives (SHA-256 of the UTF-8 message, secp256k1, r||s) and exchanged for
     * a session token.
     */
    public suspend fun sendAndMap(identity: WalletIdentity, signingKey: suspend () -> Any?): String {
        @Suppress("UNCHECKED_CAST")
        val challenge = withContext(
            Dispatchers.IO,
            RequestChallengeCoroutine(this, identity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> JSONObject,
        )
        // The provider must return a ByteArray of exactly 32 bytes. Any other type or size fails
        // with the unlock message.
        val key = signingKey() as? ByteArray
        require(key != null && key.size == 32) { "Unlock your Sentinel wallet to continue." }
        val proof = try {
            val ecKey = app.crypto.EcKey.fromPrivate(key, true)
            val digest = app.crypto.Sha256Hash.a(challenge.getString("message").toByteArray(Charsets.UTF_8))
            val signature = ecKey.sign(app.crypto.Sha256Hash(digest))
            with(WalletChain) {
                JSONObject()
                    .put("challengeId", challenge.getString("id"))
                    .put("publicKey", java.util.Base64.getEncoder().encodeToString(ecKey.publicPoint.encoded()))
                    .put("signature", java.util.Base64.getEncoder().encodeToString(
                        signature.r.toFixed32Bytes() + signature.s.toFixed32Bytes()))
            }
        } finally {
            // The key array returned by the provider is overwritten with zeros once signing
            // finishes or fails, so the provider must not expect to reuse it.
            key.fill(0)
        }
        return withContext(Dispatchers.IO) {
            // Only the token is returned, and no expiry is read from the response.
            sendRequest("POST", "/v1/commerce-auth/sessions", proof).getString("token")
        }
    }
}
