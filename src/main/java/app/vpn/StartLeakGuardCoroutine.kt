/*
 * Starts the leak-guard VPN service with the application context and shows any thrown failure to
 * the user as a message.
 */
package app.vpn

import android.app.Application
import com.talnorio.veildvpn.vpn.LeakGuardVpnService

internal class StartLeakGuardCoroutine(private val owner: VpnViewModel) {
    suspend fun run() {
        // A start failure is shown to the user.
        runCatching {
            LeakGuardVpnService.leakGuardStarter.startLeakGuard(owner.getApplication<Application>())
        }.onFailure { owner.showMessage(it.message ?: "Unable to update the kill switch.") }
    }
}
