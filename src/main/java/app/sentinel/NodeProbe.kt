package app.sentinel

import app.net.readLimitedBody
import app.vpn.backend.NodeIndexSource
import app.vpn2.VpnLocation
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

/**
 * The transports a V2Ray or Xray node declares in its status (GET https://remote/), or the ones
 * seen within the cache window; null when the node does not answer with valid metadata.
 */
internal suspend fun probeNode(
    cached: Map<String, CachedNodeTransports>,
    location: VpnLocation,
    limit: Semaphore,
    store: NodeIndexSource,
): Pair<String, Set<String>?> {
    cached[location.nodeAddress]?.let { return location.nodeAddress to it.transports }
    val transports = limit.withPermit {
        runCatching {
            val connection = URL("https://${location.remoteAddress}/").openConnection() as HttpsURLConnection
            connection.connectTimeout = 8_000
            connection.readTimeout = 8_000
            connection.instanceFollowRedirects = false
            // Nodes serve self-signed certificates; the status is public, the identity is pinned at the handshake.
            connection.sslSocketFactory = SSLContext.getInstance("TLS").apply {
                init(null, arrayOf<TrustManager>(TrustAllManager(0)), null)
            }.socketFactory
            connection.hostnameVerifier = AllowAllHostnameVerifier()
            try {
                val code = connection.responseCode
                ProtocolTables.parseNodeMetadata(
                    readLimitedBody(connection, code, 256 * 1024, "Node status"),
                    location.nodeAddress,
                )?.let { HashSet(it.map { value -> value as String }) }
            } finally {
                connection.disconnect()
            }
        }.getOrNull()
    }
    return location.nodeAddress to transports
}
