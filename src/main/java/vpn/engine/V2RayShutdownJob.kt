package vpn.engine

import android.content.Intent
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.vpn2.VpnConnectionState
import com.talnorio.veildvpn.vpn.V2RayVpnService
import kotlinx.coroutines.delay

/**
 * Settles a DISCONNECTING state that has not finished after a grace period: stops the
 * service, queries the status, and finally marks the tunnel disconnected unless it is
 * still active.
 */
internal suspend fun V2RayVpnController.shutdownV2Ray() {
  delay(8_000L)
  // Each check returns early once another path has moved the state on from DISCONNECTING.
  if (state != VpnConnectionState.DISCONNECTING) return
  // A failed stopService() is ignored so the status query still runs.
  runCatching {
    appContext.stopService(Intent(appContext, V2RayVpnService::class.java))
  }
  delay(500L)
  if (state != VpnConnectionState.DISCONNECTING) return
  queryStatus()
  delay(500L)
  if (state != VpnConnectionState.DISCONNECTING) return
  // Forced to DISCONNECTED after about 9s (8s + 0.5s + 0.5s), unless the tunnel still reports
  // active.
  val stillActive = stateStore.readState() != VpnConnectionState.DISCONNECTED &&
    isVpnActive(appContext)
  if (!stillActive) {
    stateStore.writeState(VpnConnectionState.DISCONNECTED)
    updateState(VpnConnectionState.DISCONNECTED)
  }
}

/** True only when the active network has the VPN transport; a failed lookup gives false. */
fun isVpnActive(context: Context): Boolean = runCatching {
  val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
  val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
  capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
}.getOrDefault(false)
