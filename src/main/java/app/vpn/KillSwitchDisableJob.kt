/*
 * Tries to start the leak guard for the application and, when that fails, turns the kill switch
 * preference off and tells the user that VPN permission may be needed again.
 */
package app.vpn

import com.talnorio.veildvpn.vpn.LeakGuardVpnService
import kotlinx.coroutines.flow.update

class KillSwitchDisableJob(private val viewModel: VpnViewModel) {
    suspend operator fun invoke() {
        // An exception from the starter counts the same as a false result.
        val coveredRouting = runCatching { LeakGuardVpnService.leakGuardStarter.runLeakGuardDelayed(viewModel.getApplication()) }
            .getOrDefault(false)
        if (!coveredRouting) {
            // Persist the disabled setting; a failed save is ignored.
            runCatching {
                // commit writes synchronously and returns false when the save fails, which is
                // turned into an exception here.
                if (!viewModel.settingsStore.preferences.edit().putBoolean("kill_switch_enabled", false).commit()) {
                    throw IllegalStateException("Unable to save the kill switch preference.")
                }
            }
            viewModel.uiState.update { it.copy(message = null) }
            viewModel.showMessage(
                "The kill switch could not start. Android VPN permission may need to be granted again."
            )
        }
    }
}
