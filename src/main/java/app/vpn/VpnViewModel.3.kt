package app.vpn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.sentinel.ActiveSentinelSession
import app.data.BillingClient
import app.data.DiagnosticsClient
import app.data.NodeDirectory
import app.data.RewardClaimClient
import app.data.SubscriptionClient
import app.data.TunnelProfileClient
import app.data.VpnStore
import app.data.WalletFundingClient
import app.data.WalletManager
import app.model.AccountStatus
import app.vpn2.ActiveTunnelSnapshot
import app.vpn2.BillingModel
import app.model.ConnectionCatalog
import app.model.KeyCustody
import app.model.SavedWallet
import app.model.TunnelHop
import app.vpn2.VpnLocation
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import app.tunnel.TunnelManager
import app.util.subscriptionAllocation
import java.math.BigInteger
import java.util.HashSet
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

data class ConnectResult(val profile: VpnTunnelProfile, val tunnel: ActiveTunnelSnapshot)
data class DisconnectResult(val stopped: Boolean, val title: String, val message: String)

data class FiveMinuteActivation(val cost: String, val freeAttemptsLeft: Int, val requiresPrepare: Boolean)

data class ResumableClaim(val txHash: String, val sessionId: String?, val failedAt: Long?)

data class VpnUiState(
    // Connection.
    val connectionState: ConnectionState = ConnectionState.Disconnected,
    val tunnel: TunnelPreferences = TunnelPreferences(),
    val activeTunnel: ActiveTunnelSnapshot? = null,
    val message: String? = null,
    val detail: String? = null,
    val selectedConnectionCatalog: ConnectionCatalog = ConnectionCatalog.SUBSCRIPTION,
    val connectedSessionId: Long? = null,
    val connectedNodeAddress: String? = null,
    val connectedCatalog: ConnectionCatalog? = null,
    val hopMode: TunnelHop? = null,
    val entryNodeAddress: String? = null,
    val exitNodeAddress: String? = null,
    val exitCountry: String? = null,
    val resolvedEndpointAddress: String? = null,
    // Build / flavour.
    val customerComplaintActionsEnabled: Boolean = false,
    val requiresPersonalDeviceControl: Boolean = false,
    val billingModel: BillingModel = BillingModel.LOCATIONS,
    val freeHoursPerDevice: Int = BillingClient.FREE_HOURS_PER_DEVICE,
    val graceHours: Int = BillingClient.GRACE_HOURS,
    val appAccessResolution: AppAccessResolution = AppAccessResolution(),
    // Wallet / signing readiness.
    val wallet: SavedWallet? = null,
    val balance: BigInteger? = null,
    val fundingAddress: String = "",
    val walletError: String? = null,
    val isCreatingWallet: Boolean = false,
    val isRefreshingBalance: Boolean = false,
    val isPreparingSession: Boolean = false,
    val walletIsFlowKeyWallet: Boolean = false,
    val fundingAmount: String = WalletUi.DEFAULT_BACKEND_FUNDING_AMOUNT,
    val fundingAssets: List<PaymentAsset> = emptyList(),
    val selectedFundingAssetSymbol: String = WalletUi.DEFAULT_FUNDING_ASSET_SYMBOL,
    val isFunded: Boolean = false,
    val explorerUrl: String = "https://www.mintscan.io/sentinel",
    val backupConfirmed: Boolean = false,
    // Discovery.
    val locations: List<VpnLocation> = emptyList(),
    val nodes: List<VpnLocation> = emptyList(),
    val sessions: List<ActiveSentinelSession> = emptyList(),
    val countryOptions: List<CountryNodeOption> = emptyList(),
    val selectedLocationId: String = "",
    val routingMode: RoutingMode = RoutingMode.AUTO,
    val isRefreshing: Boolean = false,
    val hasRefreshedNodes: Boolean = false,
    // Billing client state.
    val billingHours: BillingClientHours? = null,
    val sessionActive: Boolean = false,
    val isActivatingSession: Boolean = false,
    val isShortActivation: Boolean = false,
    // Sentinel subscriptions / frontend-keys flow.
    val connectionCostEstimate: String = "~\$0.22",
    val rpcDiagnostics: SentinelRpcDiagnostics = SentinelRpcDiagnostics(),
    val walletPrivateKeyStatus: WalletPrivateKeyStatus = WalletPrivateKeyStatus(),
    val isImportingFlowKey: Boolean = false,
    val flowKeyImportError: String? = null,
    val flowKeyImportAddress: String? = null,
    val subscriptions: List<ActiveSubscription> = emptyList(),
    val selectedSubscriptionId: String? = null,
    val keyCustody: KeyCustody = KeyCustody.AUTHORIZED_PEER,
    val sessionCost: String = "~\$0.22",
    val mintFeeCost: String = "~\$0.25",
    val initialDepositEstimate: String = "~\$2.75",
    val isDiagnosing: Boolean = false,
    val lastDiagnosticReport: String? = null,
    val pendingTxHash: String? = null,
    val resumableClaims: List<ResumableClaim> = emptyList(),
    val isClaimingReward: Boolean = false,
    val rewardClaimResult: String? = null,
    val herokuOutboundIpv4: String? = null,
    // Payment options modal.
    val showAnyWalletSheet: Boolean = false,
    val anyWalletTab: AnyWalletTab = AnyWalletTab.NATIVE,
    val flowWalletLookupAddress: String = "",
    val flowWalletLookupLedgerPath: String = "m/44'/539'/0'/0/1",
    val flowWalletLookupBusy: Boolean = false,
    val flowWalletLookupBalances: List<String> = emptyList(),
    val flowWalletLookupError: String? = null,
    val anyWalletFundingAmount: String = WalletUi.DEFAULT_BACKEND_FUNDING_AMOUNT,
    val anyWalletFundingAssetSymbol: String = WalletUi.DEFAULT_FUNDING_ASSET_SYMBOL,
    val anyWalletFundingAssets: List<PaymentAsset> = emptyList(),
    val anyWalletFundingBusy: Boolean = false,
    val anyWalletFundingResult: String? = null,
    val showCardPayModal: Boolean = false,
    val cardPayAmount: String = "",
    val cardPayBusy: Boolean = false,
    val cardPayResult: String? = null,
)

class VpnViewModel(
    application: Application,
    val store: VpnStore,
    val walletManager: WalletManager,
    val nodeDirectory: NodeDirectory,
    val billingClient: BillingClient,
    val tunnelManager: TunnelManager,
    val subscriptionClient: SubscriptionClient,
    val walletFunding: WalletFundingClient,
    val diagnostics: DiagnosticsClient,
    val rewardClaims: RewardClaimClient,
    val profileClient: TunnelProfileClient,
) : AndroidViewModel(application) {

    var accountStatus: AccountStatus? = null
    var refreshJob: Job? = null
    var activeProfile: VpnTunnelProfile? = null
    var activeTunnel: ActiveTunnelSnapshot? = null
    var userDisconnected: Boolean = false
    var connectedAt: Long = 0L
    var reconnecting: Boolean = false
    var lastBalanceRefreshAt: Long = 0L
    var pendingSessionId: Long? = null
    var balanceJob: Job? = null
    var sessionJob: Job? = null
    var statusJob: Job? = null
    var diagnosticsJob: Job? = null
    val connectMutex = Mutex()
    var tunnelStatusListener: TunnelStatusListener? = null
    val inFlightActions = LinkedHashSet<String>()
    val uiState = MutableStateFlow(VpnUiState())

    /**
     * Picks the node to use, reuses or opens a Sentinel session on it and prepares the tunnel profile.
     * Returns the prepared profile, or null when nothing could be prepared.
     */
    suspend fun connect(): VpnTunnelProfile? {
        val state = uiState.value
        val auto = state.selectedLocationId == "auto"
        // Auto mode only draws from plan nodes, so with no subscriptions it switches billing to
        // locations, closes the wallet sheet and asks for a manual pick. It does not try
        // pay-as-you-go nodes.
        if (auto && state.subscriptions.isEmpty()) {
            uiState.update {
                it.copy(
                    billingModel = BillingModel.LOCATIONS,
                    showAnyWalletSheet = false,
                    message = "Choose a node to connect.",
                )
            }
            return null
        }
        // Only online nodes whose protocol engine is installed can be picked automatically. Manual
        // picks skip this filter and are checked further down.
        val candidates = state.nodes.filter { it.isOnline && it.protocol in SUPPORTED_PROTOCOLS }
        val planNodeAddresses = state.sessions.filter { it.isPlanSession }.mapTo(HashSet()) { it.nodeAddress }
        val selectedNode = if (!auto) {
            // A manual pick is looked up in the full location list, not in the filtered
            // candidates. A blank address counts as no selection.
            state.locations.firstOrNull { it.id == state.selectedLocationId }?.takeUnless { it.address.isBlank() }
        } else {
            // Prefer nodes the plan already holds a session on.
            val planNodes = candidates.filter { it.address in planNodeAddresses }
            (if (planNodes.isNotEmpty()) planNodes else candidates).randomOrNull()
        }
        if (selectedNode == null) {
            showConnectError(
                if (auto) "No healthy nodes are currently available in your plan. Refresh Locations and try again."
                else "The selected Sentinel node is no longer online. Choose another location."
            )
            return null
        }
        // Manual picks can be offline-agnostic or on an uninstalled protocol, so the protocol is
        // checked here. Auto picks always pass this check.
        if (selectedNode.protocol !in SUPPORTED_PROTOCOLS) {
            showConnectError("${selectedNode.protocol.displayName} is online and listed, but its VPN engine is not installed yet.")
            return null
        }
        val wallet = state.wallet
        if (wallet == null) {
            // The message depends on key custody. Any custody without a wallet still stops the
            // connect here.
            showConnectError(
                if (state.keyCustody == KeyCustody.CLASSIC) "This subscription does not have a provisioned Sentinel client session yet."
                else "Create or import a wallet before connecting to a paid Sentinel session."
            )
            return null
        }
        uiState.update { it.copy(isPreparingSession = true, message = null) }

        val result = runCatching {
            val (node, sessions) = coroutineScope { selectedNode to loadActiveSessions(wallet, state.sessions) }
            // Auto mode always uses plan sessions, whatever catalog is selected.
            val usePlan = auto || state.selectedConnectionCatalog == ConnectionCatalog.SUBSCRIPTION
            // Sessions from the selected subscription sort first. The sort is stable, so the rest
            // keep their loaded order.
            val matching = sessions
                .filter { it.nodeAddress == node.address && it.isPlanSession == usePlan && it.isActive() }
                .sortedWith(compareByDescending { it.subscriptionId == state.selectedSubscriptionId })
            // First session that already has a stored profile for this node.
            val saved = matching.firstNotNullOfOrNull { session ->
                runCatching { store.loadProfile(session.id, node.address, node.protocol) }
                    .getOrNull()
                    ?.let { session to it }
            }
            val allocation = if (usePlan) {
                subscriptionAllocation(node.address, state.subscriptions, state.selectedSubscriptionId)
            } else {
                null
            }
            val sessionId: Long
            val savedProfile: VpnTunnelProfile?
            when {
                saved != null -> {
                    sessionId = saved.first.id
                    savedProfile = saved.second
                }
                allocation != null -> {
                    sessionId = startPlanSession(wallet, allocation, node, null)
                    savedProfile = null
                }
                else -> {
                    val session = matching.firstOrNull() ?: throw IllegalStateException(
                        if (usePlan) "Your plan has no active Sentinel session for this node yet. Refresh your plan access or choose another subscription node."
                        else "No active pay-as-you-go session exists for this node. Start one from Pay-as-you-go nodes."
                    )
                    sessionId = session.id
                    savedProfile = null
                }
            }

            val profile = if (savedProfile != null) {
                // Older stored profiles may lack an endpoint, so the node's current remote URL
                // fills it in.
                val withEndpoint = if (savedProfile.remoteUrl.isBlank()) savedProfile.copy(remoteUrl = node.remoteUrl) else savedProfile
                val normalized = profileClient.normalize(withEndpoint)
                // The profile is saved again only when filling or normalizing changed it. An
                // unchanged profile is not rewritten.
                if (normalized != savedProfile) {
                    applyProfile(normalized)
                }
                normalized
            } else {
                // A fresh profile needs the wallet key. A secret that cannot be decrypted fails
                // the connect.
                val secret = store.decryptWalletSecret()
                    ?: throw IllegalStateException("The encrypted wallet could not be opened.")
                // Key derivation is CPU work, so it runs off the caller's dispatcher.
                val privateKey = withContext(Dispatchers.Default) { walletManager.privateKeyFromSecret(secret) }
                // The key is zeroed in finally, so it is cleared even when the profile fetch
                // throws.
                try {
                    profileClient.fetchProfile(privateKey, node, sessionId).also { applyProfile(it) }
                } finally {
                    // Clear the key material once the profile request is done.
                    privateKey.fill(0)
                }
            }

            // This follows the same plan choice as the session lookup. In auto mode it is always
            // SUBSCRIPTION.
            val catalog = if (usePlan) ConnectionCatalog.SUBSCRIPTION else ConnectionCatalog.PAY_AS_YOU_GO
            val resolvedAddress = resolveEndpointAddress(node.remoteUrl)
            // Single-hop tunnels leave the exit-hop fields null, which matches the cleared exit
            // fields in the UI state below.
            val tunnel = ActiveTunnelSnapshot(
                profile.protocol,
                TunnelHop.SINGLE_HOP,
                catalog,
                profile.nodeAddress,
                profile.sessionId,
                null,
                null,
                null,
                resolvedAddress,
                node,
            )
            // The snapshot is persisted before the in-memory fields change. If saving throws, the
            // connect fails and activeTunnel keeps its previous value.
            store.saveActiveTunnel(tunnel)
            activeTunnel = tunnel
            // A successful prepare clears any earlier user disconnect.
            userDisconnected = false
            ConnectResult(profile, tunnel)
        }

        result.onSuccess { connection ->
            val profile = connection.profile
            uiState.update {
                it.copy(
                    connectedSessionId = profile.sessionId,
                    connectedNodeAddress = profile.nodeAddress,
                    connectedCatalog = connection.tunnel.catalog,
                    hopMode = TunnelHop.SINGLE_HOP,
                    entryNodeAddress = profile.nodeAddress,
                    exitNodeAddress = null,
                    exitCountry = null,
                    resolvedEndpointAddress = connection.tunnel.resolvedAddress,
                    message = "Connecting with ${profile.protocol.displayName}.",
                )
            }
            // The tunnel starts only after the UI state points at the new session and node.
            startTunnel(true, true)
        }
        result.onFailure { error ->
            uiState.update { it.copy(message = error.message ?: "Unable to prepare the Sentinel tunnel.") }
        }
        // Any failure inside the prepare block returns null instead of throwing.
        return result.getOrNull()?.profile
    }

    companion object {
        /** Protocols whose VPN engine ships with the app. */
        val SUPPORTED_PROTOCOLS: Set<VpnProtocol> = VpnProtocol.entries.filter { it.isInstalled }.toSet()
    }
}
