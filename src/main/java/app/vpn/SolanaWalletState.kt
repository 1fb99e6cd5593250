package app.vpn

/** The Solana wallet app as the checkout sees it: the signed-in address and what it is doing. */
data class SolanaWalletState(
    val address: String? = null,
    val network: String? = null,
    val authenticated: Boolean = false,
    val busy: Boolean = false,
    val error: String? = null,
) {
    val connected get() = authenticated && address != null
    val isConnected get() = connected
    val isConnecting get() = busy && !authenticated
    val walletAddress get() = address
}

/** The Solana sign-in session expired; the wallet has to sign in again. */
class SolanaSessionExpiredException(message: String?) : Exception(message)
