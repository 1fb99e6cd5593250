package app.vpn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the crypto plan for the given key on the default dispatcher. */
internal suspend fun VpnViewModel.readPlanTask(publicKey: String) =
    withContext(Dispatchers.Default) { uiState.value.cryptoPlans[publicKey.toLongOrNull()] }
