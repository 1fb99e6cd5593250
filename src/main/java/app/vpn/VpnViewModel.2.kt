package app.vpn

import androidx.lifecycle.ViewModel
import app.sentinel.ActiveSentinelSession
import app.sentinel.BackendClaim
import app.sentinel.SentinelClient2
import app.sentinel.WalletVault
import app.vpn.backend.BackendClient
import app.vpn2.BillingMode
import app.vpn2.MultiHopRules
import app.vpn2.NavSection
import app.vpn2.VpnLocation
import app.vpn2.VpnTunnelProfile
import app.vpn2.WalletIdentity
import app.vpn2.WalletMaterial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class VpnViewModel : ViewModel {
    private val preferences: WalletVault
    private val apiClient: BackendClient
    private val sentinelClient: SentinelClient2
    private val _uiState: MutableStateFlow<VpnUiState>
    private var activeProfile: WalletMaterial? = null

    suspend fun awaitFreeDvpnStatus(identity: WalletIdentity): BackendClaim {
        var lastFailure: Throwable? = null
        // One attempt runs per entry, so there are three attempts: at once, after 1.5 s, then
        // after a further 4 s (about 5.5 s in all). A fresh challenge is signed on every attempt.
        for (delayMs in RETRY_DELAYS_MS) {
            if (delayMs > 0) delay(delayMs)
            val result = runCatching {
                val walletInfo = sdslInfo(identity)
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
        // The error from the last attempt is rethrown. The fallback message is only reached if
        // RETRY_DELAYS_MS is empty.
        throw lastFailure ?: IllegalStateException("Free DVPN status is unavailable.")
    }

    fun observeSessions(
        subscription: List<ActiveSentinelSession>,
        fetched: List<ActiveSentinelSession>,
    ): List<ActiveSentinelSession> {
        val now = System.currentTimeMillis()
        // Subscription entries come first, so for a duplicate id distinctBy keeps the subscription
        // copy. A single `now` judges every session at the same instant.
        return (subscription + fetched).asSequence()
            .filter { it.isActiveAt(now) }
            .distinctBy(ActiveSentinelSession::id)
            .sortedBy(ActiveSentinelSession::id)
            .toList()
    }

    fun completeOnboarding(wallet: WalletMaterial) {
        // Nothing is persisted in demo mode.
        if (isDemoMode()) {
            activeProfile = null
            _uiState.update {
                it.copy(status = null)
            }
            return
        }

        try {
            preferences.storeMnemonic(wallet.mnemonic)
            val saved = preferences.preferences.edit()
                .putBoolean("onboarding_complete", true)
                .putString("user_path", "CRYPTO")
                .commit()
            // commit() writes synchronously and returns false on failure. That failure is routed
            // through onError like a thrown one.
            if (!saved) throw IllegalStateException("Unable to save the initial preferences.")
        } catch (failure: Throwable) {
            onError(failure)
            return
        }
        activeProfile = null
        _uiState.update {
            it.copy(
                appMode = BillingMode.CRYPTO,
                selectedSection = NavSection.WALLET,
                onboardingWallet = wallet.identity,
                onboardingComplete = true,
                demoMode = false,
                onboardingStep = null,
                mnemonic = null,
                nftAvatarUri = preferences.getNftAvatar(wallet.identity.cosmosAddress),
                walletError = null,
                sdslRegistered = false,
                sdslChallenge = null,
                freeDvpnClaimed = false,
                status = "The Cosmos and Sentinel wallet is encrypted on this device.",
            )
        }
        refreshSentinelStatus(walletChanged = true, hydrate = true)
        startEndpointProbe()
        refreshWalletStatus(walletChanged = true, backendHydrated = true)
        startEndpointFetch()
        claimPendingFreeDvpn()
    }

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
        val choice = sessions.filter {
            it.nodeAddress == nodeAddress && it.subscribed == subscribed && it.isActiveAt()
        }
        val hopLabel = location.label
        // An explicitly requested session must be one of the matching active sessions, or the hop
        // fails instead of falling back to another one.
        val requested = requestedSessionId?.let { requested ->
            choice.firstOrNull { it.id == requested }
                ?: throw IllegalStateException(
                    "Session #${requested} for ${hopLabel.ifBlank { "one hop" }} is no longer active."
                )
        }

        // Reuse a tunnel already stored for one of the matching sessions; lookup failures count as misses.
        val stored = (sequenceOfNotNull(requested) + choice)
            .distinctBy(ActiveSentinelSession::id)
            .firstNotNullOfOrNull {
                runCatching { vault.findTunnel(it.id, nodeAddress, location.protocol) }.getOrNull()
            }
        if (stored != null) {
            // A stored tunnel with no API endpoint takes the location id as its endpoint.
            val withApi = if (stored.apiEndpoint.isBlank()) stored.copy(apiEndpoint = location.id) else stored
            val pinned = sentinelClient.pinTlsCertificates(withApi)
            applyTunnelProfile(pinned)
            return pinned
        }

        // Subscription hops start a new session; pay-as-you-go hops need an existing one.
        val harvest = requested?.id ?: choice.map(ActiveSentinelSession::id).firstOrNull()
        // For subscribed hops this is always null, so a new wallet session is always started.
        // Otherwise the requested session wins over the first match.
        val sessionId = if (subscribed) null else requested?.id ?: harvest
        // This id is saved as a route term only after a successful handshake.
        val intentId = "plan|${identity.sentinelAddress}|$nodeAddress"
        val resolvedId = when {
            sessionId != null -> sessionId
            !subscribed -> throw IllegalStateException(
                "No active pay-as-you-go session exists for ${hopLabel.ifBlank { "this hop" }}."
            )
            else -> {
                val subscription = findActiveSubscription(
                    nodeAddress,
                    _uiState.value.subscriptionLocations,
                    _uiState.value.activeSessions,
                ) ?: throw IllegalStateException("No active subscription includes ${hopLabel.ifBlank { "this hop" }}.")
                startWalletSession(identity, subscription, location, intentId)
            }
        }

        // Without the stored secret no signing key can be derived, so the hop fails before any
        // handshake.
        val pass = vault.readHostOrDefault()
            ?: throw IllegalStateException("The encrypted wallet could not be opened.")
        // Key derivation runs off the caller's thread on the Default dispatcher.
        val key = withContext(Dispatchers.Default) { deriveSigningKey(pass) }
        // The key bytes are wiped whether or not the handshake succeeds.
        try {
            val stored2 = withContext(Dispatchers.IO) { client.handshake(key, location, resolvedId) }
            applyTunnelProfile(stored2)
            vault.storeRouteTerms(listOf(intentId))
            return stored2
        } finally {
            key.fill(0)
        }
    }

    companion object {
        // Delays before each attempt to read the free DVPN status.
        val RETRY_DELAYS_MS: List<Long> = listOf(0L, 1500L, 4000L)
    }
}
