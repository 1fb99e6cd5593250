package vpn.engine

import android.content.Context
import android.content.Intent
import android.util.Log
import app.vpn2.VpnConnectionState
import app.vpn2.VpnTunnelProfile
import com.talnorio.veildvpn.vpn.V2RayVpnService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull
import routing.TransportResolver
import sequence.LimitedSequence
import sequence.LimitedSequenceView

/**
 * Runs the launch with retries, then waits up to 30s for the start acknowledgement from [job].
 * Cancellation is rethrown; every other failure is handled and reported to the callback.
 * Clears [startDeferred] if it still holds [job].
 */
internal suspend fun V2RayVpnController.launchVpnJob(config: VpnTunnelProfile, job: Deferred<*>, profileName: String) {
  // Set once the launch step has returned without failing.
  var tunnelMayBeUp = false
  try {
    retryOnBadProcess(delayContinuation) { awaitVpnStart(config, profileName) }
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
      requestVpnBlock(
        appContext,
        "The route did not complete startup. Traffic remains blocked until you disconnect.",
      )
    } else {
      awaitStop()
      stateStore.writeState(VpnConnectionState.DISCONNECTED)
      updateState(VpnConnectionState.DISCONNECTED)
    }
    val processAdmission = isBadProcessError(error)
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

/** Asks the tunnel service to start [profile] for the start [requestId]. */
internal fun V2RayVpnController.awaitVpnStart(profile: VpnTunnelProfile, requestId: String) {
  // Multi-hop is true only when the profile has a route.
  val multiHop = profile.route != null
  // Throws before the service start for a protocol the service cannot run.
  TransportResolver.resolve(profile.protocol, multiHop)
  val intent = Intent(appContext, V2RayVpnService::class.java).setAction("com.talnorio.veildvpn.v2ray.CONNECT")
    .putExtra("config", profile.configText).putExtra("protocol", profile.protocol.name)
    .putExtra("multi_hop", multiHop).putExtra("request_id", requestId)
  // A service started this way must call startForeground soon after starting, or the
  // system stops it.
  appContext.startForegroundService(intent)
}

/** Asks the tunnel service to block all traffic (state BLOCKED), reporting [error]. */
fun requestVpnBlock(context: Context, error: String) {
  context.startService(Intent(context, V2RayVpnService::class.java).setAction("com.talnorio.veildvpn.v2ray.BLOCK")
    .putExtra("error", error))
}

  /** True when [error] or any of its causes reports a bad process. */
  fun isBadProcessError(error: Exception): Boolean {
      // Walks the error and then each cause in turn until a cause is null.
      val causes: Sequence<Throwable> = generateSequence<Throwable>(error) { throwable -> throwable.cause }
      val bounded: Sequence<*> =
          if (causes is LimitedSequence<*>) causes.limited() else LimitedSequenceView(causes)
      for (item in bounded) {
          val cause = item as Throwable
          // Causes without a message never match, and the text match ignores case.
          val message = cause.message ?: ""
          if (message.contains("process is bad", ignoreCase = true)) {
              return true
          }
      }
      return false
  }

  /** Runs [action] up to three times, waiting longer after each bad-process failure. */
  suspend fun retryOnBadProcess(pause: suspend (Long) -> Unit, action: () -> Unit) {
      val attempts = 3
      var attempt = 0
      while (attempt < attempts) {
          try {
              action()
          } catch (e: CancellationException) {
              throw e
          } catch (e: Exception) {
              // Other errors are thrown at once. A bad-process error is thrown on the third
              // attempt (attempt 2).
              if (!isBadProcessError(e) || attempt == 2) {
                  throw e
              }
              // Pauses 1000 before the second try and 2000 before the third.
              pause((attempt + 1) * 1000L)
              attempt++
              continue
          }
          // Reached only when action completes without throwing.
          return
      }
  }
