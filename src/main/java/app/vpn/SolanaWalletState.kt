/*
 * Models the Solana wallet app's sign-in state, with flags derived once from the constructor
 * values.
 */
package app.vpn

/** The Solana wallet app as the checkout sees it: the signed-in address and what it is doing. */
data class SolanaWalletState(
    @JvmField val address: String? = null,
    @JvmField val network: String? = null,
    @JvmField val authenticated: Boolean = false,
    @JvmField val busy: Boolean = false,
    @JvmField val error: String? = null,
) {
    /**
     * Both conditions must hold: authenticated = true with a null address gives false. Because
     * these fields are set at construction, copy() works them out again from the new values.
     */
    @JvmField val connected = authenticated && address != null
    @JvmField val isConnected = connected
    /**
     * True only while busy and not yet signed in: busy = true with authenticated = true gives
     * false.
     */
    @JvmField val isConnecting = busy && !authenticated
    val walletAddress get() = address
}

/** The Solana sign-in session expired; the wallet has to sign in again. */
class SolanaSessionExpiredException(message: String?) : Exception(message)
