package app.vpn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.sentinel.CosmosNftClient
import app.sentinel.NetworkEndpoints
import app.sentinel.SentinelConfig
import app.sentinel.SentinelRpcClient
import app.sentinel.SentinelSubscriptionClient
import app.sentinel.WalletVault
import app.tunnel.TunnelHelpers
import app.vpn2.ActiveTunnelSnapshot
import app.vpn2.LocationCatalog
import app.vpn2.RoutingMode
import app.vpn2.VpnConnectionState
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import app.vpn2.WalletIdentity
import com.talnorio.veildvpn.vpn.LeakGuardVpnService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.time.format.DateTimeFormatter

// This file holds one part of the view model class. It covers the
// connection flow: connecting a profile, reacting to the reported tunnel
// state, and updating the kill switch and endpoint settings. Members used
// here and declared in other parts: connect, connectMultiHop, onError,
// showMessage, refreshSentinelStatus, updateTunnelNotification,
// blockIfConnected, clearActiveTunnel and engineManager.
class VpnViewModel(application: Application) : AndroidViewModel(application) {
    var activationJob: Job? = null
    var claimJob: Job? = null
    var walletIdentity: WalletIdentity? = null
    var walletRefreshJob: Job? = null
    var tunnelAutoReconnectProfile: VpnTunnelProfile? = null
    var pendingTunnel: ActiveTunnelSnapshot? = null
    var pendingTunnelSettled: Boolean = false
    var connectGeneration: Long = 0L
    var protocolProbePending: Boolean = false
    var lastSyncAtMillis: Long? = null
    var subscriptionRefreshJob: Job? = null
    val preferences: WalletVault
    val sessionRepository: SentinelConfig
    val sentinelClient: CosmosNftClient
    val walletRepository: SentinelRpcClient
    val connectionManager2: SentinelSubscriptionClient
    val actionQueue: Mutex
    val lock: Any
    val uiState: MutableStateFlow<VeilDvpnUiState>
    val state: StateFlow<VeilDvpnUiState>
    val connectionMonitor: ConnectionMonitor
    val networkMonitor: NetworkMonitor

    /**
     * tryLock fails instead of waiting, so a connect request made while another action holds
     * actionQueue returns null and starts nothing.
     */
    suspend fun connectTunnel(): VpnTunnelProfile? {
        if (!actionQueue.tryLock()) {
            return null
        }
        // The generation is bumped before blockIfConnected, so even a call that returns early here
        // counts as newer for any connect still in flight.
        val generation = connectGeneration + 1L
        connectGeneration = generation
        val profile = try {
            if (blockIfConnected()) {
                return null
            }
            pendingTunnel = null
            pendingTunnelSettled = false
            uiState.update { it.copy(engineState = VpnConnectionState.CONNECTING) }
            if (uiState.value.routingMode == RoutingMode.MULTI_HOP) {
                connectMultiHop()
            } else {
                connect()
            }
        } finally {
            actionQueue.unlock()
        }
        // A newer connect request started while this one was running.
        if (generation != connectGeneration) {
            clearActiveTunnel(null)
            return null
        }
        // A null profile marks the UI DISCONNECTED only when the engine agrees, so a tunnel that
        // came up anyway is not shown as down.
        if (profile == null) {
            val disconnected = VpnConnectionState.DISCONNECTED
            if (engineManager().currentState() == disconnected) {
                uiState.update { it.copy(engineState = disconnected) }
            }
        }
        return profile
    }

    fun refreshLocations() {
        // The loading flag is the only guard against overlap, so it is set before the fetch is
        // launched.
        if (uiState.value.locationsLoading) {
            return
        }
        uiState.update { it.copy(locationsLoading = true, locationsError = null) }
        viewModelScope.launch { fetchLocations() }
    }

    fun refreshSubscriptions(): Job? {
        val current = uiState.value
        val wallet = current.wallet ?: return null
        if (current.subscriptions.isNotEmpty()) {
            // An active refresh is returned instead of starting a second one.
            subscriptionRefreshJob?.takeIf { it.isActive }?.let { return it }
            val job = viewModelScope.launch { syncSubscriptions(wallet) }
            subscriptionRefreshJob = job
            // Clears the field only if it still points at this job, so a newer refresh is not
            // dropped.
            job.invokeOnCompletion { if (subscriptionRefreshJob === job) subscriptionRefreshJob = null }
            return job
        }
        // With no subscriptions there is nothing to refresh, and any active subscription is
        // cleared.
        uiState.update { it.copy(activeSubscription = null) }
        return null
    }

    fun refreshDeposits() {
        val wallet = uiState.value.wallet
        if (wallet == null || uiState.value.depositsLoading) {
            return
        }
        uiState.update { it.copy(depositsLoading = true, depositsError = null) }
        viewModelScope.launch { loadDeposits(wallet) }
    }

    fun probeProtocols() {
        if (uiState.value.protocolProbeRunning) {
            // Run again once the current probe finishes.
            protocolProbePending = true
            return
        }
        // Starting a probe consumes any queued rerun request.
        protocolProbePending = false
        uiState.update { it.copy(protocolProbeRunning = true, protocolProbeError = null) }
        viewModelScope.launch { runProtocolProbe() }
    }

    fun refreshEngineState() {
        val engine = engineManager()
        for (listener in engine.listeners) {
            listener.refresh()
        }
        engine.stateChannel.publish(engine.currentState())
    }

    fun claimFreeDvpn() {
        val wallet = uiState.value.wallet ?: return
        // A stored, non-blank pending claim blocks a new claim, as does a running claim or
        // activation job.
        val pendingClaim = preferences.prefs.getString("pending_free_dvpn_claim", null)
            ?.trim()
            ?.takeUnless { it.isBlank() }
        if (pendingClaim != null) {
            return
        }
        if (claimJob?.isActive == true) {
            return
        }
        if (activationJob?.isActive == true) {
            return
        }
        val job = viewModelScope.launch { claimFreeDvpnGrant(wallet) }
        job.invokeOnCompletion { if (claimJob === job) claimJob = null }
        claimJob = job
    }

    fun refreshWallet() {
        if (!preferences.hasWallet()) {
            return
        }
        // walletRefreshJob is never cleared, so this check depends on isActive rather than on
        // null.
        if (walletRefreshJob?.isActive == true) {
            return
        }
        uiState.update {
            it.copy(walletLoading = true, nodesLoading = true, walletError = null, balanceError = null)
        }
        walletRefreshJob = viewModelScope.launch { loadWallet() }
    }

    fun updateNetworkEndpoints(endpoints: NetworkEndpoints) {
        runCatching {
            val normalized = endpoints.normalized()
            // The normalized endpoints are what get saved and shown. The refreshes below run only
            // after a successful save.
            preferences.saveNetworkEndpoints(normalized)
            normalized
        }.onSuccess { saved ->
            uiState.update {
                it.copy(networkEndpoints = saved, statusMessage = "Primary network endpoints updated.")
            }
            probeProtocols()
            refreshSentinelStatus(true, true)
            refreshDeposits()
            refreshLocations()
            refreshSubscriptions()
        }.onFailure { onError(it) }
    }

    fun saveTunnelProfile(profile: VpnTunnelProfile) {
        val store = preferences
        synchronized(store.lock) {
            // Keeps one profile per routing mode, location and protocol. The new profile replaces
            // any match and goes first in the list.
            val others = store.tunnelProfiles().filterNot {
                it.routingMode == profile.routingMode && it.locationId == profile.locationId &&
                    it.protocol == profile.protocol
            }
            store.putEncrypted("tunnel_cipher", "tunnel_iv", TunnelHelpers.encodeProfiles(listOf(profile) + others))
        }
    }

    fun setKillSwitchEnabled(enabled: Boolean) {
        if (uiState.value.killSwitchEnabled == enabled) {
            return
        }
        val saved = runCatching {
            // commit() writes synchronously, so the UI flag changes only after the preference is
            // stored.
            check(preferences.prefs.edit().putBoolean("kill_switch_enabled", enabled).commit()) {
                "Unable to save the kill switch preference."
            }
        }
        if (saved.isFailure) {
            showMessage(saved.exceptionOrNull()?.message ?: "Unable to update the kill switch.")
            return
        }
        uiState.update { it.copy(killSwitchEnabled = enabled) }
        // Disabling stops the leak guard at once. Enabling engages it only while disconnected.
        if (!enabled) {
            LeakGuardVpnService.stop(getApplication<Application>())
            return
        }
        if (engineManager().currentState() == VpnConnectionState.DISCONNECTED) {
            viewModelScope.launch { engageLeakGuard() }
        }
    }

    fun onTunnelStateReported(reportedState: VpnConnectionState) {
        val store = preferences
        val snapshot = pendingTunnel ?: store.activeTunnel()
        val current = uiState.value
        // The engine's own state wins over the reported one; the reported state is used only when
        // reading the engine throws.
        val engineState = runCatching { engineManager().currentState() }.getOrDefault(reportedState)
        val uiEngineState = uiState.value.engineState
        val hasPendingTunnel = pendingTunnel != null
        val settled = pendingTunnelSettled
        val disconnected = VpnConnectionState.DISCONNECTED
        // Keep showing CONNECTING while a pending tunnel is still starting up.
        val state = if (reportedState == disconnected && engineState == disconnected &&
            uiEngineState == VpnConnectionState.CONNECTING && hasPendingTunnel && !settled
        ) {
            VpnConnectionState.CONNECTING
        } else {
            engineState
        }
        // Keeps the earliest known start time across repeated CONNECTED reports: the UI value,
        // then the saved snapshot, then now. Zero means not connected.
        val connectedAt = when (state) {
            VpnConnectionState.DISCONNECTED -> 0L
            VpnConnectionState.CONNECTED ->
                current.connectedAtEpochMillis.takeIf { it > 0L }
                    ?: snapshot?.connectedAtEpochMillis?.takeIf { it > 0L }
                    ?: System.currentTimeMillis()
            else -> current.connectedAtEpochMillis
        }
        uiState.update {
            it.copy(
                engineState = state,
                connectedRoutingMode = if (state == disconnected) null else it.connectedRoutingMode,
                connectedLocationId = if (state == disconnected) null else it.connectedLocationId,
                connectedMultiHopEntryLocationId = if (state == disconnected) null else it.connectedMultiHopEntryLocationId,
                connectedMultiHopExitLocationId = if (state == disconnected) null else it.connectedMultiHopExitLocationId,
                connectedEndpointIp = if (state == disconnected) "" else it.connectedEndpointIp,
                connectedAtEpochMillis = connectedAt
            )
        }
        if (state == VpnConnectionState.CONNECTED) {
            // pendingTunnel is preferred over the stored tunnel because it describes the connect
            // that just finished. A failed save is ignored here.
            val connected = (pendingTunnel ?: store.activeTunnel())?.copy(connectedAtEpochMillis = connectedAt)
            if (connected != null) {
                runCatching { store.saveActiveTunnel(connected) }
            }
            pendingTunnel = null
            pendingTunnelSettled = false
            // Reads the store again so the UI reflects what was persisted. If the save above
            // failed, this is the older stored tunnel, or null.
            val active = store.activeTunnel()
            if (active != null) {
                uiState.update { ui ->
                    val tunnelLocations = listOfNotNull(active.location, active.entryLocation, active.exitLocation)
                        .distinctBy { it.id }
                    // Tunnel locations missing from the lists are appended so the selected and
                    // connected ids below resolve to a listed location.
                    val knownIds = HashSet<String>()
                    for (location in ui.locations) {
                        knownIds.add(location.id)
                    }
                    val locations = ui.locations + tunnelLocations.filter { it.id !in knownIds }
                    val subscribedIds = HashSet<String>()
                    for (location in ui.subscriptionLocations) {
                        subscribedIds.add(location.id)
                    }
                    var subscriptionLocations = ui.subscriptionLocations
                    // The subscription list only grows for tunnels from the subscription catalog.
                    if (active.locationCatalog == LocationCatalog.SUBSCRIPTION) {
                        subscriptionLocations = subscriptionLocations + tunnelLocations.filter { it.id !in subscribedIds }
                    }
                    ui.copy(
                        locations = locations,
                        subscriptionLocations = subscriptionLocations,
                        locationCatalog = active.locationCatalog,
                        routingMode = active.routingMode,
                        multiHopEntryLocationId = active.multiHopEntryLocationId,
                        multiHopExitLocationId = active.multiHopExitLocationId,
                        selectedNodeAddress = active.nodeAddress,
                        selectedSubscriptionId = active.subscriptionId,
                        selectedLocationId = active.locationId,
                        selectedLocationCatalog = active.locationCatalog,
                        connectedRoutingMode = active.routingMode,
                        connectedLocationId = active.locationId,
                        connectedMultiHopEntryLocationId = active.multiHopEntryLocationId,
                        connectedMultiHopExitLocationId = active.multiHopExitLocationId,
                        connectedEndpointIp = active.endpointIp,
                        connectedAtEpochMillis = active.connectedAtEpochMillis
                    )
                }
            }
            updateTunnelNotification(state, connected)
        } else if (state == disconnected) {
            // The notification gets the snapshot read at the top, before pendingTunnel is cleared.
            updateTunnelNotification(state, snapshot)
            pendingTunnel = null
            pendingTunnelSettled = false
            // A failed removal of the saved tunnel is ignored, and the disconnect is still
            // handled.
            runCatching {
                check(store.prefs.edit().remove("active_tunnel").commit()) {
                    "Unable to clear the active tunnel state."
                }
            }
            if (uiState.value.killSwitchEnabled) {
                viewModelScope.launch { engageLeakGuard() }
            }
            // Publishes the engine state again after one second, so listeners get a second update
            // once the engine has settled.
            viewModelScope.launch {
                delay(1000L)
                refreshEngineState()
            }
        } else if (state == VpnConnectionState.DISCONNECTING) {
            updateTunnelNotification(state, snapshot)
        }
    }

    companion object {
        /**
         * Three entries: the first attempt has no delay, then 1.5 s, then 4 s.
         */
        val RETRY_DELAYS_MS: List<Long> = listOf(0L, 1500L, 4000L)
        val DATE_FORMATTER: DateTimeFormatter
        val SUPPORTED_PROTOCOLS: Set<VpnProtocol>
    }
}
