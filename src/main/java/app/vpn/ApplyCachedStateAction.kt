package app.vpn

import app.vpn2.WalletIdentity

/** Loads the activation status for the wallet and applies it when one is returned. */
internal suspend fun VpnViewModel.applyCachedStateAction(wallet: WalletIdentity) {
    // Failures and null results are ignored.
    runCatching { awaitFreeDvpnStatus(wallet) }
        .getOrNull()
        ?.let(::handleActivationEvent)
}
