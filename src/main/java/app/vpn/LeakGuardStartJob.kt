package app.vpn

import app.vpn2.VpnConnectionState
import com.talnorio.veildvpn.vpn.LeakGuardVpnService
import kotlinx.coroutines.delay

class LeakGuardStartJob(private val viewModel: VpnViewModel) {
    suspend operator fun invoke() {
        // Brief pause, then start the leak guard only if the tunnel is still down.
        delay(250)
        // Any state other than DISCONNECTED means a tunnel is up or changing, so the guard isn't
        // started.
        if (viewModel.getTunnelService().computeState() != VpnConnectionState.DISCONNECTED) return
        // Start failures are swallowed.
        runCatching {
            LeakGuardVpnService.leakGuardStarter.startLeakGuard(viewModel.getApplication())
        }
    }
}
