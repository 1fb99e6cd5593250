package app.vpn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun VpnViewModel.retryActivation(reference: Int) {
    val result = runCatching {
        withContext(Dispatchers.Default) {
            GenerateRecoveryPhrase(reference)
        }
    }
    // On success the profile becomes active and the UI shows its mnemonic for wallet creation.
    result.onSuccess { profile ->
        activeProfile = profile
        _uiState.update {
            it.copy(
                walletSetupMode = WalletSetupMode.CREATE,
                generatedWalletPhrase = profile.mnemonic,
                isGeneratingWallet = false
            )
        }
    }
    // Any failure from generation goes to onError and leaves the UI state unchanged.
    result.onFailure(::onError)
}
