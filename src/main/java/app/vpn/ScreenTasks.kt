/*
 * Six suspend blocks, each making one call when invoked. The three Solana tasks pass
 * activity.activityRegistry to the payment API, so the wallet app's reply returns through this
 * activity. The other three delegate to the view model or to a newly built loader or job. The
 * scope argument and the completion constructor argument are not used by any invoke. Each block
 * looks up the view model or builds its helper at invoke time, so the objects in use are the ones
 * current when the block runs.
 */
package app.vpn

import app.vpn2.VpnLocation
import app.vpn2.WalletIdentity
import com.talnorio.veildvpn.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The three tasks VpnScreenAction launches in the activity's lifecycleScope. The Solana wallet app
// is reached through the activity's result sender (activityRegistry), so they run on the activity.

/** "Connect with Solana": the wallet app authorizes and signs in. */
class PrimaryScreenTask(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getWalletViewModel is called at run time, so the connect goes through whichever view
        // model the activity returns then.
        activity.getWalletViewModel().paymentService.api.connect(activity.activityRegistry)
    }
}

/** "Disconnect": signs out and drops the wallet app's authorization. */
class SecondaryScreenTask(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the same registry as connect, so the disconnect reply reaches the same activity.
        activity.getWalletViewModel().paymentService.api.disconnect(activity.activityRegistry)
    }
}

/** "Pay with Solana": the wallet app signs and sends the prepared payment of the shown order. */
class TertiaryScreenTask(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resumes the payment the service already holds; this task does not build it.
        activity.getWalletViewModel().paymentService.resumePendingTx(activity.activityRegistry)
    }
}

/** The Free DVPN claim the screen starts once its guards pass (ActionTask, claimFreeDvpn). */
class ClaimFreeDvpnCoroutine(private val viewModel: VpnViewModel, private val wallet: WalletIdentity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The wallet is the one captured when the task was created, even if the state has changed
        // since then.
        viewModel.claimFreeDvpnGrant(wallet)
    }
}

/** The quote of both hops of the route the screen reviews (ActionTask, startMultiHop). */
class MultiHopConnectCoroutine(private val viewModel: VpnViewModel, private val entry: VpnLocation, private val exit: VpnLocation, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new loader is built on every run, so a repeated quote does not share state with an
        // earlier one.
        MultiHopPricesLoader(viewModel, entry, exit).load()
    }
}

/** The import of a pasted recovery phrase, started after the screen marks the state busy (RouteActionLambda). */
class MainActionCoroutine(private val viewModel: VpnViewModel, private val phrase: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new job is built for each phrase; the phrase is passed exactly as it was captured.
        LoadWalletJob(viewModel, phrase).run()
    }
}
