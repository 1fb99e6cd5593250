package app.sentinel

import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trust on first use for a node's TLS: with no [pin] any chain is accepted (the caller reads the
 * fingerprint after the handshake); with a pin, the SHA-256 of the node's own certificate must
 * equal it.
 */
internal class PinnedTrustManager(
    private val pin: String?,
    private val connection: NodeConnection,
) : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        throw CertificateException("Client certificates are not trusted.")
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        if (chain.isEmpty()) throw CertificateException("The node presented no certificate.")
        if (pin == null) return
        val digest = MessageDigest.getInstance("SHA-256").digest(chain.first().encoded)
        val fingerprint = digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
        if (fingerprint != pin) throw CertificateException("The node certificate does not match its pin.")
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}
