/*
 * Holds the app's single UI state flow and runs the wallet, Sentinel session, subscription and
 * tunnel work that the screens ask for. Public methods update uiState and launch coroutines in
 * viewModelScope; the long-running ones keep their Job in a field, so a repeated request either
 * joins or skips the running one. A connect goes through connectTunnel, then connect or
 * connectMultiHop, then resolveSession or startSentinelSession and saveTunnelProfile; the caller
 * hands the returned profile to startTunnel. Engine reports come back through
 * onTunnelStateReported, which reconciles pendingTunnel, the stored active tunnel and the
 * notification. lastWallet records when sessions, subscriptions and balance were last verified for
 * a wallet, and several refreshes skip work while that stamp is under 60 seconds old.
 */
package app.vpn

import android.app.Application
import android.app.NotificationManager
import android.net.VpnService
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ui.platform.VpnActionHandler
import app.sentinel.ActiveSentinelSession
import app.sentinel.ApiClient
import app.sentinel.BalanceRefresher
import app.sentinel.probeEndpoints
import app.sentinel.BackendClaim
import app.sentinel.CosmosNftClient
import app.sentinel.IpInfoService
import app.sentinel.NetworkEndpoints
import app.sentinel.NodeCertificateException
import app.sentinel.NodeConnection
import app.sentinel.SentinelClient
import app.sentinel.SentinelClient2
import app.sentinel.SentinelConfig
import app.sentinel.SentinelPrice
import app.sentinel.SentinelRpcClient
import app.sentinel.SessionConnector
import app.sentinel.SessionStarter
import app.sentinel.SubscriptionStarter
import app.sentinel.VpnStateException
import app.sentinel.WalletChain
import app.sentinel.WalletVault
import app.subscription.PlanUtils
import app.tunnel.TunnelHelpers
import app.vpn.backend.BackendClient
import app.vpn.backend.NodeIndexSource
import app.vpn.backend.NodeRepository
import app.notify.TunnelNotifications
import app.vpn2.ActiveSubscription
import app.vpn2.ActiveTunnelSnapshot
import app.vpn2.BillingMode
import app.vpn2.BillingModel
import app.vpn2.MeteringUnit
import app.vpn2.MultiHopRoute
import app.vpn2.MultiHopRules
import app.vpn2.NavSection
import app.vpn2.PaymentMethod
import app.vpn2.PlanOption
import app.sentinel.SentinelPlanDetails
import app.vpn2.RouteCompatibility
import app.vpn2.RoutingMode
import app.vpn2.VpnConnectionState
import app.vpn2.VpnLocation
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import app.vpn2.WalletBalances
import app.vpn2.WalletIdentity
import app.vpn2.WalletMaterial
import com.talnorio.veildvpn.vpn.LeakGuardVpnService
import java.math.BigInteger
import java.net.URISyntaxException
import util.CryptoBytes
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import kotlinx.coroutines.CancellationException
import org.bitcoinj.core.ECKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import vpn.engine.V2RayVpnController
import vpn.engine.VpnEngine
import vpn.engine.VpnEngineManager

/**
 * The one view model of the app. MainActivity builds it from the Application alone; it builds its
 * own clients and keeps the one UI state the screens read.
 */
class VpnViewModel @Throws(URISyntaxException::class) constructor(application: Application) : AndroidViewModel(application) {
    /**
     * The job started by refreshWalletStatus. Its completion handler clears the field only while
     * it still holds this same job, so a newer job stored here is never dropped.
     */
    var refreshJob: Job? = null
    /**
     * Set by connect and connectMultiHop to the snapshot they just saved, read back from storage
     * by restoreActiveSentinelNode, and cleared by resetTunnelState.
     */
    var activeTunnel: ActiveTunnelSnapshot? = null
    var walletMaterial: WalletMaterial? = null
    /**
     * Gates reconnectIfPending. processPendingReconnect sets it to false before making its single
     * reconnect attempt.
     */
    var autoConnect: Boolean = false
    var connectInFlightAt: Long = 0L
    var reconnecting: Boolean = false
    var reconnectAt: Long = 0L
    var statusJob: Job? = null
    var subscriptionsJob: Job? = null
    /**
     * The refreshSentinelStatus job. It also acts as the busy flag that makes a second
     * refreshSentinelStatus call return early.
     */
    @JvmField var balanceJob: Job? = null
    /**
     * The claimFreeDvpnGrant job. claimFreeDvpn refuses to start while it is active, and
     * clearWalletState and onCleared cancel it.
     */
    @JvmField var claimJob: Job? = null
    var profileJob: Job? = null
    /**
     * Either the wallet refresh launched for a pending claim or the pollActivation job.
     * applyFreeClaimUpdate cancels the previous one before it assigns a new job here.
     */
    var activationJob: Job? = null
    /**
     * The claimFreeDvpnFlow job that restores the wallet. refreshWallet and
     * scheduleSubscriptionCheck both check it, so only one restore runs at a time.
     */
    var walletRefreshJob: Job? = null
    /**
     * The snapshot of the tunnel that is being started. Until an engine settles,
     * onTunnelStateReported prefers it over the stored tunnel, and it clears it on CONNECTED or
     * DISCONNECTED.
     */
    var pendingTunnel: ActiveTunnelSnapshot? = null
    /**
     * While false, a DISCONNECTED report that arrives during CONNECTING with a pendingTunnel
     * present is shown as CONNECTING. connectTunnel and every settling state report reset it to
     * false.
     */
    var pendingTunnelSettled: Boolean = false
    /**
     * Incremented by each connectTunnel call that gets the lock. A call that sees the value change
     * by the time its own connect returns discards its result.
     */
    var connectGeneration: Long = 0L
    /**
     * Set when probeProtocols is called during a running probe. runProtocolProbe runs once more
     * when it finds this set, so any number of requests made during one probe collapse into a
     * single rerun.
     */
    var protocolProbePending: Boolean = false
    /**
     * The job shared by concurrent refreshSubscriptions calls. It is cleared on completion only if
     * it is still the stored job.
     */
    var subscriptionRefreshJob: Job? = null
    var pendingImport: String? = null
    /**
     * Set by startTunnel before it picks an engine, and cleared by resetTunnelState.
     */
    var tunnelStartRequested = false
    /**
     * Set to the current time plus 300000 ms (five minutes) together with confirmedPlanId after a
     * purchase or a confirmed claim. It is exposed as pendingPlanDeadlineMs.
     */
    var planRefreshDeadline = 0L
    /**
     * The plan id last confirmed by a purchase or a free claim, which falls back to the default
     * plan id for a claim that names none. It is exposed as pendingPlanId.
     */
    var confirmedPlanId: Long? = null
    @JvmField var balanceState: kotlinx.coroutines.Job? = null
    @JvmField var errorState: kotlinx.coroutines.Job? = null
    var lastConnectTime: Long? = null
    var connecting = false
    var connectAttempt = 0L
    var cooldownUntil = 0L
    /**
     * The wallet material that activateGeneratedWallet hands to completeOnboarding.
     * completeOnboarding and clearWalletState set it back to null, and generatedWallet exposes it.
     */
    var activeProfile: WalletMaterial? = null
    /**
     * A prepared profile that waits for the system VPN consent. reconnectIfPending fills it when
     * consent is still missing, and failConnection, resetTunnelState and clearWalletState clear
     * it.
     */
    @JvmField var pendingProfile: VpnTunnelProfile? = null
    /**
     * The reconnect job launched by reconnectIfPending. isOperationPending reads it and
     * cancelOperation cancels it.
     */
    var connectJob: Job? = null
    /**
     * startSentinelSession joins this job when the subscription stamp is stale, so it reads the
     * subscriptions only after a running plan sync has finished.
     */
    var planSyncJob: Job? = null

    /**
     * The encrypted store behind the mnemonic, the tunnel profiles, the routes and the flags.
     * settingsStore, repository and settings are all aliases of it.
     */
    @JvmField val preferences = WalletVault(application)
    internal val nodeRepository = WalletChain
    /**
     * Each client receives a lambda rather than a value, so it reads preferences.networkEndpoints
     * on every call and picks up endpoints that updateNetworkEndpoints saves later.
     */
    internal val sessionRepository = SentinelConfig { preferences.networkEndpoints }
    internal val sentinelClient = CosmosNftClient { preferences.networkEndpoints }
    internal val nodeService = SentinelClient { preferences.networkEndpoints }
    val apiClient = BackendClient()
    internal val nodeRepository2 = NodeRepository(NodeIndexSource(application.cacheDir))
    internal val balanceCache = IpInfoService
    internal val walletRepository = SentinelRpcClient { preferences.networkEndpoints }
    /**
     * A getter over sentinel, which is initialized further down in the class.
     */
    internal val connectionManager2 get() = sentinel
    /**
     * Used by ensureSentinelAccess and passed to the ApiClient stored in sentinel.
     */
    internal val connectionManager = SessionConnector(preferences, WalletChain)
    /**
     * connectTunnel only uses tryLock on this mutex, so a second connect request that arrives
     * while one is running returns null instead of waiting in line.
     */
    val actionQueue: Mutex = Mutex()
    val lock: Any = Any()
    // Which wallet last had its sessions, subscriptions and Sentinel balance verified, and when.
    var lastWallet = ConnectionReadinessCache(null, 0L, 0L, 0L)

    // Session ids that must not be listed as available nodes.
    @JvmField val activeJobs = linkedSetOf<Long>()
    /**
     * Sessions confirmed locally by rememberSession, kept for 120 seconds so they are listed
     * before the chain reports them. refreshAvailableNodes drops an entry as soon as the live list
     * contains it, or when it expires or is cancelled.
     */
    @JvmField val cachedNodes = LinkedHashMap<Long, ConfirmedSession>()

    // The engines report their state to onTunnelStateReported and their failures to the screen and
    // a notification, through the screens' action handler.
    val tunnelManager: VpnEngineManager by lazy {
        // The engine manager is built on first use, and its creation can happen inside init when
        // restoreActiveSentinelNode finds a saved tunnel. Kinds 8 and 9 are the controller's state
        // and error callbacks and build a new handler on every report; kinds 6 and 7 become the
        // manager's stateSink and errorSink, which startTunnel and refreshEngineState call
        // directly.
        VpnEngineManager(
            listOf(V2RayVpnController(getApplication(), { state -> engineReport(8).invoke(state) }, { error -> engineReport(9).invoke(error) })),
            engineReport(6),
            engineReport(7)
        )
    }

    /** Even kinds hand a state to updateConnectionState; odd kinds notify and show a failure. */
    private fun engineReport(kind: Int) = if (kind % 2 == 0) {
        // Both branches bind the same handler class to this instance. Only the target method name
        // and its signature text differ, and kind is passed on unchanged.
        VpnActionHandler(1, this, VpnViewModel::class.java, "updateConnectionState", "updateConnectionState(Lapp/vpn2/VpnConnectionState;)V", 0, kind)
    } else {
        VpnActionHandler(1, this, VpnViewModel::class.java, "showMessage", "showMessage(Ljava/lang/String;)V", 0, kind)
    }


    /**
     * The initial state is built from stored flags. onboardingComplete is true when either the
     * saved flag or a stored mnemonic exists, and killSwitchEnabled is restored here while init
     * turns the leak guard back on.
     */
    @JvmField val uiState = MutableStateFlow(
        VeilDvpnUiState(
            onboardingComplete = preferences.preferences.getBoolean("onboarding_complete", false) ||
                preferences.hasMnemonic(),
            walletStored = preferences.hasMnemonic(),
            userPath = runCatching {
                // A stored value that is not a BillingMode name makes valueOf throw, and a missing
                // value becomes "", which also throws, so both fall back to CLASSIC.
                BillingMode.valueOf(preferences.preferences.getString("user_path", "CLASSIC") ?: "")
            }.getOrDefault(BillingMode.CLASSIC),
            showLocationsTutorial = !preferences.preferences.getBoolean("locations_tutorial_seen", false),
            networkEndpoints = preferences.networkEndpoints,
            killSwitchEnabled = preferences.preferences.getBoolean("kill_switch_enabled", false),
            multiHopRoutes = preferences.multihopRoutes
        )
    )
    /**
     * Three aliases that all return the same MutableStateFlow, for callers that use other names.
     */
    val _uiState get() = uiState
    val state get() = uiState
    val hierarchyState get() = uiState

    /**
     * The order matters. The wallet restore starts first if a mnemonic is stored, a tunnel saved
     * by an earlier run is then reconciled with the engine's real state, the readiness stamps are
     * zeroed, and only then do the locations, catalog and balance refreshes start.
     */
    init {
        scheduleSubscriptionCheck()
        restoreActiveSentinelNode()
        resetReconciliationState()
        unifiedRefresh()
        // refreshBalances with its default arguments is refreshSentinelStatus(false, false), so it
        // sets no busy flag and skips any part whose stamp is still fresh.
        val initialDelayMs = 0L
        viewModelScope.launch {
            delay(initialDelayMs)
            refreshBalances()
        }
        // Restore the kill switch if it was left enabled.
        if (preferences.preferences.getBoolean("kill_switch_enabled", false)) {
            // The enabler runs in a coroutine, so a persisted kill switch is re-armed without
            // blocking the constructor.
            viewModelScope.launch { killSwitchEnable() }
        }
    }


    /**
     * Joins the names with ", ", so ["Sentinel"] gives "Updated available balances. Sentinel is
     * temporarily unavailable."
     */
    private fun balancesUnavailableNotice(unavailable: Collection<*>): String =
        "Updated available balances. ${unavailable.joinToString()} is temporarily unavailable."

    /**
     * The stored pending claim id is cleared first, so claimPendingFreeDvpn cannot resume an old
     * claim while this check runs. A null claim from the backend means there is nothing to
     * restore, and the stage goes back to IDLE.
     */
    suspend fun restoreFreeDvpn() {
        preferences.setPendingFreeDvpnClaim(null)
        val wallet = _uiState.value.wallet
        if (wallet == null) {
            _uiState.update {
                it.copy(
                    freeDvpnClaimStage = ConnectionPhase.ERROR,
                    freeDvpnClaimMessage = "Open the wallet before restoring Free DVPN."
                )
            }
            return
        }
        _uiState.update {
            it.copy(
                freeDvpnClaimStage = ConnectionPhase.VERIFYING,
                freeDvpnClaimMessage = "Checking Free DVPN for this wallet..."
            )
        }
        runCatching { awaitFreeDvpnStatus(wallet) }
            .onSuccess { claim ->
                if (claim != null) {
                    applyFreeClaimUpdate(claim)
                } else {
                    _uiState.update {
                        it.copy(
                            freeDvpnClaimStage = ConnectionPhase.IDLE,
                            freeDvpnClaimMessage = null
                        )
                    }
                }
            }
            .onFailure { error -> handleFreeClaimError(error) }
    }

    /**
     * Returns at once when the connection manager yields a non-null result, and a thrown error
     * counts the same as null. Otherwise a positive P2P balance under a fresh stamp is enough to
     * pass. If neither holds, the balances are reloaded.
     */
    private suspend fun ensureSentinelAccess(wallet: WalletIdentity) {
        if (runCatching { connectionManager.connect(wallet.sentinelAddress, "start") }.getOrNull() != null) {
            return
        }
        val walletAddress = wallet.sentinelAddress
        // The check is made twice: once before waiting on a running balance job, and again after
        // it, because that job may have just stamped the balance as fresh.
        if (!lastWallet.hasFreshBalance(walletAddress, System.currentTimeMillis())) {
            // Wait for a balance refresh that is already running.
            balanceJob?.takeIf { it.isActive }?.join()
        }
        if (lastWallet.hasFreshBalance(walletAddress, System.currentTimeMillis())) {
            val balance = _uiState.value.balances.p2pMicro.toBigIntegerOrNull()
            // Example: a p2pMicro of "1500" has signum 1 and passes. A value of "0", or text that
            // is not a number, falls through to the reload.
            if (balance != null && balance.signum() == 1) {
                return
            }
        }
        // The refreshed balances replace the UI balances even when some networks failed. The zero
        // check only runs when Sentinel itself answered, so an unreachable network never raises
        // the zero-balance error.
        val result = BalanceRefresher(sessionRepository, _uiState.value.balances, wallet).refresh()
        _uiState.update { it.copy(balances = result.balances) }
        if (!result.unavailableNetworks.contains("Sentinel")) {
            lastWallet = lastWallet.withWalletAddress(walletAddress).copy(sentinelBalanceVerifiedAt = System.currentTimeMillis())
            val balance = result.balances.p2pMicro.toBigIntegerOrNull()
            // Only an exact zero throws. A null parse or a positive value returns normally after
            // the stamp is set.
            if (balance != null && balance.signum() == 0) {
                throw IllegalStateException("Sentinel access is still being prepared. Refresh and try again. Purchased plans and Bluefrens access include sponsored network fees; no P2P deposit is required.")
            }
        }
    }

    /**
     * Returns the current UI subscriptions while the stamp is fresh. Otherwise it waits for a
     * running load, checks again, and finally runs syncPlans and reads the result back from
     * uiState. On failure it returns fallback and leaves the stamp untouched.
     */
    private suspend fun loadSubscriptions(
        wallet: WalletIdentity,
        fallback: List<ActiveSubscription>
    ): List<ActiveSubscription> {
        val walletAddress = wallet.sentinelAddress
        if (lastWallet.hasFreshSubscriptions(walletAddress, System.currentTimeMillis())) {
            return _uiState.value.activeSubscriptions
        }
        // Wait for a subscription load that is already running.
        subscriptionsJob?.takeIf { it.isActive }?.join()
        if (lastWallet.hasFreshSubscriptions(walletAddress, System.currentTimeMillis())) {
            return _uiState.value.activeSubscriptions
        }
        // syncPlans writes into uiState, so the list is read back from the state once it returns,
        // rather than taken from a return value.
        val result = runCatching { syncPlans(wallet); _uiState.value.activeSubscriptions }
        result.onSuccess { subscriptions ->
            // Ignore results for a wallet that is no longer open.
            if (_uiState.value.wallet?.sentinelAddress == walletAddress) {
                lastWallet = lastWallet.withWalletAddress(walletAddress)
                    .copy(subscriptionsVerifiedAt = System.currentTimeMillis())
            }
        }
        // The synced list is returned even when the wallet changed meanwhile; only the freshness
        // stamp is withheld in that case.
        return result.getOrDefault(fallback)
    }

    fun dismissTransientMessage() {
        // Returning the same state object leaves the flow's value untouched when there is no
        // message to clear.
        _uiState.update { state ->
            if (state.message != null) state.copy(message = null) else state
        }
    }


    /**
     * Makes up to three attempts, waiting 0, 1500 and 4000 ms before each (5.5 s in all). Every
     * attempt signs a new challenge. The first success returns, and that can be a null claim.
     * After three failures the last error is thrown.
     */
    suspend fun awaitFreeDvpnStatus(identity: WalletIdentity): BackendClaim? {
        var lastFailure: Throwable? = null
        for (delayMs in RETRY_DELAYS_MS) {
            if (delayMs > 0) delay(delayMs)
            val result = runCatching {
                val walletInfo = unlockWallet(identity)
                withContext(Dispatchers.IO) {
                    apiClient.fetchClaimStatus(
                        challengeId = walletInfo.challengeId,
                        publicKeyBase64 = walletInfo.publicKeyBase64,
                        signatureBase64 = walletInfo.signatureBase64,
                    )
                }
            }
            result
                .onSuccess { return it }
                .onFailure { lastFailure = it }
        }
        throw lastFailure ?: IllegalStateException("Free DVPN status is unavailable.")
    }

    /**
     * Keeps sessions that are active now, then keeps the first occurrence of each id, so on a
     * clash the subscription argument wins over fetched. The result is sorted by ascending id.
     * Example: [5, 3 expired] and [5', 2] give [2, 5], where 5 comes from the first list.
     */
    fun observeSessions(
        subscription: List<ActiveSentinelSession>,
        fetched: List<ActiveSentinelSession>,
    ): List<ActiveSentinelSession> {
        val now = System.currentTimeMillis()
        return (subscription + fetched).asSequence()
            .filter { it.isActiveAt(now) }
            .distinctBy(ActiveSentinelSession::id)
            .sortedBy(ActiveSentinelSession::id)
            .toList()
    }

    /**
     * The mnemonic is written before the flags, and commit() writes synchronously and reports
     * failure. Any error goes to onError and returns before the UI state or activeProfile change.
     */
    fun completeOnboarding(wallet: WalletMaterial) {
        try {
            preferences.storeMnemonic(wallet.mnemonic)
            val saved = preferences.preferences.edit()
                .putBoolean("onboarding_complete", true)
                .putString("user_path", "CRYPTO")
                .commit()
            if (!saved) throw IllegalStateException("Unable to save the initial preferences.")
        } catch (failure: Throwable) {
            onError(failure)
            return
        }
        activeProfile = null
        _uiState.update {
            it.copy(
                userPath = BillingMode.CRYPTO,
                section = NavSection.WALLET,
                wallet = wallet.identity,
                onboardingComplete = true,
                walletStored = true,
                walletFlow = null,
                generatedMnemonic = null,
                selectedNftAvatarTokenId = preferences.getNftAvatar(wallet.identity.cosmosAddress),
                walletRestoreError = null,
                message = "The Cosmos and Sentinel wallet is encrypted on this device.",
            )
        }
        // The refreshes are launched in this order: balances with the busy flag, the endpoint
        // probe, sessions, the chain session sync with its pending reconnect, and the resumption
        // of any claim left pending in storage.
        refreshSentinelStatus(true, true)
        startEndpointProbe()
        refreshWalletStatus(true, true)
        startEndpointFetch()
        claimPendingFreeDvpn()
    }

    /**
     * Prepares one hop of a multi-hop route. Only protocols listed in MultiHopRules are accepted.
     * A stored profile is reused when one exists; otherwise a pay-as-you-go hop reuses an existing
     * session while a subscription hop always opens a new one, and the node handshake then
     * produces the profile.
     */
    suspend fun resolveSession(
        identity: WalletIdentity,
        location: VpnLocation,
        subscribed: Boolean,
        requestedSessionId: Long?,
        sessions: List<ActiveSentinelSession>,
        client: SentinelClient2,
    ): VpnTunnelProfile {
        val vault = preferences
        val tcp = MultiHopRules.tcpTransportProtocols + MultiHopRules.multiHopProtocols
        if (location.protocol !in tcp) {
            throw IllegalStateException("This protocol is not enabled for multi-hop.")
        }
        val nodeAddress = location.nodeAddress
        // A session matches when its node, its billing kind and its activity at this moment all
        // agree with the hop. requestedSessionId must be among those matches, or the call fails.
        val choice = sessions.filter {
            it.nodeAddress == nodeAddress && it.subscriptionBased == subscribed && it.isActiveAt(System.currentTimeMillis())
        }
        val hopLabel = location.moniker
        val requested = requestedSessionId?.let { requested ->
            choice.firstOrNull { it.id == requested }
                ?: throw IllegalStateException(
                    "Session #${requested} for ${hopLabel.ifBlank { "one hop" }} is no longer active."
                )
        }

        // Reuse a tunnel already stored for one of the matching sessions; lookup failures count as misses.
        val stored = (listOfNotNull(requested) + choice)
            .distinctBy(ActiveSentinelSession::id)
            .firstNotNullOfOrNull {
                runCatching { vault.findTunnel(it.id, nodeAddress, location.protocol) }.getOrNull()
            }
        if (stored != null) {
            // A stored tunnel with no endpoint takes the node's remote address as its endpoint.
            val withApi = if (stored.remoteAddress.isBlank()) stored.copy(remoteAddress = location.remoteAddress) else stored
            // Pinning can change the profile, so the pinned copy is the one saved and returned.
            val pinned = client.pinTlsCertificates(withApi)
            saveTunnelProfile(pinned)
            return pinned
        }

        // Subscription hops start a new session; pay-as-you-go hops need an existing one.
        val harvest = requested?.id ?: choice.map(ActiveSentinelSession::id).firstOrNull()
        // For pay-as-you-go this resolves to the requested id when there is one, and otherwise to
        // the first matching session.
        val sessionId = if (subscribed) null else requested?.id ?: harvest
        // The saved route transactions of this id are cleared only after a successful handshake.
        val intentId = "plan|${identity.sentinelAddress}|$nodeAddress"
        val resolvedId = when {
            sessionId != null -> sessionId
            !subscribed -> throw IllegalStateException(
                "No active pay-as-you-go session exists for ${hopLabel.ifBlank { "this hop" }}."
            )
            else -> {
                val subscription = PlanUtils.subscriptionForNode(
                    nodeAddress,
                    _uiState.value.activeSubscriptions,
                    _uiState.value.cryptoPlans,
                ) ?: throw IllegalStateException("No active subscription includes ${hopLabel.ifBlank { "this hop" }}.")
                // The subscription is looked up from the live UI state rather than from the
                // sessions argument, because a subscription hop needs a plan that covers the node
                // and not an existing session.
                startSentinelSession(identity, subscription, location, intentId)
            }
        }

        val pass = vault.mnemonic
            ?: throw IllegalStateException("The encrypted wallet could not be opened.")
        // The key is derived on the Default dispatcher so that the key derivation does not run on
        // the main thread.
        val key = withContext(Dispatchers.Default) { deriveSigningKey(pass) }
        // The key bytes are wiped whether or not the handshake succeeds.
        try {
            val stored2 = withContext(Dispatchers.IO) { client.handshake(key, location, resolvedId) }
            saveTunnelProfile(stored2)
            vault.removeRouteTransactions(listOf(intentId))

            return stored2
        } finally {
            key.fill(0)
        }
    }

    /**
     * Picks the node to use, reuses or opens a Sentinel session on it and prepares the tunnel profile.
     * Returns the prepared profile, or null when nothing could be prepared.
     */
    suspend fun connect(): VpnTunnelProfile? {
        // Validation happens before the busy flag is set, so each early return leaves busy
        // untouched and only shows a message. Auto mode with no subscriptions sends the user to
        // Locations.
        val state = uiState.value
        val auto = state.selectedLocationId == "auto"
        if (auto && state.activeSubscriptions.isEmpty()) {
            uiState.update {
                it.copy(
                    section = NavSection.LOCATIONS,
                    showPlans = false,
                    message = "Choose a node to connect.",
                )
            }
            return null
        }
        // In auto mode only healthy nodes with a supported protocol are candidates. A manual pick
        // is taken as stored, and its protocol is checked separately afterwards.
        val candidates = state.locations.filter { it.healthy && it.protocol in SUPPORTED_PROTOCOLS }
        val planNodeAddresses = state.activeSessions.filter { it.subscriptionBased }.mapTo(HashSet()) { it.nodeAddress }
        val selectedNode = if (!auto) {
            // A listed location whose node address is blank counts as missing, and the user gets
            // the "no longer online" message.
            state.locations.firstOrNull { it.id == state.selectedLocationId }?.takeUnless { it.nodeAddress.isBlank() }
        } else {
            // Prefer nodes the plan already holds a session on.
            val planNodes = candidates.filter { it.nodeAddress in planNodeAddresses }

            (if (planNodes.isNotEmpty()) planNodes else candidates).randomOrNull()
        }
        if (selectedNode == null) {
            showMessage(
                if (auto) "No healthy nodes are currently available in your plan. Refresh Locations and try again."
                else "The selected Sentinel node is no longer online. Choose another location."
            )
            return null
        }
        if (selectedNode.protocol !in SUPPORTED_PROTOCOLS) {
            showMessage("${selectedNode.protocol.label} is online and listed, but its VPN engine is not installed yet.")
            return null
        }
        val wallet = state.wallet
        if (wallet == null) {
            showMessage(
                if (state.userPath == BillingMode.CLASSIC) "This subscription does not have a provisioned Sentinel client session yet."
                else "Create or import a wallet before connecting to a paid Sentinel session."
            )
            return null
        }
        uiState.update { it.copy(busy = true, message = null) }

        val result = runCatching {
            // The chosen node is paired with the merged session list. If the chain read fails,
            // loadActiveSessions falls back to the sessions already shown.
            val (node, sessions) = coroutineScope { selectedNode to loadActiveSessions(wallet, state.activeSessions) }
            // Auto mode always connects through the plan. A manual pick uses the plan only when
            // the subscription catalog is selected.
            val usePlan = auto || state.selectedConnectionCatalog == BillingModel.SUBSCRIPTION
            // The selected session sorts first. The sort is stable, so the rest keep their loaded
            // order.
            val matching = sessions
                .filter { it.nodeAddress == node.nodeAddress && it.subscriptionBased == usePlan && it.isActiveAt(System.currentTimeMillis()) }
                .sortedWith(compareByDescending { it.id == state.selectedSessionId })
            // First session that already has a stored profile for this node.
            val saved = matching.firstNotNullOfOrNull { session ->
                runCatching { preferences.findTunnel(session.id, node.nodeAddress, node.protocol) }
                    .getOrNull()
                    ?.let { session to it }
            }
            val allocation = if (usePlan) {
                PlanUtils.subscriptionForNode(node.nodeAddress, state.activeSubscriptions, state.cryptoPlans)
            } else {
                null
            }
            val sessionId: Long
            val savedProfile: VpnTunnelProfile?
            when {
                // A stored profile wins over everything else, so reconnecting to a node with a
                // saved profile never starts a new session.
                saved != null -> {
                    sessionId = saved.first.id
                    savedProfile = saved.second
                }
                // With a covering subscription and no stored profile, a new plan session is always
                // started, even when a matching plan session already exists.
                allocation != null -> {
                    sessionId = startSentinelSession(wallet, allocation, node, null)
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

            val profileClient = nodeClient(node)
            val profile = if (savedProfile != null) {
                val withEndpoint = if (savedProfile.remoteAddress.isBlank()) savedProfile.copy(remoteAddress = node.remoteAddress) else savedProfile
                val normalized = profileClient.pinTlsCertificates(withEndpoint)
                // The profile is saved again only when filling the endpoint or pinning actually
                // changed it.
                if (normalized != savedProfile) {
                    saveTunnelProfile(normalized)
                }
                normalized
            } else {
                val secret = preferences.mnemonic
                    ?: throw IllegalStateException("The encrypted wallet could not be opened.")
                val privateKey = withContext(Dispatchers.Default) { deriveSigningKey(secret) }
                try {
                    withContext(Dispatchers.IO) { profileClient.handshake(privateKey, node, sessionId) }.also { saveTunnelProfile(it) }
                } finally {
                    // Clear the key material once the profile request is done.
                    privateKey.fill(0)
                }
            }

            val catalog = if (usePlan) BillingModel.SUBSCRIPTION else BillingModel.PAY_AS_YOU_GO
            // The endpoint IP shown in the UI is resolved on the IO dispatcher; if the lookup
            // fails, the host text is used as it is.
            val resolvedAddress = withContext(Dispatchers.IO) { resolveEndpointAddress(node.remoteAddress) }
            // The multi-hop fields are null for a single hop, and connectedAt starts at 0;
            // onTunnelStateReported fills the time in once the engine reports CONNECTED.
            val tunnel = ActiveTunnelSnapshot(
                profile.protocol,
                RoutingMode.SINGLE_HOP,
                catalog,
                node.id,
                profile.sessionId,
                null,
                null,
                null,
                resolvedAddress,
                node,
                null,
                null,
                0L,
            )
            preferences.saveActiveTunnel(tunnel)
            activeTunnel = tunnel
            // Setting pendingTunnel lets the next DISCONNECTED report during start-up be shown as
            // CONNECTING instead of failing the connect.
            pendingTunnel = tunnel
            PreparedTunnel(profile, tunnel)
        }

        result.onSuccess { connection ->
            val profile = connection.profile
            uiState.update {
                it.copy(
                    connectedRoutingMode = RoutingMode.SINGLE_HOP,
                    connectedLocationId = connection.snapshot.locationId,
                    connectedMultiHopEntryLocationId = null,
                    connectedMultiHopExitLocationId = null,
                    connectedEndpointIp = connection.snapshot.endpointIp,
                    busy = false,
                    message = "Connecting with ${profile.protocol.label}.",
                )
            }
        }
        result.onFailure { error ->
            uiState.update { it.copy(busy = false, message = error.message ?: "Unable to prepare the Sentinel tunnel.") }
        }
        // Only the profile is returned to the caller; the snapshot has already been saved and
        // stored in the fields.
        return result.getOrNull()?.profile
    }


    /**
     * Prepares the tunnel without starting it. It returns null when another connect holds the
     * mutex, when a tunnel is still active, when preparation fails, or when a newer request
     * superseded this one.
     */
    suspend fun connectTunnel(): VpnTunnelProfile? {
        if (!actionQueue.tryLock()) {
            return null
        }
        // The generation is taken inside the lock, so a request that takes the lock later makes
        // this one's generation stale by the time it checks.
        val generation = connectGeneration + 1L
        connectGeneration = generation
        val profile = try {
            if (blockIfConnected()) {
                return null
            }
            pendingTunnel = null
            pendingTunnelSettled = false
            // The CONNECTING state is shown before the slow work begins, and it is only reset
            // below if the engines agree that nothing is running.
            uiState.update { it.copy(vpnState = VpnConnectionState.CONNECTING) }
            if (uiState.value.routingMode == RoutingMode.MULTI_HOP) {
                connectMultiHop()
            } else {
                connect()
            }
        } finally {
            // The unlock sits in finally, so the early return from blockIfConnected and any thrown
            // error both release the mutex.
            actionQueue.unlock()
        }
        // A newer connect request started while this one was running.
        if (generation != connectGeneration) {
            // The superseded request clears the tunnel fields and the stored tunnel, and returns
            // null so its profile is never started.
            clearActiveTunnel(null)
            return null
        }
        if (profile == null) {
            val disconnected = VpnConnectionState.DISCONNECTED
            // DISCONNECTED is only shown when the manager also reports it, so a failed preparation
            // never hides an engine that is still running.
            if (tunnelManager.computeState() == disconnected) {
                uiState.update { it.copy(vpnState = disconnected) }
            }
        }
        return profile
    }

    fun refreshLocations() {
        // The nodesLoading flag makes a second call a no-op until the running load clears it.
        if (uiState.value.nodesLoading) {
            return
        }
        uiState.update { it.copy(nodesLoading = true, nodesError = null) }
        viewModelScope.launch { fetchLocations() }
    }

    fun refreshSubscriptions(): Job? {
        val current = uiState.value
        val wallet = current.wallet ?: return null
        // A refresh only runs while subscriptions are listed, and a running refresh is returned
        // instead of starting a second one. With an empty list nothing is fetched; the flag is
        // simply cleared and null is returned.
        if (current.activeSubscriptions.isNotEmpty()) {
            subscriptionRefreshJob?.takeIf { it.isActive }?.let { return it }
            val job = viewModelScope.launch { syncSubscriptions(wallet) }
            subscriptionRefreshJob = job
            job.invokeOnCompletion { if (subscriptionRefreshJob === job) subscriptionRefreshJob = null }
            return job
        }
        uiState.update { it.copy(hasActiveListedSubscription = false) }
        return null
    }

    fun refreshDeposits() {
        val wallet = uiState.value.wallet
        // The nftsLoading flag guards against overlapping NFT fetches, and no fetch is made
        // without an open wallet.
        if (wallet == null || uiState.value.nftsLoading) {
            return
        }
        uiState.update { it.copy(nftsLoading = true, nftsError = null) }
        viewModelScope.launch { BluefrensFetcher(this@VpnViewModel, wallet).fetch() }
    }

    fun probeProtocols() {
        // Only one probe runs at a time; see protocolProbePending for how requests made during a
        // run are handled.
        if (protocolProbeRunning) {
            // Run again once the current probe finishes.
            protocolProbePending = true
            return
        }
        protocolProbePending = false
        protocolProbeRunning = true
        viewModelScope.launch { runProtocolProbe() }
    }

    fun refreshEngineState() {
        val engine = tunnelManager
        // Every engine refreshes its own state first, and then the combined state goes through
        // stateSink. stateSink is the kind-6 handler, so the result reaches onTunnelStateReported.
        for (listener in engine.engines as List<VpnEngine>) {
            listener.refreshState()
        }
        engine.stateSink.invoke(engine.computeState())
    }

    fun claimFreeDvpn() {
        val wallet = uiState.value.wallet ?: return
        // A stored pending claim means an earlier claim is still being polled, so a second claim
        // is not submitted. Blank or whitespace-only values count as no pending claim.
        val pendingClaim = preferences.preferences.getString("pending_free_dvpn_claim", null)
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
        // The refresh runs only when a mnemonic is stored and no restore is in progress. Unlike
        // scheduleSubscriptionCheck, it also marks the nodes as loading.
        if (!preferences.hasMnemonic()) {
            return
        }
        if (walletRefreshJob?.isActive == true) {
            return
        }
        uiState.update {
            it.copy(walletRestoring = true, nodesLoading = true, walletRestoreError = null)
        }
        walletRefreshJob = viewModelScope.launch { claimFreeDvpnFlow() }
    }

    fun updateNetworkEndpoints(endpoints: NetworkEndpoints) {
        // A normalization or save error goes to onError and nothing is refreshed. Only the saved,
        // normalized endpoints reach the UI and the follow-up refreshes.
        runCatching {
            val normalized = endpoints.normalized()
            preferences.saveNetworkEndpoints(normalized)
            normalized
        }.onSuccess { saved ->
            uiState.update {
                it.copy(networkEndpoints = saved, message = "Primary network endpoints updated.")
            }
            // The probe, the balance refresh, the NFT fetch, the location reload and the
            // subscription refresh all read the new endpoints through the client lambdas.
            probeProtocols()
            refreshSentinelStatus(true, true)
            refreshDeposits()
            refreshLocations()
            refreshSubscriptions()
        }.onFailure { onError(it) }
    }

    /**
     * Keeps at most one stored profile per node, protocol and kind, where a profile with a route
     * and one without count as different kinds. The new profile goes first. Example: stored
     * [A/WireGuard plain, A/WireGuard routed, B/V2Ray] plus a new A/WireGuard plain gives [new,
     * A/WireGuard routed, B/V2Ray].
     */
    fun saveTunnelProfile(profile: VpnTunnelProfile) {
        val store = preferences
        // The read and the rewrite of the whole list happen under WalletVault.LOCK, so two
        // concurrent saves cannot drop each other's entries.
        synchronized(WalletVault.LOCK) {
            val others = store.tunnelCredentials.filterNot {
                (it.route == null) == (profile.route == null) && it.nodeAddress == profile.nodeAddress &&
                    it.protocol == profile.protocol
            }
            store.encryptAndStore("tunnel_cipher", "tunnel_iv", TunnelHelpers.serializeProfiles(ArrayList(listOf(profile) + others)))
        }
    }

    fun setKillSwitchEnabled(enabled: Boolean) {
        // The preference is written before the UI changes. A failed commit shows a message and
        // leaves both the UI and the leak guard as they were.
        if (uiState.value.killSwitchEnabled == enabled) {
            return
        }
        val saved = runCatching {
            check(preferences.preferences.edit().putBoolean("kill_switch_enabled", enabled).commit()) {
                "Unable to save the kill switch preference."
            }
        }
        if (saved.isFailure) {
            showMessage(saved.exceptionOrNull()?.message ?: "Unable to update the kill switch.")
            return
        }
        uiState.update { it.copy(killSwitchEnabled = enabled) }
        if (!enabled) {
            LeakGuardVpnService.leakGuardStarter.stopLeakGuard(getApplication<Application>())
            return
        }
        // Enabling starts the leak guard right away only while no tunnel runs; otherwise
        // onTunnelStateReported engages it on the next disconnect.
        if (tunnelManager.computeState() == VpnConnectionState.DISCONNECTED) {
            viewModelScope.launch { StartLeakGuardCoroutine(this@VpnViewModel).run() }
        }
    }

    /**
     * The manager's computed state is trusted over the reported one, and the reported state is
     * used only when computeState throws. The result then drives the UI fields, the stored active
     * tunnel, the notification and the leak guard.
     */
    fun onTunnelStateReported(reportedState: VpnConnectionState) {
        val store = preferences
        // The in-flight snapshot is preferred, so notifications during start-up describe the
        // tunnel being started rather than an older stored one.
        val snapshot = pendingTunnel ?: store.activeTunnel
        val current = uiState.value
        val engineState = runCatching { tunnelManager.computeState() }.getOrDefault(reportedState)
        val uiEngineState = uiState.value.vpnState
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
        // Example: a first CONNECTED report with no time in the UI or the snapshot takes the
        // current time; after a restart the stored snapshot's time is kept, so the connection
        // duration survives the restart.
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
                vpnState = state,
                connectedRoutingMode = if (state == disconnected) null else it.connectedRoutingMode,
                connectedLocationId = if (state == disconnected) null else it.connectedLocationId,
                connectedMultiHopEntryLocationId = if (state == disconnected) null else it.connectedMultiHopEntryLocationId,
                connectedMultiHopExitLocationId = if (state == disconnected) null else it.connectedMultiHopExitLocationId,
                connectedEndpointIp = if (state == disconnected) "" else it.connectedEndpointIp,
                connectedAtEpochMillis = connectedAt
            )
        }
        if (state == VpnConnectionState.CONNECTED) {
            // The time is stored together with the snapshot. A failed save is ignored, and the UI
            // then keeps the time it already shows.
            val connected = (pendingTunnel ?: store.activeTunnel)?.copy(connectedAtEpochMillis = connectedAt)
            if (connected != null) {
                runCatching { store.saveActiveTunnel(connected) }
            }
            pendingTunnel = null
            pendingTunnelSettled = false
            // The tunnel is read back from storage so the selection is restored from what was
            // actually saved.
            val active = store.activeTunnel
            if (active != null) {
                uiState.update { ui ->
                    val tunnelLocations = listOfNotNull(active.location, active.multiHopEntryLocation, active.multiHopExitLocation)
                        .distinctBy { it.id }
                    val knownIds = HashSet<String>()
                    for (location in ui.locations) {
                        knownIds.add(location.id)
                    }
                    // The tunnel's locations are appended when the lists lack them, so the
                    // connected node stays visible even if it has dropped out of the current
                    // listing.
                    val locations = ui.locations + tunnelLocations.filter { it.id !in knownIds }
                    val subscribedIds = HashSet<String>()
                    for (location in ui.subscriptionLocations) {
                        subscribedIds.add(location.id)
                    }
                    var subscriptionLocations = ui.subscriptionLocations
                    // Subscription locations only get the tunnel's locations when the tunnel was
                    // connected through the subscription catalog.
                    if (active.locationCatalog == BillingModel.SUBSCRIPTION) {
                        subscriptionLocations = subscriptionLocations + tunnelLocations.filter { it.id !in subscribedIds }
                    }
                    ui.copy(
                        locations = locations,
                        subscriptionLocations = subscriptionLocations,
                        locationCatalog = active.locationCatalog,
                        routingMode = active.routingMode,
                        multiHopEntryLocationId = active.multiHopEntryLocationId,
                        multiHopExitLocationId = active.multiHopExitLocationId,
                        selectedMultiHopRouteId = active.multiHopRouteId,
                        selectedSessionId = active.sessionId,
                        selectedLocationId = active.locationId,
                        selectedConnectionCatalog = active.locationCatalog,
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
            updateTunnelNotification(state, snapshot)
            pendingTunnel = null
            pendingTunnelSettled = false
            runCatching {
                // The stored tunnel is removed on disconnect. A failed commit is ignored, and
                // restoreActiveSentinelNode will then see the old snapshot on the next start.
                check(store.preferences.edit().remove("active_tunnel").commit()) {
                    "Unable to clear the active tunnel state."
                }
            }
            if (uiState.value.killSwitchEnabled) {
                viewModelScope.launch { engageLeakGuard() }
            }
            // One second later the engines are polled again, and the state they report comes back
            // through this method.
            viewModelScope.launch {
                delay(1000L)
                refreshEngineState()
            }
        } else if (state == VpnConnectionState.DISCONNECTING) {
            updateTunnelNotification(state, snapshot)
        }
    }
    fun startWalletImport() {
        // The import flow opens only when no wallet is stored; otherwise the wallet section is
        // shown.
        if (!showStoredWalletIfPresent()) {
            uiState.update {
                it.copy(
                    walletFlow = WalletSetupMode.IMPORT,
                )
            }
        }
    }

    override fun onCleared() {
        // The sequence is bumped under the lock, so a startTunnel whose configure fails after this
        // point sees a newer sequence and leaves activeEngine alone. The engines are closed after
        // that.
        activationJob?.cancel()
        claimJob?.cancel()
        val manager = tunnelManager
        synchronized(manager.lock) {
            manager.sequence += 1L
            manager.activeEngine = null
        }
        (manager.engines as List<VpnEngine>).forEach { it.close() }
    }

    fun updateTunnelNotification(state: VpnConnectionState, snapshot: ActiveTunnelSnapshot?) {
        // Only single-hop WireGuard and AmneziaWG tunnels get this notification; every other
        // tunnel is left without one.
        if (snapshot != null && snapshot.routingMode == RoutingMode.SINGLE_HOP &&
            listOf(VpnProtocol.WIREGUARD, VpnProtocol.AMNEZIA_WG).contains(snapshot.protocol)
        ) {
            if (state == VpnConnectionState.DISCONNECTED) {
                // The notification is cancelled rather than shown with a disconnected state.
                getApplication<Application>().getSystemService(NotificationManager::class.java)?.cancel(7401)
                return
            }
            TunnelNotifications.show(getApplication(), state, snapshot.protocol, false)
        }
    }

    // The tunnel counts as active unless both the UI and the engine manager report it disconnected.
    fun isTunnelActive(): Boolean {
        val uiVpnState = uiState.value.vpnState
        val managerState = tunnelManager.computeState()
        return !(uiVpnState == VpnConnectionState.DISCONNECTED && managerState == VpnConnectionState.DISCONNECTED)
    }

    /**
     * Rebuilds the listed sessions and routes from a fresh chain result and drops any selection
     * that has lost its session. If such a selection belonged to a running tunnel, the user is
     * notified, and for multi-hop the leak guard is started.
     */
    fun refreshAvailableNodes(activeSessions: List<ActiveSentinelSession>) {
        var singleHopRequiresDisconnect = false
        var multiHopRequiresDisconnect = false
        // The disconnect flags are written inside the update lambda, so they reflect the state
        // that was actually applied.
        uiState.update { state ->
            val visibleSessions = activeSessions.filter { session ->
                session.isActiveAt(System.currentTimeMillis()) && session.id !in activeJobs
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

            // The live sessions are passed first, so on a duplicate id the chain's copy wins over
            // the cached one.
            val orderedNodes = cachedNodes.values
                .map { it.session }
                .run { observeSessions(visibleSessions, this) }
            val nodeIds = orderedNodes.mapTo(HashSet()) { it.id }

            // If pruning the stored routes fails, the shown routes are filtered here instead,
            // keeping only those whose session ids are all still listed.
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

            multiHopRequiresDisconnect = !routeAvailable &&
                    state.vpnState != VpnConnectionState.DISCONNECTED
            singleHopRequiresDisconnect = !sessionAvailable &&
                    state.vpnState != VpnConnectionState.DISCONNECTED

            // Example: if selected session 42 is gone, selectedSessionId becomes null, the
            // location goes back to "auto" and the catalog to SUBSCRIPTION; if the VPN was not
            // disconnected, the disconnect notification follows.
            state.copy(
                multiHopRoutes = eligibleMultiHopRoutes,
                selectedMultiHopRouteId = if (routeAvailable) selectedRouteId else null,
                activeSessions = orderedNodes,
                selectedSessionId = if (sessionAvailable) selectedSessionId else null,
                selectedLocationId = if (sessionAvailable && routeAvailable) {
                    state.selectedLocationId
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
            CryptoBytes.showErrorNotification(
                getApplication(),
                7411,
                "VPN bandwidth or time exhausted",
                "A connected Sentinel session has ended. Open Lumora VPN to choose or purchase another session.",
            )
        }
        if (multiHopRequiresDisconnect) {
            // For multi-hop the leak guard is started explicitly, so traffic stays blocked until
            // the user disconnects.
            LeakGuardVpnService.leakGuardStarter.startLeakGuard(getApplication<Application>())
            showMessage("A multi-hop session ended. Traffic remains blocked until you disconnect.")
        }
    }

    fun warnIfConnected(): Boolean {
        // Returns true, after showing a message, whenever the UI or the engine manager reports
        // anything but DISCONNECTED.
        if (!isTunnelActive()) {
            return false
        }
        showMessage("Disconnect the current VPN before switching to another node.")
        return true
    }

    fun showStoredWalletIfPresent(): Boolean {
        if (!preferences.hasMnemonic()) {
            return false
        }
        uiState.update {
            it.copy(
                section = NavSection.WALLET,
                walletFlow = null,
            )
        }
        // A stored wallet that is not loaded yet triggers the restore; scheduleSubscriptionCheck
        // skips this if a restore is already running.
        if (uiState.value.wallet == null) {
            scheduleSubscriptionCheck()
        }
        return true
    }

    fun resetTunnelState(message: String?) {
        // Clears the in-memory tunnel fields, the stored active tunnel and every connected field
        // in the UI. A failed commit is ignored, so the UI is still reset.
        activeTunnel = null
        tunnelStartRequested = false
        pendingProfile = null
        runCatching {
            check(preferences.preferences.edit().remove("active_tunnel").commit()) {
                "Unable to clear the active tunnel state."
            }
        }
        uiState.update {
            it.copy(
                connectedAtEpochMillis = 0L,
                vpnState = VpnConnectionState.DISCONNECTED,
                connectedLocationId = null,
                connectedRoutingMode = null,
                connectedMultiHopEntryLocationId = null,
                connectedMultiHopExitLocationId = null,
                connectedEndpointIp = "",
                busy = false,
                message = message,
            )
        }
    }

    fun dismissPayAsYouGoQuote() {
        uiState.update { it.copy(payAsYouGoQuote = null, multiHopPayAsYouGoQuote = null) }
    }

    fun dismissConfirmation() {
        uiState.update { it.copy(cryptoPurchaseReview = false) }
    }

    /** The plans sheet's pick: the crypto plan becomes the selected one and its review opens (ActionTask 13 pays it). */
    fun reviewCryptoPlan(option: PlanOption) {
        uiState.update {
            // A plan id that is not numeric, or a plan missing from cryptoPlans, returns the state
            // unchanged, so the review does not open.
            val details = option.sentinelPlanId.toLongOrNull()?.let { id -> it.cryptoPlans[id] } ?: return@update it
            it.copy(selectedPlanId = option.id, cryptoPlan = details, cryptoPurchaseReview = true, cryptoPurchaseError = null)
        }
    }

    fun cancelWalletImport() {
        pendingImport = null
        uiState.update {
            it.copy(
                walletFlow = null,
                busy = false,
            )
        }
    }

    /**
     * Picks an engine for the profile and claims it under the manager lock, then configures it
     * outside the lock. It refuses while any engine is not disconnected, and reports a missing
     * engine or a configure failure through errorSink.
     */
    fun startTunnel(profile: VpnTunnelProfile) {
        tunnelStartRequested = true
        val manager = tunnelManager
        // Chained profiles run on the Xray engine, or on V2Ray when Xray is missing.
        val engine = if (profile.route != null) {
            (manager.enginesByProfile[VpnProtocol.XRAY] ?: manager.enginesByProfile[VpnProtocol.V2RAY]) as VpnEngine?
        } else {
            manager.enginesByProfile[profile.protocol] as VpnEngine?
        }
        if (engine == null) {
            manager.errorSink.invoke("${profile.protocol.label} is not installed in this build.")
            return
        }
        val generation: Long? = synchronized(manager.lock) {
            // The active engine is checked first, and every engine is checked after that, so an
            // engine left running outside activeEngine also blocks a new start.
            val runningEngine = manager.activeEngine
                ?.takeIf { it.state != VpnConnectionState.DISCONNECTED }
                ?: (manager.engines as List<VpnEngine>).firstOrNull { it.state != VpnConnectionState.DISCONNECTED }
            if (runningEngine != null) {
                null
            } else {
                // The returned sequence identifies this start; a later stop or onCleared bumps it,
                // and that marks this start as stale.
                manager.sequence += 1L
                manager.activeEngine = engine
                manager.sequence
            }
        }
        if (generation == null) {
            manager.errorSink.invoke("Disconnect the current VPN before switching to another node.")
            return
        }
        val error = runCatching { engine.configure(profile) }.exceptionOrNull()
        if (error != null) {
            synchronized(manager.lock) {
                // Example: this start took sequence 5 and onCleared bumped it to 6 during
                // configure, so the failure leaves activeEngine to whatever set it after the bump.
                if (generation == manager.sequence) {
                    manager.activeEngine = null
                }
            }
            manager.stateSink.invoke(VpnConnectionState.DISCONNECTED)
            manager.errorSink.invoke(
                error.message ?: "Unable to start the ${profile.protocol.label} tunnel.",
            )
        }
    }

    fun stopTunnel() {
        // Without the kill switch the stop runs synchronously, followed by wallet, balance and
        // session refreshes when a wallet is open. With the kill switch on, the stop is launched
        // in a coroutine and nothing is refreshed.
        if (!uiState.value.killSwitchEnabled) {
            tunnelManager.stop()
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
        uiState.update { it.copy(message = null) }
    }

    fun applyFreeClaimUpdate(claim: BackendClaim) {
        val message = claim.message
        val timestamp = claim.nextEligibleAt
        // The status is matched by its ordinal: 0 to 2 mean the claim is still pending, 3 that it
        // is confirmed and 4 that it failed. Any other ordinal throws.
        when (claim.status.ordinal) {
            0, 1, 2 -> {
                val claimId = claim.id
                // The claim id is stored so that claimPendingFreeDvpn can resume polling after a
                // restart.
                preferences.setPendingFreeDvpnClaim(claimId)
                uiState.update {
                    it.copy(
                        freeDvpnClaimStage = ConnectionPhase.ACTIVATING,
                        freeDvpnClaimMessage = message,
                        freeDvpnClaimNextEligibleAt = timestamp,
                    )
                }
                activationJob?.cancel()
                activationJob = viewModelScope.launch {
                    refreshWalletStatus(false, false)
                }
            }

            3 -> {
                preferences.setPendingFreeDvpnClaim(null)
                // Plan id used when the backend does not name one.
                var planId = 262L
                val claimedPlanId = claim.planId
                // The pending plan id and its five-minute deadline are set before the UI update,
                // using the same fallback as planId.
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
                    val plan = state.plans.firstOrNull { it.sentinelPlanId.toLongOrNull() == planId }
                    val subscription = ActiveSubscription(
                        plan?.id ?: "sentinel-$planId",
                        plan?.title ?: "Lumora",
                        expiresAt,
                        PaymentMethod.CRYPTO,
                        planId.toString(),
                        claim.subscriptionId,
                    )
                    // mergeSubscription puts the new subscription first and drops any older one
                    // with the same planId.
                    val subscriptions = mergeSubscription(state.activeSubscriptions, subscription)
                    state.copy(
                        activeSubscriptions = subscriptions,
                        hasActiveListedSubscription = true,
                        listedSubscriptionStatusChecked = true,
                        freeDvpnClaimStage = ConnectionPhase.CONFIRMED,
                        freeDvpnClaimMessage = planExpiryMessage(expiresAt),
                        freeDvpnClaimNextEligibleAt = timestamp,
                        subscriptionLocations = filterEligibleWallets(subscriptions, state.locations, PlanUtils.activePlans(subscriptions, state.cryptoPlans)),
                        selectedLocationId = "auto",
                        selectedConnectionCatalog = BillingModel.SUBSCRIPTION,
                        message = "Lumora Plan is active.",
                    )
                }
                // reconnectIfPending acts only while autoConnect is set. processPendingReconnect
                // then clears the flag, and its own call returns early because connectJob is
                // already active.
                reconnectIfPending()
                processPendingReconnect()
                viewModelScope.launch {
                    refreshSentinelStatus(true, true)
                }
            }

            4 -> {
                preferences.setPendingFreeDvpnClaim(null)
                uiState.update {
                    it.copy(
                        freeDvpnClaimStage = ConnectionPhase.ERROR,
                        freeDvpnClaimMessage = message,
                        freeDvpnClaimNextEligibleAt = timestamp,
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun handleFreeClaimError(error: Throwable) {
        val apiError = error as? VpnStateException
        // Only a VpnStateException with this exact code counts as a cooldown; every other failure
        // is shown as ERROR.
        val notEligible = apiError?.code == "CLAIM_NOT_ELIGIBLE"
        uiState.update { state ->
            val status = if (notEligible) ConnectionPhase.COOLDOWN else ConnectionPhase.ERROR
            val nextEligibleAt = apiError?.details
            val message = if (notEligible && nextEligibleAt != null) {
                val date = runCatching {
                    // details is parsed as an ISO instant and formatted in the device zone and
                    // locale; text that cannot be parsed gives "Available again after the current
                    // 30-day window."
                    claimDateFormatter.format(Instant.parse(nextEligibleAt).atZone(ZoneId.systemDefault()))
                }.getOrElse { "after the current 30-day window" }
                "Available again $date."
            } else {
                error.message ?: "Free DVPN could not be activated."
            }
            state.copy(
                freeDvpnClaimStage = status,
                freeDvpnClaimMessage = message,
                freeDvpnClaimNextEligibleAt = apiError?.details,
            )
        }
    }


    // Verifies both hops, prepares the entry and exit sessions and stores the resulting tunnel.
    suspend fun connectMultiHop(): VpnTunnelProfile? {
        // Validation runs before busy is set. A pay-as-you-go route must already be saved, while a
        // subscription route may start both of its sessions here.
        val initial = uiState.value
        val entry = initial.locations.firstOrNull { it.id == initial.multiHopEntryLocationId }
        val exit = initial.locations.firstOrNull { it.id == initial.multiHopExitLocationId }
        if (entry == null || exit == null) {
            showMessage("Choose an entry and exit node in Locations before connecting.")
            return null
        }
        if (!isRouteAllowed(entry, exit)) {
            showMessage("Multi-hop requires two different online nodes supported by this build.")
            return null
        }
        val wallet = initial.wallet ?: run {
            showMessage("Create or import a wallet before connecting to Sentinel.")
            return null
        }
        val sourceSessionId = initial.selectedMultiHopRouteId
        val route = sourceSessionId?.let { id -> initial.multiHopRoutes.firstOrNull { it.sessionKey() == id } }
        // A saved route fixes its own billing kind; without one, the selected catalog decides.
        val subscriptionBased = route?.subscriptionBased ?: (initial.selectedConnectionCatalog == BillingModel.SUBSCRIPTION)
        if (!subscriptionBased && route == null) {
            showMessage("Purchase both pay-as-you-go hops before connecting this route.")
            return null
        }
        uiState.update { it.copy(busy = true, message = null) }
        val account = runCatching {
            // Each hop prefers the endpoint fetched from the node service. If that fetch fails,
            // the listed location is used, but only while it is healthy and has an address.
            val preferredEntry = runCatching { withContext(Dispatchers.IO) { nodeService.fetchNodeEndpoint(entry).first } }
                .getOrElse {
                    if (!entry.healthy || entry.remoteAddress.isBlank()) {
                        throw IllegalStateException("The entry node could not be verified. Refresh Locations and try again.")
                    }
                    entry
                }
            val preferredExit = runCatching { withContext(Dispatchers.IO) { nodeService.fetchNodeEndpoint(exit).first } }
                .getOrElse {
                    if (!exit.healthy || exit.remoteAddress.isBlank()) {
                        throw IllegalStateException("The exit node could not be verified. Refresh Locations and try again.")
                    }
                    exit
                }
            // If the chain query fails, the sessions already shown are used instead.
            val observedChainSessions = runCatching { nodeService.loadActiveSessions(wallet.sentinelAddress) }
                .getOrDefault(initial.activeSessions)
            val preparedSessions = observeSessions(observedChainSessions, initial.activeSessions)
            // The entry hop uses a client pinned to the entry node, and resolveExitSession builds
            // a separate one for the exit.
            val tlsClient = nodeClient(preferredEntry)
            val selectedEntrySession = resolveSession(
                identity = wallet,
                location = preferredEntry,
                subscribed = subscriptionBased,
                requestedSessionId = route?.entrySessionId,
                sessions = preparedSessions,
                client = tlsClient
            )
            // Subscription routes re-read the chain sessions after the entry hop was prepared.
            val currentSessions = if (subscriptionBased) {
                // Reading the chain again lets the exit lookup see a session that the entry step
                // may just have started.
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
                selectedEntrySession.sessionId,
                selectedExitSession.sessionId,
                preferredEntry.nodeAddress,
                preferredExit.nodeAddress,
                subscriptionBased,
                route?.createdAt ?: System.currentTimeMillis(),
                selectedEntrySession.protocol,
                selectedExitSession.protocol
            )
            // resolveExitSession always calls onProfile before it returns, so the profile is set
            // whenever this line is reached.
            val routedProfile = requireNotNull(connectedProfile).copy(route = resolvedRoute)
            // Stored routes that share either session id are removed, so the new route replaces
            // them.
            preferences.removeMultihopRoutesWithIds(resolvedRoute.sessionIds() as Set<Long>)
            val snapshot = ActiveTunnelSnapshot(
                routedProfile.protocol,
                RoutingMode.MULTI_HOP,
                if (subscriptionBased) BillingModel.SUBSCRIPTION else BillingModel.PAY_AS_YOU_GO,
                preferredExit.id,
                null,
                preferredEntry.id,
                preferredExit.id,
                resolvedRoute.sessionKey(),
                preferredExit.nodeAddress,
                preferredExit,
                preferredEntry,
                preferredExit,
                0L
            )
            preferences.saveActiveTunnel(snapshot)
            activeTunnel = snapshot
            pendingTunnel = snapshot
            connecting = false
            PreparedMultiHopTunnel(routedProfile, resolvedRoute, snapshot)
        }.onFailure { error ->
            uiState.update { state ->
                state.copy(
                    nodeTrustRequest = (error as? NodeCertificateException)?.trustRequest,
                    busy = false,
                    message = error.message ?: "Unable to prepare the multi-hop tunnel."
                )
            }
        }.getOrElse { return null }
        uiState.update { state ->
            state.copy(
                multiHopRoutes = listOf(account.route) + state.multiHopRoutes.filterNot { saved -> saved.sessionIds().any { it in account.route.sessionIds() } },
                selectedMultiHopRouteId = account.route.sessionKey(),
                multiHopEntryLocationId = entry.id,
                multiHopExitLocationId = exit.id,
                selectedConnectionCatalog = account.snapshot.locationCatalog,
                routingMode = RoutingMode.MULTI_HOP,
                connectedRoutingMode = RoutingMode.MULTI_HOP,
                connectedMultiHopEntryLocationId = entry.id,
                connectedMultiHopExitLocationId = exit.id,
                connectedEndpointIp = account.snapshot.endpointIp,
                busy = false,

                message = "Connecting through the selected multi-hop route."
            )
        }
        refreshWalletStatus(true, true)
        return account.profile
    }

    fun onError(error: Throwable) {
        // Unlike showMessage, this also clears the busy flag, which failure paths depend on.
        state.update {
            it.copy(busy = false, message = error.message ?: "The operation failed.")
        }
    }

    fun showMessage(message: String) {
        state.update { it.copy(message = message) }
    }

    fun showNotice(text: String) {
        state.update { it.copy(message = text) }
    }

    /**
     * Requests a challenge from the backend on IO, signs its message with the stored mnemonic on
     * Default, and returns the challenge id together with the public key and signature, each in
     * Base64.
     */
    suspend fun unlockWallet(wallet: WalletIdentity): SignedChallenge {
        val challenge = withContext(Dispatchers.IO) {
            apiClient.createAuthChallenge(wallet.cosmosAddress, wallet.sentinelAddress)
        }
        val mnemonic = preferences.getMnemonic()
            ?: throw IllegalStateException("The encrypted wallet could not be opened.")
        val signed = withContext(Dispatchers.Default) {
            WalletChain.signChallenge(mnemonic, challenge.message)
        }
        return SignedChallenge(challenge.id, signed.publicKeyBase64, signed.signatureBase64)
    }

    fun refreshWalletStatus(
        showLoading: Boolean,
        force: Boolean
    ) {
        // Without a wallet the sessions are cleared and the loading flag is dropped right away.
        val wallet = state.value.wallet
        if (wallet == null) {
            state.update {
                it.copy(
                    activeSessions = emptyList(),
                    sessionsLoading = false
                )
            }
            return
        }
        if (refreshJob?.isActive == true) return

        if (showLoading) {
            // Only show the loading indicator when there is nothing to display yet.
            state.update { it.copy(sessionsLoading = it.activeSessions.isEmpty()) }
        }

        val job = viewModelScope.launch {
            refreshWalletStatusLocked(wallet = wallet, force = force)
        }
        refreshJob = job
        job.invokeOnCompletion {
            if (refreshJob === job) {
                refreshJob = null
            }
        }
    }

    /**
     * Shares balanceJob as its busy flag. busy is cleared by refreshSentinelStatusLocked on
     * success, or by onError when it fails.
     */
    fun refreshSentinelStatus(
        showLoading: Boolean,
        force: Boolean
    ) {
        val wallet = state.value.wallet ?: return
        if (balanceJob?.isActive == true) {
            return
        }

        if (showLoading) {
            state.update { it.copy(busy = true) }
        }

        val job = viewModelScope.launch {
            refreshSentinelStatusLocked(
                wallet = wallet,
                showLoading = showLoading,
                force = force
            )
        }
        balanceJob = job
        job.invokeOnCompletion {
            if (balanceJob === job) {
                balanceJob = null
            }
        }
    }

    /**
     * Opens a plan session on the location's node. It checks that the plan covers the node,
     * settles which Sentinel subscription to use, signs the start with a key derived from the
     * mnemonic, and returns the session id.
     */
    suspend fun startSentinelSession(
        wallet: WalletIdentity,
        subscription: ActiveSubscription,
        location: VpnLocation,
        activeRouteSessionId: String?
    ): Long {
        val planId = subscription.sentinelPlanId.toLongOrNull()
            ?: throw IllegalStateException("The active Sentinel plan is invalid.")
        val planNodes = state.value.cryptoPlans[planId]?.nodeAddresses
        if (!(planNodes ?: emptySet()).contains(location.nodeAddress)) {
            throw IllegalStateException(
                "This node is no longer included in your Sentinel plan. Refresh Locations and choose another node."
            )
        }

        val walletAddress = wallet.sentinelAddress
        val startedAt = System.currentTimeMillis()
        val warm = lastWallet
        // The plan sync is only waited for when the subscription stamp for this wallet is missing
        // or older than 60 seconds.
        if (!(warm.walletAddress == walletAddress && PlanUtils.isWithin(warm.subscriptionsVerifiedAt, startedAt, 60_000L))) {
            // Let an in-flight plan sync finish before relying on the cached subscriptions.
            val existing = planSyncJob
            if (existing != null && existing.isActive) {
                existing.join()
            }
        }

        val planSubscription = state.value.activeSubscriptions.firstOrNull {
            it.paymentMethod == PaymentMethod.CRYPTO && it.sentinelPlanId.toLongOrNull() == planId
        } ?: subscription

        val warmNow = lastWallet
        val fresh = warmNow.walletAddress == walletAddress &&
                PlanUtils.isWithin(warmNow.subscriptionsVerifiedAt, System.currentTimeMillis(), 60_000L)
        val now = System.currentTimeMillis()
        // Reuse the assigned Sentinel subscription only while it is recently verified and not about to expire.
        val assignedSubscriptionId = planSubscription
            .takeIf { fresh }
            ?.takeIf { it.paymentMethod == PaymentMethod.CRYPTO }
            ?.takeIf { it.sentinelPlanId.toLongOrNull() == planId }
            ?.takeIf { it.expiresAt > now + 30_000L }
            ?.sentinelSubscriptionId
            ?.takeIf { it > 0L }

        val (subscriptionId, expiresAt) = coroutineScope {
            resolveProviderForPlanParallel(assignedSubscriptionId, walletAddress, planId, planSubscription, wallet)
        }
        // The stamp is renewed only when the subscription was resolved anew rather than reused.
        if (assignedSubscriptionId == null) {
            val verifiedAt = System.currentTimeMillis()
            lastWallet = lastWallet.withWalletAddress(walletAddress).copy(subscriptionsVerifiedAt = verifiedAt)
        }

        // The resolved id and expiry are written into the matching crypto subscription; without a
        // match the list stays as it is.
        state.update { current ->
            val updated = current.activeSubscriptions.firstOrNull {
                it.paymentMethod == PaymentMethod.CRYPTO && it.sentinelPlanId.toLongOrNull() == planId
            }?.copy(expiresAt = expiresAt, sentinelSubscriptionId = subscriptionId)
            val subscriptions = if (updated != null) {
                PlanUtils.replaceSubscription(current.activeSubscriptions, updated) as List<ActiveSubscription>
            } else {
                current.activeSubscriptions
            }
            current.copy(activeSubscriptions = subscriptions)
        }

        val mnemonic = preferences.getMnemonic()
            ?: throw IllegalStateException("The encrypted wallet could not be opened.")
        val signingKey = withContext(Dispatchers.Default) {
            derivePrivateKey(mnemonic)
        }

        val startedSession = try {
            val nodeAddress = location.nodeAddress
            // The start transaction is recorded under the route id, so a retry confirms the one
            // already sent instead of sending another.
            val routeKey = activeRouteSessionId ?: "plan|$walletAddress|$nodeAddress"
            SessionStarter(
                walletAddress,
                subscriptionId,
                nodeAddress,
                signingKey,
                sentinel,
                "VeilDVPN",
                ECKey.fromPrivate(signingKey, true).pubKey,
                TunnelEffect(this, routeKey, 0)
            ).start()
        } finally {
            // The private key must not outlive the session start.
            signingKey.fill(0)
        }

        // If the start returned no id, the newest session on the chain for this wallet and node is
        // used before giving up.
        return startedSession.sessionId
            ?: nodeService.findLatestSession(walletAddress, location.nodeAddress, true)?.id
            ?: throw IllegalStateException(
                "The plan session is still being finalized. Wait a moment and connect again; no additional payment is required."
            )
    }

    fun scheduleRetry(tick: Int) {
        // When a wallet is already loaded there is nothing to retry.
        if (syncWalletState()) {
            return
        }

        state.update {
            it.copy(busy = true, message = null)
        }

        viewModelScope.launch {
            runScheduledRetry(tick)
        }
    }
    // The members below are the ones the screens, MainActivity and the helper coroutines call and no
    // piece defined; each is written from its callers.
    // The purchase that the plan screen's confirm (ActionTask 13) launches through PurchasePlanCoroutine.
    suspend fun purchaseCryptoPlan(wallet: WalletIdentity, plan: SentinelPlanDetails, option: PlanOption) {
        // Derives a key from the mnemonic, submits the plan subscription, zeroes the key, marks
        // the plan as confirmed for five minutes and forces a status refresh. Cancellation is
        // rethrown so the coroutine still stops; any other error becomes cryptoPurchaseError.
        try {
            val mnemonic = preferences.getMnemonic()
                ?: throw IllegalStateException("The encrypted wallet could not be opened.")
            val signingKey = withContext(Dispatchers.Default) { derivePrivateKey(mnemonic) }
            try {
                SubscriptionStarter(wallet.sentinelAddress, signingKey, sentinel, plan.id, plan.price).start()
            } finally {
                signingKey.fill(0)
            }
            confirmedPlanId = plan.id
            planRefreshDeadline = System.currentTimeMillis() + 300000L
            uiState.update {
                it.copy(cryptoPurchaseSubmitting = false, cryptoPurchaseReview = false, message = "${option.title} is active.")
            }
            refreshSentinelStatus(true, true)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            uiState.update { it.copy(cryptoPurchaseSubmitting = false, cryptoPurchaseError = error.message) }
        }
    }
    /**
     * Built during construction in declaration order, after uiState and the clients above it. The
     * four StateEffect values differ only in their index.
     */
    val paymentService = PaymentService(
        application,
        viewModelScope,
        StateEffect(this, 0),
        preferences,
        WalletChain,
        SolanaAuthManager(application, StateEffect(this, 1), preferences, WalletChain),
        StateEffect(this, 2),
        StateEffect(this, 3)
    )
    /**
     * Aliases of existing fields and getters for callers that use other names; none of them hold
     * their own state.
     */
    val settingsStore get() = preferences
    val repository get() = preferences
    internal val rpcClient get() = walletRepository
    internal val sentinel = ApiClient({ preferences.networkEndpoints }, connectionManager)
    internal val client get() = walletRepository
    val cancelledSessionIds get() = activeJobs
    val pendingSessionIds get() = cachedNodes.keys
    var pendingPlanId: Long?
        get() = confirmedPlanId
        set(value) { confirmedPlanId = value }
    var pendingPlanDeadlineMs: Long
        get() = planRefreshDeadline
        set(value) { planRefreshDeadline = value }
    var refreshStamps: ConnectionReadinessCache
        get() = lastWallet
        set(value) { lastWallet = value }
    val paymentWatcher get() = paymentService
    internal val subscriptionClient get() = sentinel
    /**
     * Set by probeProtocols and cleared in runProtocolProbe's finally block, so a failed probe
     * never leaves it stuck.
     */
    var protocolProbeRunning = false
    var lastNotice: String? = null

    fun getAppContext(): Application = getApplication()

    fun killSwitch() = this

    fun getTunnelService() = tunnelManager

    fun isVpnActive() = isTunnelActive()

    fun hasActiveTunnel() = isTunnelActive()

    /**
     * The wallet counts as loading while the restore job runs or while the UI still shows
     * walletRestoring.
     */
    fun isWalletLoading() = walletRefreshJob?.isActive == true || uiState.value.walletRestoring

    fun reloadLocations() = refreshLocations()

    fun onEndpointsReceived(endpoints: NetworkEndpoints) = updateNetworkEndpoints(endpoints)

    /**
     * The target of the even-kind engine reports.
     */
    fun updateConnectionState(state: VpnConnectionState) = onTunnelStateReported(state)

    fun updateConnectionState(showLoading: Boolean, force: Boolean) = refreshSentinelStatus(showLoading, force)

    fun refreshSessions(showLoading: Boolean, force: Boolean) = refreshWalletStatus(showLoading, force)

    /**
     * Both defaults are false, so the refresh shows no busy state and keeps any part whose stamp
     * is still fresh.
     */
    fun refreshBalances(showLoading: Boolean = false, force: Boolean = false) = refreshSentinelStatus(showLoading, force)

    fun refreshWallet(showLoading: Boolean, force: Boolean) = refreshSentinelStatus(showLoading, force)

    fun clearError() {
        uiState.update { it.copy(message = null) }
    }

    /** Shows a notice once; MainActivity clears it when the screen stops. */
    fun clearPendingNotice() {
        lastNotice = null
        // Clears the shown message as well as lastNotice, and leaves the state untouched when no
        // message is shown.
        uiState.update { if (it.message != null) it.copy(message = null) else it }
    }

    fun failConnection(message: String) {
        pendingProfile = null
        resetTunnelState(message)
    }


    /** Stops every tunnel that is left over when the app comes back to the front without one. */
    fun disconnectAll() {
        // Acts only when the UI says disconnected but an engine still runs, so a tunnel that the
        // UI shows is never stopped here.
        if (uiState.value.vpnState == VpnConnectionState.DISCONNECTED && tunnelManager.computeState() != VpnConnectionState.DISCONNECTED) {
            tunnelManager.stop()
        }
    }

    /**
     * Play purchases read at start: the store plan they name becomes the card subscription. The
     * work is the entitlement branch of the screens' action handler, which this reference binds.
     */
    fun updatePlayEntitlements(productIds: Set<String>) {
        // Routes the product ids through the action handler with kind 3.
        VpnActionHandler(1, this, VpnViewModel::class.java, "updatePlayEntitlements", "updatePlayEntitlements(Ljava/util/Set;)V", 0, 3).invoke(productIds)
    }


    fun acceptNodeTrust() {
        // A stored trust request is needed; a failed store goes to onError and leaves the request
        // shown.
        val request = uiState.value.nodeTrustRequest ?: return
        runCatching { preferences.storeNodeTrust(request) }
            .onSuccess {
                uiState.update { it.copy(nodeTrustRequest = null, message = "${request.nodeName.ifBlank { request.nodeAddress }} is trusted. Connect again.") }
            }
            .onFailure { onError(it) }
    }

    fun dismissNodeTrust() {
        uiState.update { it.copy(nodeTrustRequest = null) }
    }

    /** Refreshes what the current section shows. */
    fun refreshSectionData() {
        // Home reloads sessions and starts the delayed status update, Locations reloads sessions
        // with the loading flag, and every other section refreshes balances and subscriptions
        // without forcing.
        when (uiState.value.section) {
            NavSection.HOME -> {
                refreshWalletStatus(false, false)
                viewModelScope.launch { delayedStatusUpdate(0L) }
            }
            NavSection.LOCATIONS -> refreshWalletStatus(true, false)
            else -> refreshSentinelStatus(true, false)
        }
    }

    fun syncWalletState(): Boolean = uiState.value.wallet != null

    private fun scheduleSubscriptionCheck() {
        // Skipped when no mnemonic is stored or a restore is already running.
        if (!preferences.hasMnemonic() || walletRefreshJob?.isActive == true) return
        uiState.update { it.copy(walletRestoring = true, walletRestoreError = null) }
        walletRefreshJob = viewModelScope.launch { claimFreeDvpnFlow() }
    }

    private fun restoreActiveSentinelNode() {
        activeTunnel = preferences.activeTunnel
        // The manager's current state is reported for a saved tunnel, so a tunnel that stopped
        // while the app was gone is cleared and a live one is shown as connected.
        if (activeTunnel != null) onTunnelStateReported(tunnelManager.computeState())
    }

    private fun resetReconciliationState() {
        lastWallet = ConnectionReadinessCache(null, 0L, 0L, 0L)
    }

    private fun unifiedRefresh() {
        refreshLocations()
        viewModelScope.launch { CatalogRefresher(this@VpnViewModel).refresh() }
        viewModelScope.launch { delayedStatusUpdate(0L) }
    }

    private suspend fun killSwitchEnable() = KillSwitchEnabler(this).enable()

    suspend fun engageLeakGuard() = LeakGuardStartJob(this)()

    fun blockIfConnected(): Boolean = warnIfConnected()

    fun clearActiveTunnel(message: String?) = resetTunnelState(message)

    private suspend fun fetchLocations() = refreshLocationsAction()

    private suspend fun syncSubscriptions(wallet: WalletIdentity) = syncPlans(wallet)

    /** Claims Free DVPN for the open wallet's Bluefrens NFT with a freshly signed challenge. */
    suspend fun claimFreeDvpnGrant(wallet: WalletIdentity) {
        // The stage is set before signing, so the UI shows the check even while the challenge
        // request is still pending.
        uiState.update { it.copy(freeDvpnClaimStage = ConnectionPhase.VERIFYING, freeDvpnClaimMessage = null) }
        runCatching {
            val proof = unlockWallet(wallet)
            apiClient.submitBluefrensClaim(proof.challengeId, proof.publicKeyBase64, proof.signatureBase64)
        }
            .onSuccess { claim -> handleActivationEvent(claim) }
            .onFailure { handleFreeClaimError(it) }
    }

    /** Resumes a claim left pending by an earlier run; polling picks it up where it stopped. */
    fun claimPendingFreeDvpn() {
        // Only a non-blank stored id is resumed, and only when no activation job is running.
        val claimId = preferences.preferences.getString("pending_free_dvpn_claim", null)?.trim()?.takeUnless { it.isBlank() } ?: return
        if (activationJob?.isActive == true) return
        activationJob = viewModelScope.launch { pollActivation(claimId) }
    }

    fun handleActivationEvent(claim: BackendClaim) {
        applyFreeClaimUpdate(claim)
        // Ordinals below 3 are still pending, so polling starts. This replaces the refresh job
        // that applyFreeClaimUpdate has just stored without cancelling it.
        if (claim.status.ordinal < 3) {
            activationJob = viewModelScope.launch { pollActivation(claim.id) }
        }
    }

    fun startEndpointProbe() {
        if (!protocolProbeRunning) probeProtocols()
    }

    private suspend fun runProtocolProbe() {
        try {
            val endpoints = uiState.value.networkEndpoints
            // Only the Sentinel API endpoint is probed. A failure becomes a screen message rather
            // than an error state.
            listOf(endpoints.sentinelApi).probeEndpoints(sentinel, "/cosmos/base/tendermint/v1beta1/node_info", 8000)
        } catch (error: Exception) {
            showMessage(error.message ?: "Sentinel mainnet is temporarily unavailable.")
        } finally {
            protocolProbeRunning = false
        }
        // The rerun happens after protocolProbeRunning has been cleared, so probeProtocols does
        // not set the pending flag again.
        if (protocolProbePending) probeProtocols()
    }

    /** Refreshes the sessions of the open wallet, then reconnects a pending node. */
    fun startEndpointFetch(): Job? {
        val wallet = uiState.value.wallet ?: return null
        // The reconnect only runs after the session sync, so it sees the sessions just loaded.
        return viewModelScope.launch {
            syncWalletAddress(wallet, true)
            processPendingReconnect()
        }
    }

    /**
     * Reconnects when a connect was left pending. With VPN consent already given the tunnel starts
     * at once; otherwise the profile waits in pendingProfile for the activity's consent screen.
     */
    fun reconnectIfPending() {
        // Skipped unless autoConnect is set, when the VPN is not disconnected, or when a reconnect
        // job is already running.
        if (!autoConnect || uiState.value.vpnState != VpnConnectionState.DISCONNECTED) return
        connectJob?.takeIf { it.isActive }?.let { return }
        connectJob = viewModelScope.launch {
            val profile = connectTunnel() ?: return@launch
            // VpnService.prepare returns null once the user has granted VPN consent; otherwise the
            // profile is left in pendingProfile for the activity.
            if (VpnService.prepare(getApplication<Application>()) == null) startTunnel(profile) else pendingProfile = profile
        }
    }


    fun processPendingReconnect() {
        if (!autoConnect) return
        autoConnect = false
        reconnectIfPending()
    }

    private suspend fun refreshWalletStatusLocked(wallet: WalletIdentity, force: Boolean) {
        val now = System.currentTimeMillis()
        // Unless forced, the reload is skipped when sessions for this wallet were verified under
        // 60 seconds ago.
        if (!force && PlanUtils.isWithin(lastWallet.withWalletAddress(wallet.sentinelAddress).sessionsVerifiedAt, now, 60_000L)) {
            uiState.update { it.copy(sessionsLoading = false) }
            return
        }
        syncWalletAddress(wallet, true)
        // sessionsError is kept only if the same wallet is still open; otherwise it is cleared.
        uiState.update { it.copy(sessionsLoading = false, sessionsError = if (it.wallet == wallet) it.sessionsError else null) }
    }

    private suspend fun refreshSentinelStatusLocked(wallet: WalletIdentity, showLoading: Boolean, force: Boolean) {
        try {
            val now = System.currentTimeMillis()
            val cache = lastWallet.withWalletAddress(wallet.sentinelAddress)
            // The stamp uses the time read before the refresh, so a slow refresh counts as
            // verified from its start.
            if (force || !PlanUtils.isWithin(cache.sentinelBalanceVerifiedAt, now, 60_000L)) {
                val result = BalanceRefresher(sessionRepository, uiState.value.balances, wallet).refresh()
                lastWallet = lastWallet.withWalletAddress(wallet.sentinelAddress).copy(sentinelBalanceVerifiedAt = now)
                uiState.update {
                    it.copy(
                        balances = result.balances,
                        message = result.unavailableNetworks.takeIf { set -> set.isNotEmpty() }?.let(::balancesUnavailableNotice) ?: it.message,
                    )
                }
            }
            if (force || !PlanUtils.isWithin(cache.subscriptionsVerifiedAt, now, 60_000L)) {
                loadSubscriptions(wallet, uiState.value.activeSubscriptions)
            }
            // The NFT list is fetched on every call, whatever the stamps say.
            BluefrensFetcher(this, wallet).fetch()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            onError(error)
            // Returning here skips the busy reset below; onError has already cleared busy.
            return
        }
        if (showLoading) uiState.update { it.copy(busy = false) }
    }

    private suspend fun runScheduledRetry(tick: Int) {
        // tick limits the attempts to the first tick delays, with a minimum of one. Example: tick
        // 2 waits 0 and then 1500 ms, and stops early once a wallet is loaded.
        for (delayMs in RETRY_DELAYS_MS.take(tick.coerceAtLeast(1))) {
            if (delayMs > 0) delay(delayMs)
            if (syncWalletState()) break
        }
        uiState.update { it.copy(busy = false) }
        startEndpointFetch()
    }

    fun mergeSessions(fresh: List<ActiveSentinelSession>, current: List<ActiveSentinelSession>) = observeSessions(fresh, current)

    fun rememberSession(session: ActiveSentinelSession) {
        // A confirmed session is no longer treated as cancelled, and it is cached for 120 seconds.
        activeJobs -= session.id
        cachedNodes[session.id] = ConfirmedSession(session, System.currentTimeMillis() + 120_000L)
    }

    fun registerSession(session: ActiveSentinelSession) = rememberSession(session)

    private suspend fun loadActiveSessions(wallet: WalletIdentity, fallback: List<ActiveSentinelSession>): List<ActiveSentinelSession> {
        // A failed chain query falls back to the given list, and that list is also merged in as
        // the second source.
        val chain = runCatching { withContext(Dispatchers.IO) { nodeService.loadActiveSessions(wallet.sentinelAddress) } }.getOrDefault(fallback)
        return observeSessions(chain, fallback)
    }

    /**
     * Example: adding plan P to [P old, Q] gives [P new, Q].
     */
    private fun mergeSubscription(subscriptions: List<ActiveSubscription>, subscription: ActiveSubscription) =
        listOf(subscription) + subscriptions.filterNot { it.planId == subscription.planId }

    /** A TLS-pinned client for one node: its certificate is pinned on first use. */
    private suspend fun nodeClient(location: VpnLocation): SentinelClient2 {
        // The connection is first set up on IO by the lookup action, so the returned client is
        // pinned to this node.
        val connection = NodeConnection(location.nodeAddress, location.moniker, preferences, null)
        withContext(Dispatchers.IO) { WalletLookupAction(connection, location, null).invokeSuspend(Unit) }
        return SentinelClient2(connection)
    }

    /** Resolves the exit hop and hands on the chained profile of the whole route. */
    private suspend fun resolveExitSession(
        entry: VpnTunnelProfile,
        exit: VpnLocation,
        wallet: WalletIdentity,
        subscriptionBased: Boolean,
        route: MultiHopRoute?,
        sessions: List<ActiveSentinelSession>,
        onProfile: (VpnTunnelProfile) -> Unit,
    ): VpnTunnelProfile {
        // The exit hop is resolved with a client pinned to the exit node. The chained profile
        // resolves hop hosts to addresses through resolveEndpointAddress.
        val exitProfile = resolveSession(wallet, exit, subscriptionBased, route?.exitSessionId, sessions, nodeClient(exit))
        onProfile(WalletChain.buildMultiHopRoute(entry, exitProfile) { host -> resolveEndpointAddress(host) })
        return exitProfile
    }

    private fun resolveEndpointAddress(remoteAddress: String): String {
        val host = remoteAddress.substringAfter("://").substringBefore('/').substringBeforeLast(':').trim('[', ']')
        return runCatching { java.net.InetAddress.getByName(host).hostAddress }.getOrNull() ?: host
    }

    fun buildBalanceMessage(unavailable: Collection<*>) = balancesUnavailableNotice(unavailable)

    /** New plans on chain change which locations the subscriptions cover. */
    fun onChainPlansChanged() = refreshLocations()

    /** Loads the wallet's balances; a failure fails the caller. */
    suspend fun walletDustBalance(wallet: WalletIdentity) = BalanceRefresher(sessionRepository, uiState.value.balances, wallet).refresh()

    /** Prices of both hops of a pay-as-you-go route. */
    suspend fun fetchMultiHopQuote(entry: VpnLocation, exit: VpnLocation): MultiHopQuote = coroutineScope {
        // Both quotes run at once inside coroutineScope, so if one fails the other is cancelled
        // and the whole call fails.
        val entryQuote = async { selectNodeAction(entry) }
        val exitQuote = async { selectNodeAction(exit) }
        MultiHopQuote(entryQuote.await(), exitQuote.await())
    }

    /** Buys [quantity] gigabytes or hours on the quoted node, with the service fee the screen shows. */
    fun buyPayAsYouGoSession(unit: MeteringUnit, quantity: Int, price: SentinelPrice, serviceFee: BigInteger) {
        val state = uiState.value
        // Without a wallet or a quote, or while a purchase is already submitting, the call does
        // nothing.
        val wallet = state.wallet ?: return
        val quote = state.payAsYouGoQuote ?: return
        if (state.payAsYouGoSubmitting) return
        uiState.update { it.copy(payAsYouGoSubmitting = true, payAsYouGoError = null) }
        viewModelScope.launch { StartSessionJob(wallet, quote, unit, quantity, price, serviceFee, this@VpnViewModel).run() }
    }

    /** Buys both hops of a pay-as-you-go route and the one service fee of the pair. */
    fun buyMultiHopSessions(entry: VpnLocation, exit: VpnLocation, unit: MeteringUnit, quantity: Int, entryPrice: SentinelPrice, exitPrice: SentinelPrice, serviceFee: BigInteger) {
        val state = uiState.value
        val wallet = state.wallet ?: return
        // The multiHopSubmitting flag makes repeated taps during a purchase do nothing.
        if (state.multiHopSubmitting) return
        uiState.update { it.copy(multiHopSubmitting = true, multiHopError = null) }
        viewModelScope.launch { MultiHopStartCoroutine(wallet, HopRoute(entry, exit), unit, quantity, entryPrice, exitPrice, serviceFee, this@VpnViewModel)(this) }
    }

    /** Shows the recovery phrase after device authentication (the screen is secured meanwhile). */
    fun revealMnemonic() {
        // A failed read, such as a wallet that cannot be opened, goes to onError instead of
        // revealing anything.
        runCatching { readMnemonic() }
            .onSuccess { phrase -> uiState.update { it.copy(revealedMnemonic = phrase) } }
            .onFailure { onError(it) }
    }

    /** Removes the wallet from this device after device authentication; the tunnel stops first. */
    fun removeWallet() {
        // The tunnel is stopped before the data is removed. If clearing fails, onError runs and
        // the in-memory wallet stays.
        if (isTunnelActive()) stopTunnel()
        runCatching { preferences.clearWalletData() }
            .onSuccess {
                clearWalletState()
                uiState.update { it.copy(walletStored = false, walletFlow = WalletSetupMode.CHOOSE, message = "The wallet was removed from this device.") }
            }
            .onFailure { onError(it) }
    }

    /** Resets the app after device authentication: the wallet and every setting go. */
    fun resetApp() {
        if (isTunnelActive()) stopTunnel()
        runCatching { preferences.resetAppData() }
            .onSuccess {
                clearWalletState()
                // The whole state is replaced by defaults, keeping only the network endpoints read
                // back from the store.
                uiState.value = VeilDvpnUiState(networkEndpoints = preferences.networkEndpoints)
            }
            .onFailure { onError(it) }
    }

    private fun clearWalletState() {
        // Running wallet jobs are cancelled first, so none of them can write back into the cleared
        // state.
        listOf(walletRefreshJob, claimJob, activationJob, refreshJob, balanceJob, planSyncJob).forEach { it?.cancel() }
        paymentService.clearState()
        activeProfile = null
        pendingProfile = null
        activeJobs.clear()
        cachedNodes.clear()
        lastWallet = ConnectionReadinessCache(null, 0L, 0L, 0L)
        uiState.update {
            it.copy(
                wallet = null,
                balances = WalletBalances(),
                activeSessions = emptyList(),
                activeSubscriptions = emptyList(),
                bluefrensNfts = emptyList(),
                selectedNftAvatarTokenId = null,
                revealedMnemonic = null,
                generatedMnemonic = null,
                freeDvpnClaimStage = ConnectionPhase.IDLE,
                freeDvpnClaimMessage = null,
            )
        }
    }

    /** The checkout's in-app P2P payment, confirmed by device authentication. */
    fun confirmCommercialPayment() = paymentService.payWithWallet()

    // The names the other screens give the same operations.
    val settings get() = preferences
    val generatedWallet get() = activeProfile
    val freeClaimJob get() = claimJob
    val freeClaimStatusJob get() = activationJob
    fun refreshNodes() = refreshLocations()
    fun refreshPlans() = viewModelScope.launch { CatalogRefresher(this@VpnViewModel).refresh() }
    fun loadSentinelPlans() = refreshPlans()
    fun refreshStatus() = refreshSentinelStatus(true, true)
    fun isWalletBusy() = isWalletLoading()
    fun isConnecting() = uiState.value.vpnState == VpnConnectionState.CONNECTING
    fun isOperationPending() = connectJob?.isActive == true || uiState.value.busy
    fun cancelOperation() { connectJob?.cancel() }
    /**
     * Connects and then starts the returned profile; a null profile starts nothing.
     */
    fun toggleConnection() { if (isTunnelActive()) stopTunnel() else viewModelScope.launch { connectTunnel()?.let { startTunnel(it) } } }
    fun showError(message: String) = showMessage(message)
    /** The plans sheet's close (ActionTask 8, the screens' closePlans). */
    fun closeDialog() = uiState.update { it.copy(showPlans = false) }
    fun openDestination(section: NavSection) = uiState.update { it.copy(section = section) }

    // The wallet-key steps; each runs the coroutine body that the helpers were built around.
    fun deriveSigningKey(mnemonic: String) = ReadKeySuspend(this, mnemonic, null).l(Unit) as ByteArray

    /**
     * Runs the helper's body with Unit and casts the result. Callers here zero the returned bytes
     * once they are done with them.
     */
    fun derivePrivateKey(mnemonic: String) = OpenWalletSuspend(this, mnemonic, null).l(Unit) as ByteArray

    fun decodeWalletKey(mnemonic: String) = ReadSecretSuspend(this, mnemonic, null).l(Unit) as ByteArray

    fun openSigningKey(mnemonic: String) = ReadPasswordSuspend(this, mnemonic, null).l(Unit) as ByteArray

    fun readWalletBytes(mnemonic: String) = ReadWalletSuspend(this, mnemonic, null).l(Unit) as ByteArray

    fun readWallet(mnemonic: String) = ReadTokenSuspend(this, mnemonic, null).l(Unit) as ByteArray

    fun loadWalletMaterial(phrase: String?) = ExportWalletSuspend(this, phrase ?: "", null).l(Unit) as WalletMaterial

    /**
     * Throws rather than returning null, so revealMnemonic's failure path shows the error.
     */
    fun readMnemonic(): String = preferences.mnemonic ?: throw IllegalStateException("The encrypted wallet could not be opened.")

    fun deriveWalletIdentity(mnemonic: String) = loadWalletMaterial(mnemonic).identity

    /** Creates a new recovery phrase of 12 or 24 words and shows it for saving. */
    fun createWallet(wordCount: Int) {
        viewModelScope.launch { retryActivation(wordCount) }
    }

    /** Confirms the generated phrase was saved and activates the wallet. */
    fun activateGeneratedWallet() {
        // Does nothing until a generated wallet exists.
        activeProfile?.let { completeOnboarding(it) }
    }

    companion object {
        /**
         * Gives three attempts; each value is the wait in milliseconds before that attempt.
         */
        @JvmField val RETRY_DELAYS_MS: List<Long> = listOf(0L, 1500L, 4000L)
        /**
         * Formats the month abbreviation, day and year in US English whatever the device locale,
         * whereas claimDateFormatter follows the device locale.
         */
        val PLAN_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
        /**
         * Both connect and its auto candidate list refuse any protocol outside this set.
         */
        val SUPPORTED_PROTOCOLS: Set<VpnProtocol> = setOf(
            VpnProtocol.WIREGUARD,
            VpnProtocol.V2RAY,
            VpnProtocol.XRAY,
            VpnProtocol.AMNEZIA_WG,
            VpnProtocol.HYSTERIA2
        )
        private val claimDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

        @JvmStatic
        fun isRouteSupported(entry: VpnLocation, exit: VpnLocation) = isRouteAllowed(entry, exit)

        /**
         * The entry is checked first and then the exit, and the first failing check decides; two
         * addresses that are equal fail before either node is validated.
         */
        private fun isRouteAllowed(entry: VpnLocation, exit: VpnLocation): Boolean {
            val compatibility = if (entry.nodeAddress == exit.nodeAddress) {
                RouteCompatibility("Entry and exit nodes must be different.", false)
            } else if (!MultiHopRules.validateMultiHop(entry).eligible) {
                MultiHopRules.validateMultiHop(entry)
            } else if (!MultiHopRules.validateMultiHop(exit).eligible) {
                MultiHopRules.validateMultiHop(exit)
            } else {
                RouteCompatibility()
            }
            return compatibility.eligible
        }

        internal fun planExpiryMessage(expiresAtMillis: Long): String {
            val time: ZonedDateTime = Instant.ofEpochMilli(expiresAtMillis).atZone(ZoneId.systemDefault())
            return "Plan expires ${PLAN_DATE_FORMATTER.format(time)}. Claim again after this date."
        }

        /**
         * The locations an active subscription covers: those whose node is listed by one of the
         * subscribed plans.
         */
        @JvmStatic
        fun filterEligibleWallets(subscriptions: List<*>, locations: List<*>, plansBySubscription: Set<*>): List<VpnLocation> {
            // The elements are cast, so a list holding other types throws ClassCastException. An
            // empty subscription list returns an empty result without reading the plans.
            if (subscriptions.isEmpty()) return emptyList()
            val nodes = plansBySubscription.flatMapTo(HashSet()) { (it as SentinelPlanDetails).nodeAddresses }
            return locations.map { it as VpnLocation }.filter { it.nodeAddress in nodes }
        }

        /** Loads the crypto plan catalog again; the plan-load continuation re-enters here. */
        @JvmStatic
        suspend fun loadPlans(viewModel: VpnViewModel, plans: List<*>?, key: String?) = CatalogRefresher(viewModel).refresh()

        /** Keeps the selected plan while an active subscription holds it, else the newest active one. */
        @JvmStatic
        fun resolvePlanSelection(subscriptions: List<ActiveSubscription>, selectedPlanId: String?, activePlans: Set<*>): String? {
            // Example: with held subscriptions for plans 7 and 9 and "9" selected, 9 is kept; if
            // no held subscription matches the selection, the first held one is chosen; with none
            // held, the selection is returned unchanged.
            val activeIds = activePlans.mapTo(HashSet()) { (it as SentinelPlanDetails).id.toString() }
            val held = subscriptions.filter { it.sentinelPlanId in activeIds }
            return held.firstOrNull { it.planId == selectedPlanId }?.planId ?: held.firstOrNull()?.planId ?: selectedPlanId
        }
    }
}
