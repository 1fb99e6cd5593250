/*
 * A blocking JSON-over-HTTP client for the app backend, plus a parser for claim replies. The four
 * suspend methods each give withContext a request block built with this client, running it on
 * Dispatchers.IO so the network wait stays off the caller's thread. sendRequest opens one
 * connection per call, writes the body, reads a size-limited reply and turns a non-2xx status into
 * VpnStateException. parseClaim builds BackendClaim from a reply object; it throws on a missing
 * id, an unknown status or a malformed number.
 */
package app.vpn.backend

import app.net.readLimitedBody
import app.sentinel.BackendClaim
import app.sentinel.BackendClaimChallenge
import app.sentinel.ClaimStatus
import app.sentinel.CreateAuthChallenge
import app.sentinel.FetchClaim
import app.sentinel.FetchClaimStatus
import app.sentinel.SubmitBluefrensClaim
import app.sentinel.VpnStateException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** Client for the app backend's auth-challenge and Bluefrens claim API. */
class BackendClient {
    /**
     * A system property can replace the default base URL. Trailing slashes are removed so a path
     * beginning with "/" joins with a single slash, where a base ending in "/" would otherwise
     * give "//".
     */
    private val baseUrl: String = System.getProperty("veildvpn.backend.url", "https://checkout.example").trimEnd('/')

    suspend fun createAuthChallenge(cosmosAddress: String, sentinelAddress: String): BackendClaimChallenge =
        withContext(Dispatchers.IO, lambda(CreateAuthChallenge(this, null, cosmosAddress, sentinelAddress)))

    suspend fun submitBluefrensClaim(challengeId: String, publicKeyBase64: String, signatureBase64: String): BackendClaim =
        withContext(Dispatchers.IO, lambda(SubmitBluefrensClaim(this, challengeId, publicKeyBase64, signatureBase64, null)))

    suspend fun fetchClaimStatus(challengeId: String, publicKeyBase64: String, signatureBase64: String): BackendClaim? =
        withContext(Dispatchers.IO, lambda(FetchClaimStatus(this, challengeId, publicKeyBase64, signatureBase64, null)))

    suspend fun fetchClaim(claimId: String): BackendClaim =
        withContext(Dispatchers.IO, lambda(FetchClaim(this, claimId, null)))

    /** Sends [body] as JSON and returns the reply; a non-2xx reply becomes VpnStateException from its error object. */
    fun sendRequest(method: String, path: String, body: JSONObject?): JSONObject {
        // Redirects are not followed, so a 3xx reply keeps its own status and is rejected by the
        // 2xx check below.
        val connection = (URL(baseUrl + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = 15_000
            readTimeout = 30_000
            instanceFollowRedirects = false
            useCaches = false
            setRequestProperty("Accept", "application/json")
            // Only a call with a body sets doOutput and the content type; a null body sends no
            // request content.
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
            }
        }
        try {
            if (body != null) {
                // The body is written as UTF-8 and the stream is closed before responseCode is
                // read, which completes the request.
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            // The reply is capped at 512 * 1024 = 524288 bytes. It is parsed before the status is
            // checked, so a non-JSON error reply throws JSONException instead of
            // VpnStateException.
            val response = JSONObject(readLimitedBody(connection, status, 512 * 1024, "Backend response"))
            if (status !in 200..299) {
                val error = response.optJSONObject("error")
                // The fallback code and message apply only when the reply has no "error" object.
                throw VpnStateException(
                    error?.optString("code") ?: "BACKEND_UNAVAILABLE",
                    error?.optString("message") ?: "The VeilDVPN service is temporarily unavailable.",
                    null,
                )
            }
            return response
        } finally {
            // The connection is released on every path, including when a throw leaves the try
            // block.
            connection.disconnect()
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun <T> lambda(body: Any): suspend CoroutineScope.() -> T = body as suspend CoroutineScope.() -> T

        /** Reads a claim: id and a known status are required, the other fields are optional. */
        @JvmStatic
        fun parseClaim(client: BackendClient, value: JSONObject): BackendClaim {
            // A field that is absent, JSON null or blank reads as null, e.g. "tokenId": "  " gives
            // null.
            fun text(name: String): String? = if (value.isNull(name)) null else value.optString(name).takeIf { it.isNotBlank() }
            // Numbers may arrive as strings or JSON numbers: "42" or 42 gives 42L, "4x" throws
            // IllegalStateException naming the field, and an absent field gives null.
            fun number(name: String): Long? = text(name)?.let { it.toLongOrNull() ?: throw IllegalStateException("The claim $name is invalid.") }
            // getString throws JSONException when "id" or "status" is missing. valueOf throws
            // IllegalArgumentException for a status that is not an exact, case-sensitive
            // ClaimStatus name.
            return BackendClaim(
                value.getString("id"),
                ClaimStatus.valueOf(value.getString("status")),
                text("tokenId"),
                number("planId"),
                text("nextEligibleAt"),
                text("message"),
                text("txHash"),
                number("subscriptionId"),
                text("errorCode"),
            )
        }
    }
}
