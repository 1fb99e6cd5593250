/*
 * Starts a connect on the activity's lifecycle scope, which cancels it when that lifecycle ends.
 */
package app.vpn

import androidx.lifecycle.lifecycleScope
import com.talnorio.veildvpn.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * MainActivity.toggleVpn's connect: the view model builds the profile, then the activity asks for
 * the notification permission and VPN consent as needed and starts the tunnel. A null profile
 * (another action running, or the connect failed) starts nothing.
 */
object VpnConnectTask {
    @JvmStatic
    fun launch(activity: MainActivity): Job = activity.lifecycleScope.launch {
        // The elvis return ends the coroutine, so requestProfileStart never sees a null profile.
        val profile = activity.getWalletViewModel().connectTunnel() ?: return@launch
        activity.requestProfileStart(profile)
    }
}
