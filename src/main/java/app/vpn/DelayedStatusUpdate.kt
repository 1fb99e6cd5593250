/*
 * Waits if asked, then looks up the public IP only while the VPN is disconnected and writes the
 * address and location to uiState. A failed lookup leaves the state unchanged.
 */
package app.vpn

import app.sentinel.PublicIpLookup
import app.sentinel.PublicNetworkIdentity
import app.vpn2.VpnConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun VpnViewModel.delayedStatusUpdate(delayMs: Long) {
    if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
    if (uiState.value.vpnState != VpnConnectionState.DISCONNECTED) return
    val publicIdentity = runCatching {
        withContext(Dispatchers.IO) { PublicIpLookup(balanceCache, null).invokeSuspend(Unit) as PublicNetworkIdentity }
    }.getOrNull() ?: return
    // The state is checked again inside the update, so a connection that started during the delay
    // or the lookup drops this result.
    uiState.update { state ->
        if (state.vpnState != VpnConnectionState.DISCONNECTED) return@update state
        // City "Berlin" with country "DE" gives "Berlin, DE". A blank city gives "DE", and two
        // equal values appear once.
        state.copy(
            publicIpAddress = publicIdentity.ipAddress,
            publicLocation = listOf(publicIdentity.city, publicIdentity.countryCode).filter { it.isNotBlank() }
                .distinct()
                .joinToString(", "),
        )
    }
}
