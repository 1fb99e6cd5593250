package app.vpn

import android.content.Context
import androidx.lifecycle.a_2
import androidx.lifecycle.viewModelScope
import app.sentinel.SentinelClient
import app.sentinel.SentinelSubscriptionClient
import app.sentinel.WalletVault
import app.vpn.backend.BackendClient
import app.vpn2.ActiveSubscription
import app.vpn2.PaymentMethod
import app.vpn2.VpnLocation
import app.vpn2.WalletIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class MultiHopManager(
    private val appContext: Context,
    private val state: MutableStateFlow<VeilDvpnUiState>
) : a_2() {

    private val nodeApi = SentinelClient()
    private val backendApi = BackendClient()
    private val walletVault = WalletVault(appContext)

    private val connectionManager = SentinelSubscriptionClient(
        nodeApi = nodeApi,
        backendApi = backendApi,
        context = appContext
    )

    private var refreshJob : Job? = null
    private var connectJob: Job? = null
    private var balanceJob: Job? = null
    private var planSyncJob: Job? = null

    // Which wallet last had its Sentinel subscription verified, and when.
    private var warmState = WarmWalletState()

    fun onError(error: Throwable) {
        // Errors without a message still produce visible text, and the loading flag is always
        // cleared.
        state.update {
            it.copy(statusLoading = false, error = error.message ?: "The operation failed.")
        }
    }

    fun showMessage(message: String) {
        state.update { it.copy(error = message) }
    }

    fun showNotice(text: String) {
        // A notice replaces any error being shown.
        state.update { it.copy(notice = text, error = null) }
    }

    suspend fun unlockWallet(wallet: WalletIdentity): WalletProof {
        val challenge = withContext(Dispatchers.IO) {
            backendApi.createAuthChallenge(wallet.subscriberAddress, wallet.walletAddress)
        }
        // A missing or unreadable mnemonic fails after the challenge was already created.
        val mnemonic = walletVault.getMnemonic()
            ?: throw IllegalStateException("The encrypted wallet could not be opened.")
        val signed = withContext(Dispatchers.Default) {
            SentinelWalletService.signAuthChallenge(mnemonic, challenge)
        }
        // The proof carries the challenge id, so the signature is tied to that challenge.
        return WalletProof(challenge.id, signed.publicKeyBase64, signed.signatureBase64)
    }

    fun refreshWalletStatus(
        showLoading: Boolean,
        force: Boolean
    ) {
        val wallet = state.value.wallet
        if (wallet == null) {
            state.update {
                it.copy(
                    sessions = emptyList(),
                    refreshing = false,
                    serviceAccess = null
                )
            }
            return
        }
        // A running refresh is not restarted, even when this call asks for force.
        if (refreshJob?.isActive == true) return

        if (showLoading) {
            // Only show the loading indicator when there is nothing to display yet.
            state.update { it.copy(refreshing = it.sessions.isEmpty(), serviceAccess = null) }
        }

        val job = viewModelScope.launch {
            refreshWalletStatusLocked(wallet = wallet, force = force)
        }
        refreshJob = job
        // Clear the field only if it still holds this job, so a newer refresh started meanwhile
        // keeps its handle and its duplicate guard.
        job.invokeOnCompletion {
            if (refreshJob === job) {
                refreshJob = null
            }
        }
    }

    fun refreshSentinelStatus(
        showLoading: Boolean,
        force: Boolean
    ) {
        val wallet = state.value.wallet ?: return
        // An active status job absorbs this call, including its showLoading and force values.
        if (balanceJob?.isActive == true) {
            return
        }

        if (showLoading) {
            state.update { it.copy(statusLoading = true) }
        }

        val job = viewModelScope.launch {
            refreshSentinelStatusLocked(
                wallet = wallet,
                showLoading = showLoading,
                force = force
            )
        }
        balanceJob = job
        // Same identity check as in refreshWalletStatus, so a newer status job's handle is never
        // cleared by an older job finishing.
        job.invokeOnCompletion {
            if (balanceJob === job) {
                balanceJob = null
            }
        }
    }

    suspend fun startSentinelSession(
        wallet: WalletIdentity,
        subscription: ActiveSubscription,
        location: VpnLocation,
        activeRouteSessionId: String?
    ): Long {
        // A non-numeric plan id fails here, before any network call.
        val planId = subscription.sentinelPlanId.toLongOrNull()
            ?: throw IllegalStateException("The active Sentinel plan is invalid.")
        val planNodes = state.value.sentinelPlans[planId]?.nodeAddresses
        // A plan missing from sentinelPlans counts as an empty node set, so the node is rejected.
        if (!(planNodes ?: emptySet()).contains(location.nodeAddress)) {
            throw IllegalStateException(
                "This node is no longer included in your Sentinel plan. Refresh Locations and choose another node."
            )
        }

        val walletAddress = wallet.walletAddress
        val startedAt = System.currentTimeMillis()
        val warm = warmState
        // Outside the 60-second window (or for another wallet), the cached subscriptions may be
        // stale.
        if (!(warm.walletAddress == walletAddress && isWithinWindow(warm.verifiedAt, startedAt, 60_000L))) {
            // Let an in-flight plan sync finish before relying on the cached subscriptions.
            val existing = planSyncJob
            if (existing != null && existing.isActive) {
                existing.join()
            }
        }

        val planSubscription = state.value.activeSubscriptions.firstOrNull {
            it.paymentMethod == PaymentMethod.CRYPTO && it.sentinelPlanId.toLongOrNull() == planId
        } ?: subscription

        // Read warmState again, since it may have changed while waiting. Both the wallet and the
        // 60-second window are checked against the current time.
        val warmNow = warmState
        val fresh = warmNow.walletAddress == walletAddress &&
                isWithinWindow(warmNow.verifiedAt, System.currentTimeMillis(), 60_000L)
        val now = System.currentTimeMillis()
        // Reuse the assigned Sentinel subscription only while it is recently verified and not about to expire.
        val assignedSubscriptionId = planSubscription
            .takeIf { fresh }
            ?.takeIf { it.paymentMethod == PaymentMethod.CRYPTO }
            ?.takeIf { it.sentinelPlanId.toLongOrNull() == planId }
            ?.takeIf { it.expiresAt > now + 30_000L }
            ?.sentinelSubscriptionId
            ?.takeIf { it > 0L }

        // coroutineScope waits for any child work started during resolution and rethrows its
        // failure.
        val (subscriptionId, expiresAt) = coroutineScope {
            resolvePlanSubscription(assignedSubscriptionId, walletAddress, planId, planSubscription, wallet)
        }
        // A reused id keeps the earlier verification time. Only a freshly resolved subscription
        // restarts the window.
        if (assignedSubscriptionId == null) {
            val verifiedAt = System.currentTimeMillis()
            warmState = warmState.forWallet(walletAddress).copy(verifiedAt = verifiedAt)
        }

        state.update { current ->
            val updated = current.activeSubscriptions.firstOrNull {
                it.paymentMethod == PaymentMethod.CRYPTO && it.sentinelPlanId.toLongOrNull() == planId
            }?.copy(expiresAt = expiresAt, sentinelSubscriptionId = subscriptionId)
            val subscriptions = if (updated != null) {
                replaceSubscription(current.activeSubscriptions, updated)
            } else {
                current.activeSubscriptions
            }
            current.copy(activeSubscriptions = subscriptions)
        }

        val mnemonic = walletVault.getMnemonic()
            ?: throw IllegalStateException("The encrypted wallet could not be opened.")
        val signingKey = withContext(Dispatchers.Default) {
            walletVault.derivePrivateKey(mnemonic)
        }

        val startedSession = try {
            val nodeAddress = location.nodeAddress
            // Route transaction data and its timestamp callback exist only with a route session
            // id; otherwise all three are null.
            val routeTransaction = activeRouteSessionId?.let { walletVault.getRouteTransaction(it) }
            val routeTransactionRaw = activeRouteSessionId?.let { walletVault.getRouteTransactionRaw(it) }
            val onRouteTransactionUnixNanos = activeRouteSessionId?.let { sessionId ->
                { unixNanos: Long -> walletVault.storeRouteTransactionUnixNanos(sessionId, unixNanos) }
            }
            connectionManager.startSessionWithPlan(
                walletAddress,
                subscriptionId,
                nodeAddress,
                signingKey,
                routeTransaction,
                routeTransactionRaw,
                onRouteTransactionUnixNanos
            )
        } finally {
            // The private key must not outlive the session start.
            signingKey.fill(0)
        }

        // If the start result has no session id, take the wallet's newest session on this node. If
        // there is none, fail without asking for payment again.
        return startedSession.sessionId
            ?: nodeApi.findLatestSession(walletAddress, location.nodeAddress, true)?.id
            ?: throw IllegalStateException(
                "The plan session is still being finalized. Wait a moment and connect again; no additional payment is required."
            )
    }

    fun scheduleRetry(tick: Int) {
        if (syncWalletState()) {
            return
        }

        state.update {
            it.copy(statusLoading = true, error = null)
        }

        viewModelScope.launch {
            runScheduledRetry(tick)
        }
    }
}
