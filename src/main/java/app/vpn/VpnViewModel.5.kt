package app.vpn

import android.app.Application
import android.app.NotificationManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.NotificationChecker
import app.crypto.CryptoUtils
import app.notify.TunnelNotifications
import app.sentinel.ActiveSentinelSession
import app.sentinel.BackendClaim
import app.sentinel.VeilDvpnPreferences
import app.sentinel.VpnStateException
import app.subscription.collectPlanIds
import app.subscription.mergeSubscription
import app.vpn2.ActiveSubscription
import app.vpn2.ActiveTunnelSnapshot
import app.vpn2.BillingModel
import app.vpn2.ImportPreview
import app.vpn2.NavSection
import app.vpn2.PaymentMethod
import app.vpn2.RoutingMode
import app.vpn2.VpnConnectionState
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vpn.engine.VpnEngineManager

class VpnViewModel(
    application: Application,
) : AndroidViewModel(application) {
    private val preferences = VeilDvpnPreferences(application)
    private var activationJob: Job? = null
    private var claimJob: Job? = null
    private var pendingImport: ImportPreview? = null
    private var pendingProfile: VpnTunnelProfile? = null
    private var activeTunnel: ActiveTunnelSnapshot? = null
    private var tunnelStartRequested = false
    private var planRefreshDeadline = 0L
    private var confirmedPlanId: Long? = null

    // Session ids that must not be listed as available nodes.
    private val activeJobs = linkedSetOf<Long>()
    private val cachedNodes = LinkedHashMap<Long, ConfirmedSession>()

    val tunnelManager: VpnEngineManager by lazy {
        VpnEngineManager(getApplication())
    }

    val uiState = MutableStateFlow(VeilDvpnUiState())

    fun startWalletImport() {
        // A stored wallet takes priority, and import mode is entered only when none exists.
        if (!showStoredWalletIfPresent()) {
            uiState.update {
                it.copy(
                    walletEntryMode = WalletEntryMode.IMPORT,
                    walletImportText = "",
                )
            }
        }
    }

    /**
     * Bumping the generation under the lock makes any startTunnel call still in flight see a newer
     * generation, so its failure path will not clear activeEngine. Engines are closed after the
     * lock is released.
     */
    override fun onCleared() {
        activationJob?.cancel()
        claimJob?.cancel()
        val manager = tunnelManager
        synchronized(manager.lock) {
            manager.generation += 1L
            manager.activeEngine = null
        }
        manager.engines.forEach { it.close() }
    }

    fun updateTunnelNotification(state: VpnConnectionState, snapshot: ActiveTunnelSnapshot?) {
        // Only single-hop WireGuard or AmneziaWG tunnels get this notification. Other tunnels are
        // left untouched, including on disconnect.
        if (snapshot != null && snapshot.routingMode == RoutingMode.SINGLE_HOP &&
            listOf(VpnProtocol.WIREGUARD, VpnProtocol.AMNEZIA_WG).contains(snapshot.protocol)
        ) {
            if (state == VpnConnectionState.DISCONNECTED) {
                getApplication<Application>().getSystemService(NotificationManager::class.java).cancel(7401)
                return
            }
            TunnelNotifications.show(getApplication(), state, snapshot.protocol, false)
        }
    }

    // The tunnel counts as active unless both the UI and the engine manager report it disconnected.
    fun isTunnelActive(): Boolean {
        val uiVpnState = uiState.value.vpnState
        val managerState = tunnelManager.currentState()
        return !(uiVpnState == VpnConnectionState.DISCONNECTED && managerState == VpnConnectionState.DISCONNECTED)
    }

    fun refreshAvailableNodes(activeSessions: List<ActiveSentinelSession>) {
        var singleHopRequiresDisconnect = false
        var multiHopRequiresDisconnect = false
        // MutableStateFlow.update can run this lambda more than once, so the two flags are
        // reassigned on every pass. Notifications are raised only after the update has settled.
        uiState.update { state ->
            val visibleSessions = activeSessions.filter { session ->
                session.isActiveNow() && session.id !in activeJobs
            }
            val now = System.currentTimeMillis()
            val activeSessionIds = visibleSessions.mapTo(HashSet()) { it.id }

            // Cached nodes are kept only while they are hidden from the live list and still valid.
            cachedNodes.entries.removeAll { (sessionId, cachedNode) ->
                sessionId in activeSessionIds ||
                        sessionId in activeJobs ||
                        cachedNode.keepUntil <= now ||
                        !cachedNode.session.isActiveAt(now)
            }

            val orderedNodes = cachedNodes.values
                .map { it.session }
                .run { observeSessions(visibleSessions, this) }
            val nodeIds = orderedNodes.mapTo(HashSet()) { it.id }

            // If the stored routes cannot be pruned, the current routes are kept only when every
            // session they use is still listed.
            val eligibleMultiHopRoutes = runCatching {
                preferences.pruneMultihopRoutes(nodeIds)
            }.getOrElse {
                state.multiHopRoutes.filter { route ->
                    route.sessionIds().all { sessionId -> sessionId in nodeIds }
                }
            }

            val selectedSessionId = state.selectedSessionId
            val sessionAvailable = selectedSessionId == null ||
                    orderedNodes.any { it.id == selectedSessionId }
            val selectedRouteId = state.selectedMultiHopRouteId
            val routeAvailable = selectedRouteId == null ||
                    eligibleMultiHopRoutes.any { it.sessionKey() == selectedRouteId }

            // A selection that vanished is a problem only while connected. When already
            // disconnected it is simply cleared.
            multiHopRequiresDisconnect = !routeAvailable &&
                    state.vpnState != VpnConnectionState.DISCONNECTED
            singleHopRequiresDisconnect = !sessionAvailable &&
                    state.vpnState != VpnConnectionState.DISCONNECTED

            state.copy(
                multiHopRoutes = eligibleMultiHopRoutes,
                selectedMultiHopRouteId = if (routeAvailable) selectedRouteId else null,
                nodes = orderedNodes,
                selectedSessionId = if (sessionAvailable) selectedSessionId else null,
                shouldPromptVpnPermission = false,
                pendingNodeSwitch = null,
                selectedConnectionMode = if (sessionAvailable && routeAvailable) {
                    state.selectedConnectionMode
                } else {
                    "auto"
                },
                selectedConnectionCatalog = if (sessionAvailable && routeAvailable) {
                    state.selectedConnectionCatalog
                } else {
                    BillingModel.SUBSCRIPTION
                },
            )
        }

        if (multiHopRequiresDisconnect || singleHopRequiresDisconnect) {
            NotificationChecker.showNotification(
                getApplication(),
                7411,
                "VPN bandwidth or time exhausted",
                "A connected Sentinel session has ended. Open Lumora VPN to choose or purchase another session.",
            )
        }
        // Only a lost multi-hop route starts the blocking service. A lost single-hop session only
        // raises the notification.
        if (multiHopRequiresDisconnect) {
            CryptoUtils.startBlockedVpnService(
                getApplication(),
                "A multi-hop session ended. Traffic remains blocked until you disconnect.",
            )
            showMessage("A multi-hop session ended. Traffic remains blocked until you disconnect.")
        }
    }

    /**
     * Returns true when the caller must stop because a tunnel is still active.
     */
    fun warnIfConnected(): Boolean {
        if (!isTunnelActive()) {
            return false
        }
        showMessage("Disconnect the current VPN before switching to another node.")
        return true
    }

    fun showStoredWalletIfPresent(): Boolean {
        if (!preferences.hasStoredWallet()) {
            return false
        }
        uiState.update {
            it.copy(
                navSection = NavSection.WALLET,
                walletEntryMode = null,
            )
        }
        // The subscription check is scheduled only while no wallet has been loaded into the UI
        // yet.
        if (uiState.value.wallet == null) {
            scheduleSubscriptionCheck()
        }
        return true
    }

    fun resetTunnelState(message: String?) {
        activeTunnel = null
        tunnelStartRequested = false
        pendingProfile = null
        // A failed commit is swallowed, so the in-memory fields and UI state are reset even if the
        // stored tunnel remains.
        runCatching {
            check(preferences.prefs.edit().remove("active_tunnel").commit()) {
                "Unable to clear the active tunnel state."
            }
        }
        uiState.update {
            it.copy(
                connectedAt = 0L,
                vpnState = VpnConnectionState.DISCONNECTED,
                connectedNodeName = null,
                connectedProtocol = null,
                connectedRoute = null,
                connectedAddress = null,
                connectionDetail = "",
                isBusy = false,
                statusMessage = message,
            )
        }
    }

    fun dismissConfirmation() {
        uiState.update { it.copy(pendingConfirmation = null) }
    }

    fun cancelWalletImport() {
        pendingImport = null
        uiState.update {
            it.copy(
                walletEntryMode = null,
                walletImportText = "",
                isBusy = false,
            )
        }
    }

    fun startTunnel(profile: VpnTunnelProfile) {
        // Set before the engine checks, so it stays true even when the start is rejected or fails.
        tunnelStartRequested = true
        val manager = tunnelManager
        // Chained profiles run on the Xray engine, or on V2Ray when Xray is missing.
        val engine = if (profile.multiHopConfig != null) {
            manager.enginesByProtocol[VpnProtocol.XRAY] ?: manager.enginesByProtocol[VpnProtocol.V2RAY]
        } else {
            manager.enginesByProtocol[profile.protocol]
        }
        if (engine == null) {
            manager.errorCallback.onError("${profile.protocol.displayName} is not installed in this build.")
            return
        }
        // Returns null when any engine is not DISCONNECTED, so only one tunnel can run at a time.
        // Otherwise each accepted start gets a new generation number, e.g. 4 becomes 5.
        val generation: Long? = synchronized(manager.lock) {
            val runningEngine = manager.activeEngine
                ?.takeIf { it.state() != VpnConnectionState.DISCONNECTED }
                ?: manager.engines.firstOrNull { it.state() != VpnConnectionState.DISCONNECTED }
            if (runningEngine != null) {
                null
            } else {
                manager.generation += 1L
                manager.activeEngine = engine
                manager.generation
            }
        }
        if (generation == null) {
            manager.errorCallback.onError("Disconnect the current VPN before switching to another node.")
            return
        }
        val error = runCatching { engine.start(profile) }.exceptionOrNull()
        if (error != null) {
            // Clears activeEngine only if no other start or onCleared has bumped the generation
            // since this start. A newer engine is never unset by an older failure.
            synchronized(manager.lock) {
                if (generation == manager.generation) {
                    manager.activeEngine = null
                }
            }
            manager.stateCallback.onState(VpnConnectionState.DISCONNECTED)
            manager.errorCallback.onError(
                error.message ?: "Unable to start the ${profile.protocol.displayName} tunnel.",
            )
        }
    }

    fun stopTunnel() {
        // With the kill switch on, the stop runs in a coroutine and no wallet or endpoint refresh
        // follows.
        if (!uiState.value.killSwitchEnabled) {
            tunnelManager.stop()
            // The refreshes need a loaded wallet, so without one the stop ends here.
            if (uiState.value.wallet == null) {
                return
            }
            refreshWalletStatus(false, false)
            refreshSentinelStatus(false, false)
            startEndpointFetch()
            return
        }
        viewModelScope.launch {
            tunnelManager.stop()
        }
    }

    fun dismissAlert() {
        uiState.update { it.copy(alertMessage = null) }
    }

    fun applyFreeClaimUpdate(claim: BackendClaim) {
        val message = claim.message
        val timestamp = claim.expiresAt
        // Branches on the enum ordinal, so reordering ClaimState values in the claim status type
        // would change which branch runs. Any ordinal above 4 throws.
        when (claim.status.ordinal) {
            0, 1, 2 -> {
                val claimId = claim.claimId
                preferences.setPendingClaimId(claimId)
                uiState.update {
                    it.copy(
                        freeClaimStatus = ClaimState.ACTIVATING,
                        freeClaimMessage = message,
                        freeClaimNextEligibleAt = timestamp,
                    )
                }
                // Cancels any earlier activation refresh so only the latest claim update drives
                // the wallet refresh.
                activationJob?.cancel()
                activationJob = viewModelScope.launch {
                    refreshWalletStatus(false, false)
                }
            }

            3 -> {
                preferences.setPendingClaimId(null)
                // Plan id used when the backend does not name one.
                var planId = 262L
                val claimedPlanId = claim.planId
                // 300000 ms gives a five-minute window after confirmation, with the plan id
                // falling back to 262 when the claim names none.
                confirmedPlanId = claimedPlanId ?: 262L
                planRefreshDeadline = System.currentTimeMillis() + 300000L
                if (claimedPlanId != null) {
                    planId = claimedPlanId
                }
                // Falls back to a 30-day expiry when the timestamp is missing, invalid or not positive.
                val expiresAt = runCatching { Instant.parse(timestamp).toEpochMilli() }
                    .getOrNull()
                    ?.takeIf { it > 0L }
                    ?: (System.currentTimeMillis() + 2592000000L)
                uiState.update { state ->
                    val plan = state.plans.firstOrNull { it.planId.toLongOrNull() == planId }
                    val subscription = ActiveSubscription(
                        plan?.id ?: "sentinel-$planId",
                        plan?.provider ?: "Lumora",
                        expiresAt,
                        PaymentMethod.CRYPTO,
                        planId.toString(),
                        claim.dataLimitBytes,
                    )
                    val subscriptions = mergeSubscription(state.subscriptions, subscription)
                    val planIds = collectPlanIds(subscriptions, state.pendingPlanIds)
                    state.copy(
                        subscriptions = subscriptions,
                        hasActiveSubscription = true,
                        subscriptionVerified = true,
                        freeClaimStatus = ClaimState.CONFIRMED,
                        freeClaimMessage = formatPlanExpiry(expiresAt),
                        freeClaimNextEligibleAt = timestamp,
                        eligibleWallets = filterEligibleWallets(subscriptions, state.walletMaterials, planIds),
                        selectedConnectionMode = "auto",
                        selectedConnectionCatalog = BillingModel.SUBSCRIPTION,
                        statusMessage = "Lumora Plan is active.",
                    )
                }
                // Runs after the state update, so the pending reconnect sees the confirmed
                // subscription and the "auto" mode.
                reconnectIfPending()
                processPendingReconnect()
                viewModelScope.launch {
                    refreshSentinelStatus(true, true)
                }
            }

            4 -> {
                preferences.setPendingClaimId(null)
                uiState.update {
                    it.copy(
                        freeClaimStatus = ClaimState.ERROR,
                        freeClaimMessage = message,
                        freeClaimNextEligibleAt = timestamp,
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun handleFreeClaimError(error: Throwable) {
        val apiError = error as? VpnStateException
        // Only a VpnStateException with code CLAIM_NOT_ELIGIBLE counts as a cooldown. Every other
        // error, including a plain Throwable, becomes ERROR.
        val notEligible = apiError?.code == "CLAIM_NOT_ELIGIBLE"
        uiState.update { state ->
            val status = if (notEligible) ClaimState.COOLDOWN else ClaimState.ERROR
            val nextEligibleAt = apiError?.nextEligibleAt
            val message = if (notEligible && nextEligibleAt != null) {
                // A nextEligibleAt that Instant.parse rejects falls back to a generic 30-day
                // wording instead of failing.
                val date = runCatching {
                    claimDateFormatter.format(Instant.parse(nextEligibleAt).atZone(ZoneId.systemDefault()))
                }.getOrElse { "after the current 30-day window" }
                "Available again $date."
            } else {
                // Also reached in cooldown when no nextEligibleAt was sent, so the raw error
                // message is shown.
                error.message ?: "Free DVPN could not be activated."
            }
            state.copy(
                freeClaimStatus = status,
                freeClaimMessage = message,
                freeClaimNextEligibleAt = apiError?.nextEligibleAt,
            )
        }
    }

    companion object {
        private val claimDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    }
}
