package vpn.engine

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.talnorio.veildvpn.vpn.LeakGuardVpnService
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Controls the pre-tunnel kill switch service [LeakGuardVpnService]. */
object LeakGuardController {

  /** Generates a random 32-byte XUDP base key, URL-safe Base64 without padding. */
  @JvmStatic fun generateBaseKey(): String {
    val bytes = ByteArray(32)
    SecureRandom().nextBytes(bytes)
    require(bytes.size == 32) { "The XUDP base key must be 32 bytes." }
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
  }

  /**
   * Only input that decodes as URL-safe Base64 to exactly 32 bytes passes; a decode failure
   * becomes false. 32 bytes unpadded is 43 characters.
   */
  @JvmStatic fun isValidBaseKey(value: String): Boolean = runCatching {
    Base64.getUrlDecoder().decode(value).size == 32
  }.getOrDefault(false)

  @JvmStatic fun startLeakGuard(context: Context) {
    // A non-null result means the user has not yet granted VPN consent; this throws instead of
    // showing the consent screen.
    if (VpnService.prepare(context) != null) {
      error("Android VPN permission is required.")
    }
    val enabled = context
      .getSharedPreferences("veildvpn_secure", Context.MODE_PRIVATE)
      .getBoolean("kill_switch_enabled", false)
    // error() throws IllegalStateException, so callers must handle both refusals.
    if (!enabled) error("The kill switch is disabled.")

    context.startForegroundService(
      Intent(context, LeakGuardVpnService::class.java)
        .setAction("com.talnorio.veildvpn.leakguard.START"),
    )
  }

  /**
   * Starts the LeakGuard unless it is already active, then polls every 25ms until it reports
   * active. Returns false if that does not happen within [timeoutMillis].
   */
  suspend fun engageLeakGuard(application: Application, timeoutMillis: Long): Boolean {
    if (LeakGuardVpnService.killSwitchActive) return true
    // Throws, rather than returning false, if permission is missing or the kill switch is off.
    startLeakGuard(application)
    // A timeout yields null, which the == true comparison turns into false.
    return withTimeoutOrNull(timeoutMillis) {
      while (true) {
        if (LeakGuardVpnService.killSwitchActive) break
        delay(25)
      }
      true
    } == true
  }

  /** [engageLeakGuard] with a 5s timeout. */
  suspend fun runLeakGuardDelayed(application: Application): Boolean =
    engageLeakGuard(application, 5_000L)

  fun stopLeakGuard(application: Application) {
    // Cleared before the stop request so engageLeakGuard stops treating the guard as active.
    LeakGuardVpnService.killSwitchActive = false
    val stop = Intent(application, LeakGuardVpnService::class.java)
      .setAction("com.talnorio.veildvpn.leakguard.STOP")
    // Ask the service to stop itself; if startService() is rejected, stop it directly.
    runCatching { application.startService(stop) }
      .onFailure { application.stopService(stop) }
    application.getSystemService(NotificationManager::class.java)
      ?.cancel(7402)
  }
}
