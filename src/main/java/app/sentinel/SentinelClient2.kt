package app.sentinel

import app.vpn2.VpnLocation
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.json.JSONObject

/**
 * The TLS-pinned client of one dVPN node: it pins the node's certificate on first use and runs the
 * session handshake that turns a paid session into a tunnel profile.
 */
class SentinelClient2 internal constructor(
    private val connection: NodeConnection,
) {
    /** A stored profile is used again only after its node's certificate still matches the pin. */
    fun pinTlsCertificates(profile: VpnTunnelProfile): VpnTunnelProfile {
        val (host, port) = endpoint(profile.remoteAddress)
        connection.pinCertificate(host, port)
        return profile
    }

    /**
     * Sends the session id and this device's peer data, signed with the wallet key over the id (8
     * bytes, big-endian) followed by the data, and builds the profile from the node's answer.
     */
    fun handshake(key: ByteArray, location: VpnLocation, sessionId: Long): VpnTunnelProfile {
        val (host, port) = endpoint(location.remoteAddress)
        connection.pinCertificate(host, port)
        val wireGuard = location.protocol == VpnProtocol.WIREGUARD || location.protocol == VpnProtocol.AMNEZIA_WG
        val peerKey = if (wireGuard) X25519PrivateKeyParameters(SecureRandom()) else null
        val peer = if (peerKey != null) {
            JSONObject().put("public_key", Base64.getEncoder().encodeToString(peerKey.generatePublicKey().encoded))
        } else {
            JSONObject().put("uuid", UUID.randomUUID().toString())
        }
        val data = peer.toString().toByteArray(Charsets.UTF_8)
        val signingKey = ECKey.fromPrivate(key, true)
        val digest = Sha256Hash.of(ByteBuffer.allocate(8).putLong(sessionId).array() + data)
        val signature = signingKey.sign(digest)
        val body = JSONObject()
            .put("id", sessionId)
            .put("data", Base64.getEncoder().encodeToString(data))
            .put("pub_key", "secp256k1:" + Base64.getEncoder().encodeToString(signingKey.pubKey))
            .put("signature", Base64.getEncoder().encodeToString(fixed32(signature.r.toByteArray()) + fixed32(signature.s.toByteArray())))
        val (status, text) = connection.postJson("$host:$port", body.toString())
        val reply = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
        if (status !in 200..299) {
            throw IllegalStateException(reply.optJSONObject("error")?.optString("message")?.takeIf { it.isNotBlank() } ?: "The node rejected the session handshake.")
        }
        val result = reply.getJSONObject("result")
        val config = JSONObject(String(Base64.getDecoder().decode(result.getString("data")), Charsets.UTF_8))
        val configText = if (peerKey != null) {
            val addresses = config.getJSONArray("addrs")
            val allowed = config.getJSONArray("allowed_ips")
            buildString {
                append("[Interface]\n")
                append("PrivateKey = ").append(Base64.getEncoder().encodeToString(peerKey.encoded)).append('\n')
                append("Address = ").append(List(addresses.length()) { addresses.getString(it) }.joinToString(", ")).append('\n')
                config.optString("dns").takeIf { it.isNotBlank() }?.let { append("DNS = ").append(it).append('\n') }
                append("\n[Peer]\n")
                append("PublicKey = ").append(config.getString("public_key")).append('\n')
                append("Endpoint = ").append(config.optString("endpoint", "$host:$port")).append('\n')
                append("AllowedIPs = ").append(List(allowed.length()) { allowed.getString(it) }.joinToString(", ")).append('\n')
            }
        } else {
            JSONObject().put("outbounds", org.json.JSONArray().put(config.getJSONObject("outbound"))).toString()
        }
        return VpnTunnelProfile(location.protocol, sessionId, location.nodeAddress, location.moniker, location.remoteAddress, configText, null)
    }

    private fun endpoint(remoteAddress: String): Pair<String, Int> {
        val hostPort = remoteAddress.substringAfter("://").substringBefore('/')
        val port = hostPort.substringAfterLast(':', "443").toIntOrNull() ?: 443
        return hostPort.substringBeforeLast(':').trim('[', ']') to port
    }

    private fun fixed32(value: ByteArray): ByteArray = when {
        value.size == 32 -> value
        value.size > 32 -> value.copyOfRange(value.size - 32, value.size)
        else -> ByteArray(32 - value.size) + value
    }
}
