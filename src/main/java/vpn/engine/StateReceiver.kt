/*
 * Each broadcast must first pass the request-id filter, and only then is its action matched. An
 * action other than the two handled strings does nothing.
 */
package vpn.engine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.vpn2.VpnConnectionState

/**
 * Hears the tunnel service's broadcasts for [controller]: state changes go to updateState and
 * errors to its callback. Once the controller has started a tunnel, broadcasts about another start
 * (another request id) are stale and ignored.
 */
class StateReceiver(private val controller: V2RayVpnController) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val requestId = intent.getStringExtra("request_id")
        val sessionId = controller.sessionId
        // A service that has not been asked to connect (a new process) reports without an id; that
        // report is taken unless a start is under way.
        val unclaimed = requestId.isNullOrEmpty() && controller.startJob?.isActive != true
        // Examples: with no sessionId yet, every broadcast passes. With session "a", a broadcast
        // tagged "b" is dropped. An untagged one passes while startJob is null or finished, and is
        // dropped while it is active.
        if (sessionId != null && requestId != sessionId && !unclaimed) return
        when (intent.action) {
            "com.talnorio.veildvpn.v2ray.STATE_CHANGED" -> {
                // A missing or unknown state name makes valueOf throw. runCatching turns that into
                // null, so the broadcast is ignored.
                val state = runCatching { VpnConnectionState.valueOf(intent.getStringExtra("state") ?: "") }.getOrNull()
                if (state != null) controller.updateState(state)
            }
            "com.talnorio.veildvpn.v2ray.ERROR" -> {
                val error = intent.getStringExtra("error")
                // Absent, empty or blank error text never reaches the callback.
                if (!error.isNullOrBlank()) controller.callback(error)
            }
        }
    }
}
