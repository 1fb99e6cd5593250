package app.vpn

import android.app.Application
import com.talnorio.veildvpn.vpn.LeakGuardVpnService

/**
 * Hands control to the kill switch and, if a tunnel is active, refreshes the
 * wallet and Sentinel status.
 */
internal class KillSwitchEnabler(
    private val viewModel: VpnViewModel
) {
    suspend fun enable() {
        // An exception while starting the leak guard counts as not enabled.
        val enabled = runCatching { LeakGuardVpnService.leakGuardStarter.runLeakGuardDelayed(viewModel.getApplication<Application>()) }
            .getOrDefault(false)
        if (!enabled) {
            viewModel.showMessage("The kill switch could not take control, so the active VPN was left connected.")
            return
        }

        // The tunnel is blocked only after the kill switch has taken control.
        viewModel.killSwitch().blockIfConnected()
        // Status refreshes run only while a tunnel is active.
        if (viewModel.activeTunnel != null) {
            viewModel.refreshWalletStatus(false, false)
            viewModel.refreshSentinelStatus(false, false)
            viewModel.startEndpointFetch()
        }
    }
}
