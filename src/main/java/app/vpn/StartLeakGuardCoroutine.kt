package app.vpn

import android.app.Application
import com.talnorio.veildvpn.vpn.LeakGuardVpnService

internal class StartLeakGuardCoroutine(private val owner: VpnViewModel) {
    suspend fun run() {
        // Start failures are swallowed and never reach the caller.
        runCatching {
            LeakGuardVpnService.leakGuardStarter.startLeakGuard(owner.getApplication<Application>())
        }
    }
}
