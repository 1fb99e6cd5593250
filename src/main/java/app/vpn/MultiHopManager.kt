package app.vpn

import androidx.lifecycle.ViewModel
import app.sentinel.CosmosNftClient
import app.sentinel.IpInfoService
import app.sentinel.NodeCertificateException
import app.sentinel.NodeConnection
import app.sentinel.SentinelClient
import app.sentinel.SentinelClient2
import app.sentinel.SentinelConfig
import app.sentinel.SentinelRpcClient
import app.sentinel.SentinelSubscriptionClient
import app.sentinel.SessionConnector
import app.sentinel.WalletChain
import app.sentinel.WalletVault
import app.vpn.backend.BackendClient
import app.vpn.backend.NodeRepository
import app.vpn2.ActiveTunnelSnapshot
import app.vpn2.BillingModel
import app.vpn2.MultiHopRoute
import app.vpn2.RoutingMode
import app.vpn2.VpnTunnelProfile
import app.vpn2.WalletMaterial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class MultiHopManager : ViewModel() {
    companion object {
        val DELAY_STEPS_MS = listOf(0L, 1500L, 4000L)
    }

    private lateinit var preferences: WalletVault
    private lateinit var nodeRepository: WalletChain
    private lateinit var sessionRepository: SentinelConfig
    private lateinit var sentinelClient: CosmosNftClient
    private lateinit var apiClient: BackendClient
    private lateinit var nodeRepository2: NodeRepository
    private lateinit var balanceCache: IpInfoService
    private lateinit var nodeService: SentinelClient
    private lateinit var connectionManager: SessionConnector
    private lateinit var walletRepository: SentinelRpcClient
    private lateinit var connectionManager2: SentinelSubscriptionClient
    private lateinit var callbacks: SentinelClient2
    private lateinit var actionQueue: Mutex
    private lateinit var lastWallet: ConnectionReadinessCache
    private var balanceState: kotlinx.coroutines.Job? = null
    private var errorState: kotlinx.coroutines.Job? = null
    private var refreshJob: kotlinx.coroutines.Job? = null
    private var claimJob: kotlinx.coroutines.Job? = null
    private var activationJob: kotlinx.coroutines.Job? = null
    private var lastConnectTime: Long? = null
    private lateinit var activeJobs: LinkedHashSet<Any>
    private lateinit var cachedNodes: LinkedHashMap<Any, Any>
    private lateinit var lock: Any
    private lateinit var uiState: MutableStateFlow<VeilDvpnUiState>
    private lateinit var eventFlow: n4.p_2
    private lateinit var eventChannel: EventChannel
    private var connecting = false
    private var connectAttempt = 0L
    private var autoConnect = false
    private var cooldownUntil = 0L
    private var activeProfile: WalletMaterial? = null
    private lateinit var vpnController: PaymentService
    private var activeProfile2: VpnTunnelProfile? = null
    private var activeTunnel: ActiveTunnelSnapshot? = null

    // Verifies both hops, prepares the entry and exit sessions and stores the resulting tunnel.
    suspend fun connectMultiHop(): VpnTunnelProfile? {
        val initial = uiState.value
        val entry = initial.locations.firstOrNull { it.id == initial.multiHopEntryLocationId }
        val exit = initial.locations.firstOrNull { it.id == initial.multiHopExitLocationId }
        if (entry == null || exit == null) {
            showMessage("Choose an entry and exit node in Locations before connecting.")
            return null
        }
        if (!validateNodes(entry, exit)) {
            showMessage("Multi-hop requires two different online nodes supported by this build.")
            return null
        }
        val wallet = initial.wallet ?: run {
            showMessage("Create or import a wallet before connecting to Sentinel.")
            return null
        }
        val sourceSessionId = initial.activeRouteKey
        val route = sourceSessionId?.let { id -> initial.multiHopRoutes.firstOrNull { it.sessionKey() == id } }
        val subscriptionBased = route?.subscriptionBased ?: (initial.selectedConnectionCatalog == BillingModel.SUBSCRIPTION)
        if (!subscriptionBased && route == null) {
            showMessage("Purchase both pay-as-you-go hops before connecting this route.")
            return null
        }
        uiState.update { it.copy(validatingNodes = true, message = null) }
        val account = runCatching {
            val preferredEntry = runCatching { nodeService.verifyNode(entry) }
                .getOrElse {
                    if (!entry.online || entry.remoteUrl.isBlank()) {
                        throw IllegalStateException("The entry node could not be verified. Refresh Locations and try again.")
                    }
                    entry
                }
            val preferredExit = runCatching { nodeService.verifyNode(exit) }
                .getOrElse {
                    if (!exit.online || exit.remoteUrl.isBlank()) {
                        throw IllegalStateException("The exit node could not be verified. Refresh Locations and try again.")
                    }
                    exit
                }
            val observedChainSessions = runCatching { nodeService.loadActiveSessions(wallet.sentinelAddress) }
                .getOrDefault(initial.activeSessions)
            val preparedSessions = observeSessions(observedChainSessions, initial.activeSessions)
            val connection = NodeConnection(preferredEntry.nodeAddress, preferredEntry.moniker, preferences, null)
            withContext(Dispatchers.IO) { connection.handshake(preferredEntry) }
            val tlsClient = SentinelClient2(
                { connection.pinnedFingerprint() },
                { fingerprint -> connection.pinFingerprint(fingerprint) },
                preferences
            )
            val selectedEntrySession = resolveSession(
                wallet = wallet,
                entry = preferredEntry,
                subscriptionBased = subscriptionBased,
                entrySessionId = route?.entrySessionId,
                sessions = preparedSessions,
                callbacks = tlsClient
            )
            // Subscription routes re-read the chain sessions after the entry hop was prepared.
            val currentSessions = if (subscriptionBased) {
                val refreshedChainSessions = runCatching { nodeService.loadActiveSessions(wallet.sentinelAddress) }
                    .getOrDefault(preparedSessions)
                observeSessions(refreshedChainSessions, preparedSessions)
            } else {
                preparedSessions
            }
            var connectedProfile: VpnTunnelProfile? = null
            val selectedExitSession = withContext(Dispatchers.IO) {
                resolveExitSession(selectedEntrySession, preferredExit, wallet, subscriptionBased, route, currentSessions) { connectedProfile = it }
            }
            val resolvedRoute = MultiHopRoute(
                entrySessionId = selectedEntrySession.sessionId,
                exitSessionId = selectedExitSession.sessionId,
                entryNodeAddress = preferredEntry.nodeAddress,
                exitNodeAddress = preferredExit.nodeAddress,
                subscriptionBased = subscriptionBased,
                createdAt = route?.createdAt ?: System.currentTimeMillis(),
                entryProfile = selectedEntrySession.profile,
                exitProfile = selectedExitSession.profile
            )
            val routedProfile = requireNotNull(connectedProfile).copy(route = resolvedRoute)
            preferences.removeMultihopRoutesMatching(resolvedRoute)
            val snapshot = ActiveTunnelSnapshot(
                configText = routedProfile.profile,
                mode = RoutingMode.MULTI_HOP,
                billingModel = if (subscriptionBased) BillingModel.SUBSCRIPTION else BillingModel.PAY_AS_YOU_GO,
                endpointIp = preferredExit.nodeAddress,
                virtualAddress = null,
                entryNodeAddress = preferredEntry.nodeAddress,
                exitNodeAddress = preferredExit.nodeAddress,
                sessionKey = resolvedRoute.sessionKey(),
                title = "",
                entryLocation = preferredExit,
                exitLocation = preferredEntry,
                currentLocation = preferredExit
            )
            preferences.saveActiveTunnel(snapshot)
            activeTunnel = snapshot
            connecting = false
            PreparedMultiHopTunnel(routedProfile, resolvedRoute, snapshot)
        }.onFailure { error ->
            uiState.update { state ->
                state.copy(
                    trustRequest = (error as? NodeCertificateException)?.trustRequest,
                    validatingNodes = false,
                    message = error.message ?: "Unable to prepare the multi-hop tunnel."
                )
            }
        }.getOrElse { return null }
        uiState.update { state ->
            state.copy(
                multiHopRoutes = listOf(account.route) + state.multiHopRoutes.filterNot { saved -> saved.sessionIds.any { it in account.route.sessionIds } },
                activeRouteKey = account.route.sessionKey(),
                pendingSourceSessionId = null,
                pendingMultiHopExitLocationId = exit.id,
                selectedConnectionCatalog = account.snapshot.billingModel,
                routingMode = RoutingMode.MULTI_HOP,
                pendingMultiHopLocationId = exit.id,
                pendingEntryNodeAddress = account.route.entryNodeAddress,
                pendingExitNodeAddress = account.route.exitNodeAddress,
                activeTunnelTitle = account.snapshot.title,
                validatingNodes = false,
                message = "Connecting through the selected multi-hop route."
            )
        }
        refreshWalletStatus(true, true)
        return account.profile
    }

}
