package app.vpn

import com.talnorio.veildvpn.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The three tasks VpnScreenAction launches in the activity's lifecycleScope. The Solana wallet app
// is reached through the activity's result sender (activityRegistry), so they run on the activity.

/** "Connect with Solana": the wallet app authorizes and signs in. */
class PrimaryScreenTask(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getWalletViewModel().paymentService.api.connect(activity.activityRegistry)
    }
}

/** "Disconnect": signs out and drops the wallet app's authorization. */
class SecondaryScreenTask(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getWalletViewModel().paymentService.api.disconnect(activity.activityRegistry)
    }
}

/** "Pay with Solana": the wallet app signs and sends the prepared payment of the shown order. */
class TertiaryScreenTask(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getWalletViewModel().paymentService.resumePendingTx(activity.activityRegistry)
    }
}
