package app.vpn

import app.vpn2.WalletIdentity

suspend fun VpnViewModel.refreshWallet(request: WalletIdentity) {
    // A failure resolving the linked wallet or fetching status goes to showWalletError.
    runCatching {
        val linked = resolveLinkedWallet(request)
        apiClient.fetchWalletStatus(linked.address, linked.message, linked.signature)
    }
        .onSuccess { status -> applyWalletStatus(status) }
        .onFailure { error -> showWalletError(error) }
}
