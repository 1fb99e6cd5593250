/*
 * Builds wallet material on the Default dispatcher for the given reference, then opens the create
 * flow with its mnemonic shown. A failed build or a failed cast to WalletMaterial goes to onError.
 */
package app.vpn

import app.vpn2.WalletMaterial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun VpnViewModel.retryActivation(reference: Int) {
    val result = runCatching {
        withContext(Dispatchers.Default) {
            GenerateRecoveryPhrase(this@retryActivation, reference, null).invokeSuspend(Unit) as WalletMaterial
        }
    }
    result.onSuccess { profile ->
        activeProfile = profile
        _uiState.update {
            it.copy(
                walletFlow = WalletSetupMode.CREATE,
                generatedMnemonic = profile.mnemonic,
                busy = false
            )
        }
    }
    result.onFailure(::onError)
}
