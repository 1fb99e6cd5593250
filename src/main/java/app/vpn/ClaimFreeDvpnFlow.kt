/*
 * Reads the stored mnemonic on the I/O dispatcher and derives the wallet identity on the default
 * dispatcher. On success it publishes the wallet and its cached NFT avatar to uiState, starts the
 * status refreshes and endpoint jobs, and marks the claim as paused if a non-blank pending claim
 * record exists. On failure it keeps walletStored true and sets a restore error, because the
 * wallet is saved but could not be opened.
 */
package app.vpn

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Opens the saved wallet, refreshes its state and resumes a pending free dVPN claim.
 */
internal suspend fun VpnViewModel.claimFreeDvpnFlow() {
    // The read and the derivation share one runCatching, so a failure in either step goes to the
    // onFailure branch.
    runCatching {
        val mnemonic = withContext(Dispatchers.IO) { readMnemonic() }
        withContext(Dispatchers.Default) { deriveWalletIdentity(mnemonic) }
    }.onSuccess { derivedWallet ->
        val cachedAvatar = preferences.getNftAvatar(derivedWallet.cosmosAddress)
        uiState.update {
            it.copy(
                wallet = derivedWallet,
                walletStored = true,
                walletRestoring = false,
                walletRestoreError = null,
                selectedNftAvatarTokenId = cachedAvatar,
            )
        }
        refreshSentinelStatus(true, true)
        startEndpointProbe()
        refreshWalletStatus(true, true)
        startEndpointFetch()
        // Counts as pending only when the stored string is non-null and still non-blank after
        // trimming; a null makes the comparison with true false.
        val hasPendingClaim = preferences.preferences
            .getString("pending_free_dvpn_claim", null)
            ?.trim()
            ?.isNotBlank() == true
        if (hasPendingClaim) {
            uiState.update {
                it.copy(
                    freeDvpnClaimStage = ConnectionPhase.ERROR,
                    freeDvpnClaimMessage = "Activation is paused. Tap Try Claim Again to continue.",
                )
            }
        }
        // Runs whether or not a pending record was found, after the paused ERROR stage may already
        // have been shown.
        claimPendingFreeDvpn()
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        // Cancellation was rethrown just above, so only real open or derive failures reach this
        // update.
        uiState.update {
            it.copy(
                walletStored = true,
                walletRestoring = false,
                walletRestoreError = "Your encrypted wallet is still saved on this device, but it could not be opened. Unlock the device and retry. Do not uninstall the app or reset its data. If this continues, contact support before making changes.",
                message = "The saved wallet could not be opened. Retry from the Wallet tab.",
            )
        }
    }
}
