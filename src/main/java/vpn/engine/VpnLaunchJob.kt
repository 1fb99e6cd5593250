package vpn.engine

import android.util.Log
import app.vpn2.VpnConnectionState
import app.tunnel.TunnelHelpers
import app.vpn.ui.DeferredAction
import app.vpn2.VpnTunnelProfile
import app.wallet.WalletUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs the launch with retries, then waits up to 30s for the start acknowledgement from [job].
 * Cancellation is rethrown; every other failure is handled and reported to the callback.
 * Clears [startDeferred] if it still holds [job].
 */
internal suspend fun V2RayVpnController.launchVpnJob(config: VpnTunnelProfile, job: Deferred<*>, profileName: String) {
  // Set once the launch step has returned without failing.
  var tunnelMayBeUp = false
  try {
    TunnelHelpers.retryOnBadProcess(delayContinuation) { DeferredAction(this, config, profileName).invoke() }
    // After this point, a routed profile that fails is kept blocked rather than torn down.
    tunnelMayBeUp = true
    // Null on timeout becomes false; a failed job rethrows its own exception here.
    val acknowledged = withTimeoutOrNull(30_000L) { job.await(); true } == true
    if (!acknowledged) throw IllegalStateException("VPN startup acknowledgement timed out.")
  } catch (error: CancellationException) {
    throw error
  } catch (error: Exception) {
    Log.w("VeilDVPN", "VPN launch failed (${error.javaClass.simpleName})")
    if (state == VpnConnectionState.BLOCKED) {
      // Leave the blocked state in place.
    } else if (config.route != null && tunnelMayBeUp) {
      WalletUtils.requestVpnBlock(
        appContext,
        "The route did not complete startup. Traffic remains blocked until you disconnect.",
      )
    } else {
      awaitStop()
      stateStore.writeState(VpnConnectionState.DISCONNECTED)
      updateState(VpnConnectionState.DISCONNECTED)
    }
    val processAdmission = TunnelHelpers.isBadProcessError(error)
    val message = if (processAdmission) {
      "Android temporarily blocked the VPN process after it stopped unexpectedly. " +
        "Your sessions are saved. Wait a moment and tap connect again; if it persists, reopen the app."
    } else {
      "The VPN engine could not start. Your sessions are saved. Tap connect again, " +
        "or reopen the app if the problem persists."
    }
    // Shown in every branch, including an existing BLOCKED state.
    callback(message)
  } finally {
    // Only clear the slot if it has not been replaced by a newer launch.
    if (startDeferred === job) startDeferred = null
  }
}
