package app.vpn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.sentinel.AppPreferences
import app.sentinel.InsightsService
import app.sentinel.NodeClientSessionProvider
import app.sentinel.PayoutService
import app.sentinel.SentinelClient
import app.sentinel.SentinelNodeService
import app.sentinel.SentinelRpcClient
import app.sentinel.SessionOffer
import app.sentinel.SessionRepository
import app.sentinel.SubscriptionClient
import app.sentinel.UserWalletRepository
import app.vpn.backend.ApiClient
import app.vpn.backend.BackendRepository
import app.vpn2.ActiveSubscription
import app.vpn2.ActiveTunnelSnapshot
import app.vpn2.MultiHopRules
import app.vpn2.PaymentMethod
import app.vpn2.PaymentOption
import app.vpn2.RouteCompatibility
import app.vpn2.UserPath
import app.vpn2.VpnLocation
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import app.vpn2.WalletIdentity
import app.vpn2.WalletMaterial
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.net.URISyntaxException
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class VpnViewModel @Throws(URISyntaxException::class) constructor(application: Application) : AndroidViewModel(application) {
    private var activeProfile: VpnTunnelProfile? = null
    private var refreshJob: Job? = null
    private var activeTunnel: ActiveTunnelSnapshot? = null
    private var walletMaterial: WalletMaterial? = null
    private var autoConnect: Boolean = false
    private var connectInFlightAt: Long = 0L
    private var reconnecting: Boolean = false
    private var reconnectAt: Long = 0L
    private var lastConnectedAt: Long? = null
    private var statusJob: Job? = null
    private var subscriptionsJob: Job? = null
    private var balanceJob: Job? = null
    private var claimJob: Job? = null
    private var profileJob: Job? = null

    private val settingsRepository = AppPreferences(application)
    private val walletRepository = UserWalletRepository()
    private val sessionRepository = SessionRepository(settingsRepository::networkEndpoints)
    private val sentinelClient = SentinelClient(settingsRepository::networkEndpoints)
    private val apiClient = ApiClient(timeoutSeconds = 4)
    private val backendClient = BackendRepository(application)
    private val insightsService = InsightsService()
    private val sentinelNodeService = SentinelNodeService(settingsRepository::networkEndpoints)
    private val nodeClientSessionProvider = NodeClientSessionProvider(
        preferences = settingsRepository,
        walletRepository = walletRepository
    )
    private val rpcClient = SentinelRpcClient(settingsRepository::networkEndpoints)
    private val subscriptionClient = SubscriptionClient(
        sentinelConfig = settingsRepository::networkEndpoints,
        proofProvider = nodeClientSessionProvider::prepare
    )
    private val payoutService = PayoutService(null, null, null)
    private val reconnectMutex = Mutex()

    // Per-wallet timestamps of the last successful balance and subscription loads.
    private var walletCache = WalletCacheState()
    private val activeJobs = LinkedHashSet<Job>()
    private val plannedSessionCache = LinkedHashMap<String, PlannedSession>()
    /**
     * Lazy, so the binder is created on first use rather than while the view model is being
     * constructed.
     */
    private val vpnServiceBinder by lazy { VpnServiceBinder(application, this) }

    private val _uiState = MutableStateFlow(
        DvpnUiState(
            onboardingComplete = settingsRepository.preferences.getBoolean("onboarding_complete", false) ||
                settingsRepository.isWalletConfigured(),
            hasWallet = settingsRepository.isWalletConfigured(),
            hasSelectedFreeDvpn = settingsRepository.isWalletConfigured(),
            userPath = runCatching {
                // A stored value that is not a UserPath name makes valueOf throw, and a missing
                // value becomes "", which also throws, so both fall back to CLASSIC.
                UserPath.valueOf(settingsRepository.preferences.getString("user_path", "CLASSIC") ?: "")
            }.getOrDefault(UserPath.CLASSIC),
            locationsTutorialPending = !settingsRepository.preferences.getBoolean("locations_tutorial_seen", false),
            sentinelConfig = settingsRepository.networkEndpoints(),
            killSwitchEnabled = settingsRepository.preferences.getBoolean("kill_switch_enabled", false),
            multihopRoutes = settingsRepository.getMultihopRoutes()
        )
    )
    val uiState: StateFlow<DvpnUiState> = _uiState.asStateFlow()
    private val settlementWorker = SettlementWorker(
        application,
        { unifiedRefresh() },
        settingsRepository,
        walletRepository
    )
    /**
     * Property initializers run in declaration order, so settlementWorker and _uiState must be
     * declared above this; the lambdas read state only when called.
     */
    private val nativeController = NodeClient(
        application,
        viewModelScope,
        { _uiState.value },
        settingsRepository,
        walletRepository,
        settlementWorker,
        { unifiedRefresh() },
        { resetReconciliationState() }
    )

    init {
        scheduleSubscriptionCheck()
        restoreActiveSentinelNode()
        resetReconciliationState()
        unifiedRefresh()
        val initialDelayMs = 0L
        viewModelScope.launch {
            delay(initialDelayMs)
            refreshBalances()
        }
        // Restore the kill switch if it was left enabled.
        if (settingsRepository.preferences.getBoolean("kill_switch_enabled", false)) {
            viewModelScope.launch { killSwitchEnable() }
        }
    }

    /**
     * Several unavailable sources are joined with ", " into one sentence.
     */
    private fun balancesUnavailableNotice(unavailable: Set<String>): String =
        "Updated available balances. ${unavailable.joinToString()} is temporarily unavailable."

    private suspend fun restoreFreeDvpn() {
        // The saved claim is cleared before the wallet check, so it is gone even when no wallet is
        // open.
        settingsRepository.saveFreeDvpnClaim(null)
        val wallet = _uiState.value.wallet
        if (wallet == null) {
            _uiState.update {
                it.copy(
                    freeDvpnClaimStatus = FreeDvpnClaimStatus.ERROR,
                    freeDvpnClaimMessage = "Open the wallet before restoring Free DVPN."
                )
            }
            return
        }
        _uiState.update {
            it.copy(
                freeDvpnClaimStatus = FreeDvpnClaimStatus.VERIFYING,
                freeDvpnClaimMessage = "Checking Free DVPN for this wallet..."
            )
        }
        // A null claim means nothing to restore: the status goes back to IDLE and the message and
        // preparation are cleared.
        runCatching { fetchFreeDvpnClaim(wallet) }
            .onSuccess { claim ->
                if (claim != null) {
                    applyFreeDvpnClaim(claim)
                } else {
                    _uiState.update {
                        it.copy(
                            freeDvpnClaimStatus = FreeDvpnClaimStatus.IDLE,
                            freeDvpnClaimMessage = null,
                            freeDvpnPreparation = null
                        )
                    }
                }
            }
            .onFailure { error -> handleFreeDvpnError(error) }
    }

    private fun rememberPlannedSession(offer: SessionOffer) {
        // Keyed by node address, so a newer offer for the same node replaces the older one; each
        // entry expires 120 seconds after it is recorded.
        plannedSessionCache[offer.nodeAddress] = PlannedSession(offer, System.currentTimeMillis() + 120_000L)
    }

    private suspend fun ensureSentinelAccess(wallet: WalletIdentity) {
        // A non-null proof means access is already set up, so no balance check is needed.
        if (nodeClientSessionProvider.prepare(wallet.address, "start") != null) {
            return
        }
        val walletAddress = wallet.address
        // If the balance is stale, a refresh already running is joined so that its result can be
        // reused instead of loading twice.
        if (!walletCache.hasFreshBalance(walletAddress, System.currentTimeMillis())) {
            // Wait for a balance refresh that is already running.
            balanceJob?.takeIf { it.isActive }?.join()
        }
        if (walletCache.hasFreshBalance(walletAddress, System.currentTimeMillis())) {
            val balance = _uiState.value.balances.dvpn.toBigIntegerOrNull()
            // Only a strictly positive DVPN balance skips the reload; zero or a non-numeric value
            // falls through.
            if (balance != null && balance.signum() == 1) {
                return
            }
        }
        val result = sessionRepository.loadBalances(_uiState.value.balances, wallet)
        _uiState.update { it.copy(balances = result.balances) }
        // When the Sentinel load failed, the cache is not stamped and no error is thrown, so the
        // caller proceeds and the next call reloads.
        if (!result.report.failures.containsKey("Sentinel")) {
            walletCache = walletCache.forWallet(walletAddress).copy(balanceFetchedAt = System.currentTimeMillis())
            val balance = result.balances.dvpn.toBigIntegerOrNull()
            // A confirmed zero balance aborts the caller; a balance that does not parse as a
            // number does not.
            if (balance != null && balance.signum() == 0) {
                throw IllegalStateException("Sentinel access is still being prepared. Refresh and try again. Purchased plans and Bluefrens access include sponsored network fees; no P2P deposit is required.")
            }
        }
    }

    private suspend fun loadSubscriptions(
        wallet: WalletIdentity,
        fallback: List<ActiveSubscription>
    ): List<ActiveSubscription> {
        val walletAddress = wallet.address
        // A fresh cache returns the current UI list, not the fallback.
        if (walletCache.hasFreshSubscriptions(walletAddress, System.currentTimeMillis())) {
            return _uiState.value.subscriptions
        }
        // Wait for a subscription load that is already running.
        subscriptionsJob?.takeIf { it.isActive }?.join()
        if (walletCache.hasFreshSubscriptions(walletAddress, System.currentTimeMillis())) {
            return _uiState.value.subscriptions
        }
        // A failed fetch returns the fallback and leaves the cache unstamped, so the next call
        // tries again.
        val result = runCatching { sentinelNodeService.fetchSubscriptions(walletAddress) }
        result.onSuccess { subscriptions ->
            // Ignore results for a wallet that is no longer open.
            if (_uiState.value.wallet?.address == walletAddress) {
                walletCache = walletCache.forWallet(walletAddress)
                    .copy(subscriptionsFetchedAt = System.currentTimeMillis())
                applySubscriptions(subscriptions)
            }
        }
        // The fetched list is returned even when the wallet changed and the UI state was left
        // untouched.
        return result.getOrDefault(fallback)
    }

    fun dismissTransientMessage() {
        _uiState.update { state ->
            if (state.transientMessage != null) state.copy(transientMessage = null) else state
        }
    }

    companion object {
        val RETRY_DELAYS_MS: List<Long> = listOf(0L, 1500L, 4000L)
        /**
         * Locale.US keeps the month abbreviation in English on every device.
         */
        val PLAN_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
        val SUPPORTED_PROTOCOLS: Set<VpnProtocol> = setOf(
            VpnProtocol.WIREGUARD,
            VpnProtocol.V2RAY,
            VpnProtocol.XRAY,
            VpnProtocol.AMNEZIA_WG,
            VpnProtocol.HYSTERIA2
        )

        private fun isRouteAllowed(entry: VpnLocation, exit: VpnLocation): Boolean {
            // Identical entry and exit addresses are rejected before either node is checked, and
            // the entry is checked before the exit. Only the allowed flag is returned, so the
            // reason text is dropped.
            val compatibility = if (entry.address == exit.address) {
                RouteCompatibility("Entry and exit nodes must be different.", false)
            } else if (!MultiHopRules.check(entry).allowed) {
                MultiHopRules.check(entry)
            } else if (!MultiHopRules.check(exit).allowed) {
                MultiHopRules.check(exit)
            } else {
                RouteCompatibility()
            }
            return compatibility.allowed
        }

        private fun purchasableLocations(
            options: List<PaymentOption>,
            locations: List<VpnLocation>,
            cryptoAddresses: Set<String>
        ): List<VpnLocation> {
            // With no payment options nothing is purchasable, whatever the location flags say.
            if (options.isEmpty()) {
                return emptyList()
            }
            val hasCrypto = options.any { it.method == PaymentMethod.CRYPTO }
            val hasCard = options.any { it.method == PaymentMethod.CARD }
            // && binds tighter than ||, so a location must be purchasable and either listed in
            // cryptoAddresses while crypto is offered, or card-enabled while card is offered.
            return locations.filter { location ->
                location.purchasable &&
                    (hasCrypto && cryptoAddresses.contains(location.address) || hasCard && location.cardEnabled)
            }
        }

        private fun planExpiryMessage(expiresAtMillis: Long): String {
            // The date is shown in the device's time zone, so it can differ by a day from the UTC
            // date.
            val time: ZonedDateTime = Instant.ofEpochMilli(expiresAtMillis).atZone(ZoneId.systemDefault())
            return "Plan expires ${PLAN_DATE_FORMATTER.format(time)}. Claim again after this date."
        }
    }
}
