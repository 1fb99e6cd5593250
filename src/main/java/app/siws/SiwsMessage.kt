package app.siws

import android.net.Uri

/**
 * A Sign In With Solana request as the backend's challenge gives it; the wallet signs the text of
 * [toMessage] for the account it picks.
 */
data class SiwsMessage(
    val domain: String,
    val statement: String,
    val uri: Uri,
    val version: String,
    val chainId: String,
    val nonce: String,
    val issuedAt: String,
    val expirationTime: String,
    val requestId: String,
) {
    /** The standard SIWS text for [address]. */
    fun toMessage(address: String): String = buildString {
        append(domain).append(" wants you to sign in with your Solana account:\n")
        append(address).append("\n\n")
        append(statement).append("\n\n")
        append("URI: ").append(uri).append('\n')
        append("Version: ").append(version).append('\n')
        append("Chain ID: ").append(chainId).append('\n')
        append("Nonce: ").append(nonce).append('\n')
        append("Issued At: ").append(issuedAt).append('\n')
        append("Expiration Time: ").append(expirationTime).append('\n')
        append("Request ID: ").append(requestId)
    }
}
