/*
 * Fetches claim status with the unlocked wallet's signed challenge. Non-null results go to the
 * activation handler and failures go to the claim-error handler.
 */
package app.vpn

import app.vpn2.WalletIdentity

suspend fun VpnViewModel.refreshWallet(request: WalletIdentity) {
    runCatching {
        val linked = unlockWallet(request)
        apiClient.fetchClaimStatus(linked.challengeId, linked.publicKeyBase64, linked.signatureBase64)
    }
        .onSuccess { status -> status?.let { handleActivationEvent(it) } }
        .onFailure { error -> handleFreeClaimError(error) }
}
