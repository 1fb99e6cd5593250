/*
 * Pins a node's TLS certificate by SHA-256 fingerprint and posts JSON to that node. pinCertificate
 * gets the fingerprint from the core controller when there is one, or from a direct handshake in
 * fetchFingerprint. It then compares the result with the value kept in the encrypted vault under
 * the key address|host:port. postJson pins first through endpointFingerprint, then sends through
 * the core or over an HttpsURLConnection whose trust manager is given that fingerprint.
 */
package app.sentinel

import http.readBody
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import libv2ray.CoreController
import org.json.JSONObject

internal class NodeConnection(
    private val address: String,
    private val name: String,
    private val store: WalletVault,
    private val core: CoreController?
) {
    fun pinCertificate(host: String, port: Int): String {
        // IPv6 literals are bracketed so the port stays separable: host "::1" with port 443 gives
        // "[::1]:443", which forms part of the vault key.
        val target = if (host.contains(':')) "[$host]:$port" else "$host:$port"
        val fingerprint = core?.routeCertificate(target) ?: fetchFingerprint(host, port)
        // A stored value that is not exactly 64 lowercase hex digits counts as no pin, so a fresh
        // fingerprint is stored. This includes the empty string that optString returns for a
        // missing key.
        val previous = synchronized(WalletVault.LOCK) {
            JSONObject(store.decryptStoredValue("node_trust_cipher", "node_trust_iv") ?: "{}")
                .optString("$address|$target")
                .takeIf { Pattern.compile("[0-9a-f]{64}").matcher(it).matches() }
        }
        // Trust on first use: remember the first fingerprint, reject a changed one.
        if (previous == null) {
            store.storeNodeTrust(NodeTrustRequest(address, name, target, fingerprint, null))
        } else if (previous != fingerprint) {
            throw NodeCertificateException(
                NodeTrustRequest(address, name, target, fingerprint, previous)
            )
        }
        return fingerprint
    }

    private fun fetchFingerprint(host: String, port: Int): String {
        // Closing the TLS socket also closes this plain socket, because autoClose is true. Both
        // sockets use 12-second timeouts.
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), 12_000)
            socket.soTimeout = 12_000
            val context = SSLContext.getInstance("TLS")
            // The trust manager is given null as its fingerprint, because this handshake is what
            // produces one.
            context.init(
                null,
                arrayOf<TrustManager>(PinnedTrustManager(null, this)),
                SecureRandom()
            )
            return (context.socketFactory.createSocket(
                socket,
                host,
                port,
                true
            )
                    as SSLSocket).use { secure ->
                secure.soTimeout = 12_000
                secure.startHandshake()
                // Hashes the first (the node's own) certificate of the presented chain.
                fingerprint(secure.session.peerCertificates.first() as X509Certificate)
            }
        }
    }

    fun postJson(endpoint: String, body: String): Pair<Int, String> {
        val url = URL("https://$endpoint/")
        // An endpoint without an explicit port has port -1 and fails here. Query and fragment are
        // rejected by endpointFingerprint, which runs next.
        require(
            url.userInfo == null &&
                    url.path == "/" &&
                    url.port in 1..65535
        ) { "Invalid node endpoint." }
        val fingerprint = endpointFingerprint(endpoint)
        // The core's reply must be JSON holding an integer status and a string body. The
        // connection code below runs only when there is no core.
        core?.let {
            val result = JSONObject(it.routePost(url.toString(), body, fingerprint))
            return Pair(result.getInt("status"), result.getString("body"))
        }
        val connection = url.openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = 12_000
        connection.readTimeout = 30_000
        connection.doOutput = true
        // A 3xx status is handed back to the caller instead of being followed to another location.
        connection.instanceFollowRedirects = false
        val context = SSLContext.getInstance("TLS")
        context.init(
            null,
            arrayOf<TrustManager>(PinnedTrustManager(fingerprint, this)),
            SecureRandom()
        )
        connection.sslSocketFactory = context.socketFactory
        connection.hostnameVerifier = AllowAllHostnameVerifier()
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Accept", "application/json")
        return try {
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            Pair(code, connection.readBody(code, 1_048_576, "Node handshake"))
        } finally {
            connection.disconnect()
        }
    }

    fun endpointFingerprint(endpoint: String): String {
        val url = URL("https://$endpoint/")
        require(
            url.userInfo == null &&
                    url.path == "/" &&
                    url.query == null &&
                    url.ref == null &&
                    url.port in 1..65535
        ) { "Invalid node endpoint." }
        // URL.host keeps an IPv6 literal's brackets, so they are stripped here and added again by
        // pinCertificate.
        return pinCertificate(url.host.removeSurrounding("[", "]"), url.port)
    }

    @Throws(CertificateEncodingException::class)
    private fun fingerprint(certificate: X509Certificate): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
        // Each byte is masked to 0..255 and printed as two lowercase hex digits; for example -1
        // becomes "ff". The 32-byte digest therefore yields the 64 characters that
        // pinCertificate's pattern accepts.
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
