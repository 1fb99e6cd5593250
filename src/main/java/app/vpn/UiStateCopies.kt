/*
 * Kotlin-style copy helpers and a starting-state factory for Java state classes, each rebuilding
 * the object by passing every field to its constructor by position. Every parameter defaults to
 * the receiver's current value, so a caller names only what changes: state.copy(busy = true) keeps
 * every other field of state. VeilDvpnUiState.copy turns a null generatedMnemonic into an empty
 * string, so a copy never carries null there. The VeilDvpnUiState factory takes the stored choices
 * and fills the constructor's remaining positions with false and three zeros. Because the
 * arguments are positional, reordering a constructor's parameters requires the matching call here
 * to change too.
 */
package app.vpn

import app.sentinel.ActiveSentinelSession
import app.sentinel.NetworkEndpoints
import app.sentinel.NftToken
import app.sentinel.NodeQuote
import app.sentinel.NodeTrustRequest
import app.sentinel.SentinelPlanDetails
import app.vpn2.ActiveSubscription
import app.vpn2.ActiveTunnelSnapshot
import app.vpn2.CheckoutQuote
import app.vpn2.CommercialPlan
import app.vpn2.EntitlementStatus
import app.vpn2.OrderStatus
import app.vpn2.PaymentAsset
import app.vpn2.PaymentInstructions
import app.vpn2.PaymentOrder
import app.vpn2.PreparedSolanaPayment
import app.vpn2.VpnProtocol
import app.vpn2.VpnTunnelProfile
import app.vpn2.BillingMode
import app.vpn2.BillingModel
import app.vpn2.MultiHopRoute
import app.vpn2.NavSection
import app.vpn2.PaymentMethod
import app.vpn2.PlanOption
import app.vpn2.RoutingMode
import app.vpn2.VpnConnectionState
import app.vpn2.VpnLocation
import app.vpn2.WalletBalances
import app.vpn2.WalletIdentity

/** The state the screens read, copied with named fields as Kotlin callers write it. */
fun VeilDvpnUiState.copy(
    nodeTrustRequest: NodeTrustRequest? = this.nodeTrustRequest,
    onboardingComplete: Boolean = this.onboardingComplete,
    userPath: BillingMode = this.userPath,
    section: NavSection = this.section,
    wallet: WalletIdentity? = this.wallet,
    walletStored: Boolean = this.walletStored,
    walletRestoring: Boolean = this.walletRestoring,
    walletRestoreError: String? = this.walletRestoreError,
    balances: WalletBalances = this.balances,
    bluefrensNfts: List<NftToken> = this.bluefrensNfts,
    selectedNftAvatarTokenId: String? = this.selectedNftAvatarTokenId,
    nftsLoading: Boolean = this.nftsLoading,
    nftsError: String? = this.nftsError,
    plans: List<PlanOption> = this.plans,
    selectedPlanId: String? = this.selectedPlanId,
    paymentMethod: PaymentMethod = this.paymentMethod,
    activeSubscriptions: List<ActiveSubscription> = this.activeSubscriptions,
    listedSubscriptionStatusChecked: Boolean = this.listedSubscriptionStatusChecked,
    hasActiveListedSubscription: Boolean = this.hasActiveListedSubscription,
    cryptoPlan: SentinelPlanDetails? = this.cryptoPlan,
    cryptoPlans: Map<Long, SentinelPlanDetails> = this.cryptoPlans,
    cryptoPlanLoading: Boolean = this.cryptoPlanLoading,
    cryptoPlanError: String? = this.cryptoPlanError,
    cryptoPurchaseReview: Boolean = this.cryptoPurchaseReview,
    cryptoPurchaseSubmitting: Boolean = this.cryptoPurchaseSubmitting,
    cryptoPurchaseError: String? = this.cryptoPurchaseError,
    freeDvpnClaimStage: ConnectionPhase = this.freeDvpnClaimStage,
    freeDvpnClaimMessage: String? = this.freeDvpnClaimMessage,
    freeDvpnClaimNextEligibleAt: String? = this.freeDvpnClaimNextEligibleAt,
    locations: List<VpnLocation> = this.locations,
    subscriptionLocations: List<VpnLocation> = this.subscriptionLocations,
    locationCatalog: BillingModel = this.locationCatalog,
    routingMode: RoutingMode = this.routingMode,
    multiHopEntryLocationId: String? = this.multiHopEntryLocationId,
    multiHopExitLocationId: String? = this.multiHopExitLocationId,
    multiHopRoutes: List<MultiHopRoute> = this.multiHopRoutes,
    selectedMultiHopRouteId: String? = this.selectedMultiHopRouteId,
    activeSessions: List<ActiveSentinelSession> = this.activeSessions,
    selectedSessionId: Long? = this.selectedSessionId,
    cancelingSessionId: Long? = this.cancelingSessionId,
    cancelingMultiHopRouteId: String? = this.cancelingMultiHopRouteId,
    sessionsLoading: Boolean = this.sessionsLoading,
    sessionsError: String? = this.sessionsError,
    selectedLocationId: String? = this.selectedLocationId,
    selectedConnectionCatalog: BillingModel = this.selectedConnectionCatalog,
    nodesLoading: Boolean = this.nodesLoading,
    nodesError: String? = this.nodesError,
    nodesLastUpdatedAt: Long = this.nodesLastUpdatedAt,
    vpnState: VpnConnectionState = this.vpnState,
    connectedRoutingMode: RoutingMode? = this.connectedRoutingMode,
    connectedLocationId: String? = this.connectedLocationId,
    connectedMultiHopEntryLocationId: String? = this.connectedMultiHopEntryLocationId,
    connectedMultiHopExitLocationId: String? = this.connectedMultiHopExitLocationId,
    connectedEndpointIp: String? = this.connectedEndpointIp,
    connectedAtEpochMillis: Long = this.connectedAtEpochMillis,
    publicIpAddress: String? = this.publicIpAddress,
    publicLocation: String? = this.publicLocation,
    showPlans: Boolean = this.showPlans,
    showLocationsTutorial: Boolean = this.showLocationsTutorial,
    walletFlow: WalletSetupMode? = this.walletFlow,
    payAsYouGoQuote: NodeQuote? = this.payAsYouGoQuote,
    payAsYouGoLoadingNodeId: String? = this.payAsYouGoLoadingNodeId,
    payAsYouGoSubmitting: Boolean = this.payAsYouGoSubmitting,
    payAsYouGoError: String? = this.payAsYouGoError,
    multiHopPayAsYouGoQuote: MultiHopQuote? = this.multiHopPayAsYouGoQuote,
    multiHopQuoteLoading: Boolean = this.multiHopQuoteLoading,
    multiHopSubmitting: Boolean = this.multiHopSubmitting,
    multiHopError: String? = this.multiHopError,
    networkEndpoints: NetworkEndpoints = this.networkEndpoints,
    killSwitchEnabled: Boolean = this.killSwitchEnabled,
    generatedMnemonic: String? = this.generatedMnemonic,
    revealedMnemonic: String? = this.revealedMnemonic,
    busy: Boolean = this.busy,
    message: String? = this.message,
) = VeilDvpnUiState(
    nodeTrustRequest,
    onboardingComplete,
    userPath,
    section,
    wallet,
    walletStored,
    walletRestoring,
    walletRestoreError,
    balances,
    bluefrensNfts,
    selectedNftAvatarTokenId,
    nftsLoading,
    nftsError,
    plans,
    selectedPlanId,
    paymentMethod,
    activeSubscriptions,
    listedSubscriptionStatusChecked,
    hasActiveListedSubscription,
    cryptoPlan,
    cryptoPlans,
    cryptoPlanLoading,
    cryptoPlanError,
    cryptoPurchaseReview,
    cryptoPurchaseSubmitting,
    cryptoPurchaseError,
    freeDvpnClaimStage,
    freeDvpnClaimMessage,
    freeDvpnClaimNextEligibleAt,
    locations,
    subscriptionLocations,
    locationCatalog,
    routingMode,
    multiHopEntryLocationId,
    multiHopExitLocationId,
    multiHopRoutes,
    selectedMultiHopRouteId,
    activeSessions,
    selectedSessionId,
    cancelingSessionId,
    cancelingMultiHopRouteId,
    sessionsLoading,
    sessionsError,
    selectedLocationId,
    selectedConnectionCatalog,
    nodesLoading,
    nodesError,
    nodesLastUpdatedAt,
    vpnState,
    connectedRoutingMode,
    connectedLocationId,
    connectedMultiHopEntryLocationId,
    connectedMultiHopExitLocationId,
    connectedEndpointIp,
    connectedAtEpochMillis,
    publicIpAddress,
    publicLocation,
    showPlans,
    showLocationsTutorial,
    walletFlow,
    payAsYouGoQuote,
    payAsYouGoLoadingNodeId,
    payAsYouGoSubmitting,
    payAsYouGoError,
    multiHopPayAsYouGoQuote,
    multiHopQuoteLoading,
    multiHopSubmitting,
    multiHopError,
    networkEndpoints,
    killSwitchEnabled,
    generatedMnemonic ?: "",
    revealedMnemonic,
    busy,
    message,
)

/** The starting state: the stored choices, every other field at its default. */
fun VeilDvpnUiState(
    onboardingComplete: Boolean = false,
    userPath: BillingMode = BillingMode.CLASSIC,
    walletStored: Boolean = false,
    showLocationsTutorial: Boolean = false,
    networkEndpoints: NetworkEndpoints = NetworkEndpoints.DEFAULT,
    killSwitchEnabled: Boolean = false,
    multiHopRoutes: List<MultiHopRoute> = emptyList(),
) = VeilDvpnUiState(onboardingComplete, userPath, walletStored, false, multiHopRoutes, showLocationsTutorial, networkEndpoints, killSwitchEnabled, 0, 0, 0)

/** The copies of the other Java state classes, with named fields as the Kotlin callers write them. */
fun VpnTunnelProfile.copy(
    protocol: VpnProtocol = this.protocol,
    sessionId: Long = this.sessionId,
    nodeAddress: String? = this.nodeAddress,
    nodeName: String? = this.nodeName,
    remoteAddress: String? = this.remoteAddress,
    configText: String? = this.configText,
    route: MultiHopRoute? = this.route,
) = VpnTunnelProfile(protocol, sessionId, nodeAddress, nodeName, remoteAddress, configText, route)

/**
 * Copies a tunnel snapshot by passing all thirteen fields in constructor order. Several neighbours
 * share a type: locationId and the three multi-hop ids are strings, and the three locations are
 * all VpnLocation. Swapping two of them, here or in the constructor, still compiles and quietly
 * moves values between fields. Explicit nulls are passed through: copy(sessionId = null) clears
 * the session id, while leaving the argument out keeps the current one.
 */
fun ActiveTunnelSnapshot.copy(
    protocol: VpnProtocol = this.protocol,
    routingMode: RoutingMode = this.routingMode,
    locationCatalog: BillingModel = this.locationCatalog,
    locationId: String = this.locationId,
    sessionId: Long? = this.sessionId,
    multiHopEntryLocationId: String? = this.multiHopEntryLocationId,
    multiHopExitLocationId: String? = this.multiHopExitLocationId,
    multiHopRouteId: String? = this.multiHopRouteId,
    endpointIp: String = this.endpointIp,
    location: VpnLocation? = this.location,
    multiHopEntryLocation: VpnLocation? = this.multiHopEntryLocation,
    multiHopExitLocation: VpnLocation? = this.multiHopExitLocation,
    connectedAtEpochMillis: Long = this.connectedAtEpochMillis,
) = ActiveTunnelSnapshot(protocol, routingMode, locationCatalog, locationId, sessionId, multiHopEntryLocationId, multiHopExitLocationId, multiHopRouteId, endpointIp, location, multiHopEntryLocation, multiHopExitLocation, connectedAtEpochMillis)

/**
 * Copies a subscription, passing all six fields in constructor order. Only the named arguments
 * change: sub.copy(expiresAt = 0L) keeps the plan id, title, payment method and both Sentinel ids.
 * An explicit null is passed through, so copy(sentinelSubscriptionId = null) drops that id instead
 * of keeping it. planId, title and sentinelPlanId are all nullable strings, so the order here must
 * match the constructor exactly; the compiler cannot tell them apart.
 */
fun ActiveSubscription.copy(
    planId: String? = this.planId,
    title: String? = this.title,
    expiresAt: Long = this.expiresAt,
    paymentMethod: PaymentMethod? = this.paymentMethod,
    sentinelPlanId: String? = this.sentinelPlanId,
    sentinelSubscriptionId: Long? = this.sentinelSubscriptionId,
) = ActiveSubscription(planId, title, expiresAt, paymentMethod, sentinelPlanId, sentinelSubscriptionId)

/**
 * Copies an order, passing all ten fields in constructor order. The first four (id, planId, asset,
 * priceUsdMinor) are all non-null strings, and errorCode and transactionHash are both nullable
 * strings, so a misordered argument still compiles. For example, order.copy(status = newStatus,
 * transactionHash = hash) updates those two fields and keeps the id, price, payment instructions
 * and expiry as they were.
 */
fun PaymentOrder.copy(
    id: String = this.id,
    planId: String = this.planId,
    asset: String = this.asset,
    priceUsdMinor: String = this.priceUsdMinor,
    status: OrderStatus = this.status,
    payment: PaymentInstructions? = this.payment,
    entitlementStatus: EntitlementStatus? = this.entitlementStatus,
    expiresAt: Long = this.expiresAt,
    errorCode: String? = this.errorCode,
    transactionHash: String? = this.transactionHash,
) = PaymentOrder(id, planId, asset, priceUsdMinor, status, payment, entitlementStatus, expiresAt, errorCode, transactionHash)

/**
 * Only the three verification times can change. walletAddress is not a parameter and is always
 * taken from the receiver, so a copy stays tied to the same wallet; a cache for another wallet has
 * to come from the constructor. For example, cache.copy(sessionsVerifiedAt = now) keeps the
 * address and the subscription and balance times.
 */
fun ConnectionReadinessCache.copy(
    sessionsVerifiedAt: Long = this.sessionsVerifiedAt,
    subscriptionsVerifiedAt: Long = this.subscriptionsVerifiedAt,
    sentinelBalanceVerifiedAt: Long = this.sentinelBalanceVerifiedAt,
) = ConnectionReadinessCache(walletAddress, sessionsVerifiedAt, subscriptionsVerifiedAt, sentinelBalanceVerifiedAt)

/**
 * Copies the checkout state, passing all sixteen fields in constructor order. Five of them are
 * booleans (externalPayment, loading, submitting, preparedPayment, needsWallet), and error and
 * statusError are both nullable strings, so swapped positions would compile and mix up flags or
 * messages. For example, state.copy(submitting = true, error = null) marks the submit and clears
 * the old error, while the quote, order and history stay as they were.
 */
fun CommercialCheckoutState.copy(
    plans: List<CommercialPlan> = this.plans,
    assets: List<PaymentAsset> = this.assets,
    externalPayment: Boolean = this.externalPayment,
    selectedPlanId: String? = this.selectedPlanId,
    selectedAsset: String? = this.selectedAsset,
    quote: CheckoutQuote? = this.quote,
    order: PaymentOrder? = this.order,
    history: List<PaymentOrder> = this.history,
    loading: Boolean = this.loading,
    submitting: Boolean = this.submitting,
    error: String? = this.error,
    statusError: String? = this.statusError,
    solanaPayment: PreparedSolanaPayment? = this.solanaPayment,
    preparedPayment: Boolean = this.preparedPayment,
    needsWallet: Boolean = this.needsWallet,
    step: ProductKind = this.step,
) = CommercialCheckoutState(plans, assets, externalPayment, selectedPlanId, selectedAsset, quote, order, history, loading, submitting, error, statusError, solanaPayment, preparedPayment, needsWallet, step)
