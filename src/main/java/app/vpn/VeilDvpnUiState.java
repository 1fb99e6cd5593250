/*
 * Holds one immutable snapshot of the state of a VPN client's screens. It covers onboarding and
 * wallet data, NFTs, subscription and crypto plans, a free claim, location and multi-hop routing
 * choices, sessions, node loading, the live connection, pay-as-you-go quotes, the kill switch,
 * mnemonic strings, and a busy flag with a message. The full constructor sets every final field
 * once. A second constructor fills most fields with fixed starting values, and copy$default builds
 * a new snapshot by taking each field either from an existing state or from its argument, chosen
 * by three bit masks. equals, hashCode and toString walk the same 74 final fields in declaration
 * order, so a field added to one of them must be added to all three at the same position.
 */
package app.vpn;

import a4.i_2;
import common.HashCodes;
import hashing.HashCombiner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.sentinel.ActiveSentinelSession;
import app.sentinel.NftToken;
import app.vpn2.ActiveSubscription;
import app.vpn2.BillingMode;
import app.vpn2.MultiHopRoute;
import app.vpn2.PlanOption;
import app.vpn2.VpnLocation;
import app.vpn2.BillingModel;
import app.vpn2.NavSection;
import app.vpn2.PaymentMethod;
import app.vpn2.RoutingMode;
import app.vpn2.VpnConnectionState;
import app.vpn2.WalletBalances;
import app.vpn2.WalletIdentity;
import app.sentinel.NetworkEndpoints;
import app.sentinel.NodeQuote;
import app.sentinel.NodeTrustRequest;
import app.sentinel.SentinelPlanDetails;

public final class VeilDvpnUiState {

    /**
     * May be null: the starting constructor stores null here, hashCode substitutes 0 for it, and
     * equals passes it to i_2.a. In copy$default it is the field chosen by mask value 1, the
     * lowest bit, and every later field takes the next bit in declaration order.
     */
    public final NodeTrustRequest nodeTrustRequest;

    /**
     * The starting constructor takes this from its argument unless mask value 2 is set, which
     * forces false. copy$default has no parameter for it. With value 2 clear in the mask the copy
     * gets true, and with it set the copy keeps the source's value.
     */
    public final boolean onboardingComplete;

    /**
     * One of three fields that the full constructor passes to i_2.e. The starting constructor
     * replaces the argument with BillingMode.CLASSIC when mask value 4 is set, and copy$default
     * reads the same mask value 4 for it.
     */
    public final BillingMode userPath;

    /**
     * Starts at NavSection.HOME in the starting state. hashCode calls its hashCode() with no null
     * test, and equals compares it by reference, so it must be non-null whenever a state is
     * hashed.
     */
    public final NavSection section;

    /**
     * Null in the starting state and hashed as 0 when null. copy$default passes the chosen value
     * through a local named copiedWallet before construction, and that local holds the same
     * reference, not a new wallet.
     */
    public final WalletIdentity wallet;

    /**
     * One of five booleans the starting constructor takes from its arguments. Mask value 32 forces
     * it to false. walletRestoring below follows the same rule with mask value 64, and
     * copy$default uses those same two values for these fields.
     */
    public final boolean walletStored;

    public final boolean walletRestoring;

    /**
     * Null in the starting state. equals and hashCode both accept null here, and hashCode counts
     * null as 0.
     */
    public final String walletRestoreError;

    /**
     * Each starting state builds its own new WalletBalances(), so two starting states never hold
     * the same balances object. hashCode calls its hashCode() directly, so it must not be null.
     */
    public final WalletBalances balances;

    /**
     * The constructor parameter is a raw List and is assigned unchanged. The field therefore holds
     * the very list object the caller passed, and any later change to that object shows through
     * this state.
     */
    public final List<NftToken> bluefrensNfts;

    public final String selectedNftAvatarTokenId;

    public final boolean nftsLoading;

    public final String nftsError;

    /**
     * copy$default types its plans parameter as ArrayList, while both constructors accept any
     * List. A copy that keeps the source's plans (mask value 8192 set) can still carry whatever
     * list type the source was built with.
     */
    public final List<PlanOption> plans;

    /**
     * Starts as an empty string rather than null. copy$default passes the chosen value to i_2.e,
     * and hashCode hands it to HashCodes.d instead of testing it for null.
     */
    public final String selectedPlanId;

    /**
     * Starts as PaymentMethod.CARD. copy$default has no parameter for it. With mask value 32768
     * clear the copy gets PaymentMethod.CRYPTO, and with it set the source's method is kept.
     * equals compares it by reference.
     */
    public final PaymentMethod paymentMethod;

    public final List<ActiveSubscription> activeSubscriptions;

    /**
     * Starts false, as does hasActiveListedSubscription below. This class stores, copies and
     * compares the two as independent booleans and enforces no link between them.
     */
    public final boolean listedSubscriptionStatusChecked;

    public final boolean hasActiveListedSubscription;

    public final SentinelPlanDetails cryptoPlan;

    /**
     * Keyed by Long and starting as M3.v_2.k, while the list fields start as M3.u_2.k. When
     * copy$default replaces it (mask value 1048576 clear) the argument must be a LinkedHashMap;
     * when it keeps the source's map, any Map is carried over.
     */
    public final Map<Long, SentinelPlanDetails> cryptoPlans;

    public final boolean cryptoPlanLoading;

    public final String cryptoPlanError;

    /**
     * copy$default has no parameter for this flag. With mask value 8388608 clear the copy is
     * false, so every copy that does not keep the source's value resets it.
     */
    public final boolean cryptoPurchaseReview;

    public final boolean cryptoPurchaseSubmitting;

    public final String cryptoPurchaseError;

    // The deposit form DepositMethodsSection's form item reads; no screen builds that item yet.
    public model.DepositRequest depositForm;

    /**
     * Typed ConnectionPhase and starting at ConnectionPhase.IDLE. hashCode calls its hashCode()
     * with no null test, and equals compares it by reference.
     */
    public final ConnectionPhase freeDvpnClaimStage;

    /**
     * Starts null, as does freeDvpnClaimNextEligibleAt below. Both are hashed as 0 when null and
     * compared through i_2.a.
     */
    public final String freeDvpnClaimMessage;

    public final String freeDvpnClaimNextEligibleAt;

    /**
     * Starts as M3.u_2.k, as does subscriptionLocations below. The two lists are compared and
     * hashed separately, in this order, and neither is checked for null in hashCode.
     */
    public final List<VpnLocation> locations;

    public final List<VpnLocation> subscriptionLocations;

    /**
     * Starts at BillingModel.SUBSCRIPTION, as does selectedConnectionCatalog. The two are stored
     * and copied independently: mask bit Integer.MIN_VALUE controls this one, and mask2 value 4096
     * controls the other.
     */
    public final BillingModel locationCatalog;

    /**
     * Starts at RoutingMode.SINGLE_HOP. It is separate from connectedRoutingMode, which starts
     * null, so one state can hold a chosen mode and a different or absent connected mode.
     */
    public final RoutingMode routingMode;

    public final String multiHopEntryLocationId;

    public final String multiHopExitLocationId;

    /**
     * One of three fields that the full constructor passes to i_2.e. In the starting constructor,
     * mask2 value 8 replaces the argument with M3.u_2.k, and copy$default reads the same mask2
     * value 8 for this field.
     */
    public final List<MultiHopRoute> multiHopRoutes;

    public final String selectedMultiHopRouteId;

    public final List<ActiveSentinelSession> activeSessions;

    /**
     * A boxed Long, so null can be stored. hashCode uses 0 for null and Long.hashCode otherwise,
     * so 42L hashes to 42 and 0L hashes to 0, the same as null; only equals tells null and 0L
     * apart.
     */
    public final Long selectedSessionId;

    /**
     * Follows the same null and hash rules as selectedSessionId. It is copied under mask2 value
     * 128, independent of the selected id, so both can hold different sessions at once.
     */
    public final Long cancelingSessionId;

    public final String cancelingMultiHopRouteId;

    public final boolean sessionsLoading;

    public final String sessionsError;

    /**
     * Starts as "auto", the only non-empty string among the starting values. copy$default passes
     * the chosen value to i_2.e, and hashCode hands it to HashCodes.d.
     */
    public final String selectedLocationId;

    public final BillingModel selectedConnectionCatalog;

    public final boolean nodesLoading;

    public final String nodesError;

    /**
     * A primitive long starting at 0L. hashCode folds it through HashCombiner.g, the helper it
     * also uses for connectedAtEpochMillis, not through h, which it uses for booleans.
     */
    public final long nodesLastUpdatedAt;

    /**
     * Starts at VpnConnectionState.DISCONNECTED. equals compares it by reference, and hashCode
     * reads it with no null test.
     */
    public final VpnConnectionState vpnState;

    /**
     * Starts null, as do connectedLocationId and the connected multi-hop entry and exit ids below.
     * connectedEndpointIp instead starts as an empty string and is passed to i_2.e in
     * copy$default.
     */
    public final RoutingMode connectedRoutingMode;

    public final String connectedLocationId;

    public final String connectedMultiHopEntryLocationId;

    public final String connectedMultiHopExitLocationId;

    public final String connectedEndpointIp;

    /**
     * Starts at 0L. This class only stores, copies, compares and hashes the value and does no time
     * arithmetic on it.
     */
    public final long connectedAtEpochMillis;

    /**
     * Starts as an empty string, as does publicLocation below. Both are passed to i_2.e in
     * copy$default and to HashCodes.d in hashCode.
     */
    public final String publicIpAddress;

    public final String publicLocation;

    public final boolean showPlans;

    /**
     * The starting constructor takes this straight from its argument with no mask test.
     * copy$default has no parameter for it: with mask2 value 67108864 clear the copy is false.
     */
    public final boolean showLocationsTutorial;

    /**
     * Starts null and is hashed as 0 when null. equals compares it by reference.
     */
    public final WalletSetupMode walletFlow;

    /**
     * Starts null, as do the loading node id and error below. The submitting flag between them
     * starts false.
     */
    public final NodeQuote payAsYouGoQuote;

    public final String payAsYouGoLoadingNodeId;

    public final boolean payAsYouGoSubmitting;

    public final String payAsYouGoError;

    /**
     * The first field controlled by mask3 in copy$default (value 1). It starts null and is hashed
     * as 0 when null.
     */
    public final MultiHopQuote multiHopPayAsYouGoQuote;

    public final boolean multiHopQuoteLoading;

    public final boolean multiHopSubmitting;

    public final String multiHopError;

    /**
     * The only object field that the starting constructor always takes from its argument, with no
     * mask alternative. It is also one of the three fields the full constructor passes to i_2.e.
     */
    public final NetworkEndpoints networkEndpoints;

    /**
     * In the starting constructor, mask3 value 32 forces this to false, which is the same mask3
     * value copy$default reads for it.
     */
    public final boolean killSwitchEnabled;

    /**
     * Starts as an empty string, while revealedMnemonic starts null. hashCode therefore sends this
     * field to HashCodes.d and tests revealedMnemonic for null instead.
     */
    public final String generatedMnemonic;

    public final String revealedMnemonic;

    public final boolean busy;

    /**
     * The last field. In hashCode its hash is added to the running value without a final multiply
     * by 31, and in toString it is appended by HashCodes.l rather than the builder.
     */
    public final String message;

    /**
     * Assigns every final field from its argument in declaration order. The lists and the map are
     * stored as the very objects passed in, with no copy.
     */
    public VeilDvpnUiState(
            NodeTrustRequest nodeTrustRequest,
            boolean onboardingComplete,
            BillingMode userPath,
            NavSection section,
            WalletIdentity wallet,
            boolean walletStored,
            boolean walletRestoring,
            String walletRestoreError,
            WalletBalances balances,
            List bluefrensNfts,
            String selectedNftAvatarTokenId,
            boolean nftsLoading,
            String nftsError,
            List plans,
            String selectedPlanId,
            PaymentMethod paymentMethod,
            List activeSubscriptions,
            boolean listedSubscriptionStatusChecked,
            boolean hasActiveListedSubscription,
            SentinelPlanDetails cryptoPlan,
            Map cryptoPlans,
            boolean cryptoPlanLoading,
            String cryptoPlanError,
            boolean cryptoPurchaseReview,
            boolean cryptoPurchaseSubmitting,
            String cryptoPurchaseError,
            ConnectionPhase freeDvpnClaimStage,
            String freeDvpnClaimMessage,
            String freeDvpnClaimNextEligibleAt,
            List locations,
            List subscriptionLocations,
            BillingModel locationCatalog,
            RoutingMode routingMode,
            String multiHopEntryLocationId,
            String multiHopExitLocationId,
            List multiHopRoutes,
            String selectedMultiHopRouteId,
            List activeSessions,
            Long selectedSessionId,
            Long cancelingSessionId,
            String cancelingMultiHopRouteId,
            boolean sessionsLoading,
            String sessionsError,
            String selectedLocationId,
            BillingModel selectedConnectionCatalog,
            boolean nodesLoading,
            String nodesError,
            long nodesLastUpdatedAt,
            VpnConnectionState vpnState,
            RoutingMode connectedRoutingMode,
            String connectedLocationId,
            String connectedMultiHopEntryLocationId,
            String connectedMultiHopExitLocationId,
            String connectedEndpointIp,
            long connectedAtEpochMillis,
            String publicIpAddress,
            String publicLocation,
            boolean showPlans,
            boolean showLocationsTutorial,
            WalletSetupMode walletFlow,
            NodeQuote payAsYouGoQuote,
            String payAsYouGoLoadingNodeId,
            boolean payAsYouGoSubmitting,
            String payAsYouGoError,
            MultiHopQuote multiHopPayAsYouGoQuote,
            boolean multiHopQuoteLoading,
            boolean multiHopSubmitting,
            String multiHopError,
            NetworkEndpoints networkEndpoints,
            boolean killSwitchEnabled,
            String generatedMnemonic,
            String revealedMnemonic,
            boolean busy,
            String message) {

        // Only userPath, multiHopRoutes and networkEndpoints pass through i_2.e here. Every other
        // argument is stored as given, null included, so a caller building a state directly must
        // supply the fields that hashCode reads without a null test.
        i_2.e(userPath, "userPath");
        i_2.e(multiHopRoutes, "multiHopRoutes");
        i_2.e(networkEndpoints, "networkEndpoints");
        this.nodeTrustRequest = nodeTrustRequest;
        this.onboardingComplete = onboardingComplete;
        this.userPath = userPath;
        this.section = section;
        this.wallet = wallet;
        this.walletStored = walletStored;
        this.walletRestoring = walletRestoring;
        this.walletRestoreError = walletRestoreError;
        this.balances = balances;
        this.bluefrensNfts = bluefrensNfts;
        this.selectedNftAvatarTokenId = selectedNftAvatarTokenId;
        this.nftsLoading = nftsLoading;
        this.nftsError = nftsError;
        this.plans = plans;
        this.selectedPlanId = selectedPlanId;
        this.paymentMethod = paymentMethod;
        this.activeSubscriptions = activeSubscriptions;
        this.listedSubscriptionStatusChecked = listedSubscriptionStatusChecked;
        this.hasActiveListedSubscription = hasActiveListedSubscription;
        this.cryptoPlan = cryptoPlan;
        this.cryptoPlans = cryptoPlans;
        this.cryptoPlanLoading = cryptoPlanLoading;
        this.cryptoPlanError = cryptoPlanError;
        this.cryptoPurchaseReview = cryptoPurchaseReview;
        this.cryptoPurchaseSubmitting = cryptoPurchaseSubmitting;
        this.cryptoPurchaseError = cryptoPurchaseError;
        this.freeDvpnClaimStage = freeDvpnClaimStage;
        this.freeDvpnClaimMessage = freeDvpnClaimMessage;
        this.freeDvpnClaimNextEligibleAt = freeDvpnClaimNextEligibleAt;
        this.locations = locations;
        this.subscriptionLocations = subscriptionLocations;
        this.locationCatalog = locationCatalog;
        this.routingMode = routingMode;
        this.multiHopEntryLocationId = multiHopEntryLocationId;
        this.multiHopExitLocationId = multiHopExitLocationId;
        this.multiHopRoutes = multiHopRoutes;
        this.selectedMultiHopRouteId = selectedMultiHopRouteId;
        this.activeSessions = activeSessions;
        this.selectedSessionId = selectedSessionId;
        this.cancelingSessionId = cancelingSessionId;
        this.cancelingMultiHopRouteId = cancelingMultiHopRouteId;
        this.sessionsLoading = sessionsLoading;
        this.sessionsError = sessionsError;
        this.selectedLocationId = selectedLocationId;
        this.selectedConnectionCatalog = selectedConnectionCatalog;
        this.nodesLoading = nodesLoading;
        this.nodesError = nodesError;
        this.nodesLastUpdatedAt = nodesLastUpdatedAt;
        this.vpnState = vpnState;
        this.connectedRoutingMode = connectedRoutingMode;
        this.connectedLocationId = connectedLocationId;
        this.connectedMultiHopEntryLocationId = connectedMultiHopEntryLocationId;
        this.connectedMultiHopExitLocationId = connectedMultiHopExitLocationId;
        this.connectedEndpointIp = connectedEndpointIp;
        this.connectedAtEpochMillis = connectedAtEpochMillis;
        this.publicIpAddress = publicIpAddress;
        this.publicLocation = publicLocation;
        this.showPlans = showPlans;
        this.showLocationsTutorial = showLocationsTutorial;
        this.walletFlow = walletFlow;
        this.payAsYouGoQuote = payAsYouGoQuote;
        this.payAsYouGoLoadingNodeId = payAsYouGoLoadingNodeId;
        this.payAsYouGoSubmitting = payAsYouGoSubmitting;
        this.payAsYouGoError = payAsYouGoError;
        this.multiHopPayAsYouGoQuote = multiHopPayAsYouGoQuote;
        this.multiHopQuoteLoading = multiHopQuoteLoading;
        this.multiHopSubmitting = multiHopSubmitting;
        this.multiHopError = multiHopError;
        this.networkEndpoints = networkEndpoints;
        this.killSwitchEnabled = killSwitchEnabled;
        this.generatedMnemonic = generatedMnemonic;
        this.revealedMnemonic = revealedMnemonic;
        this.busy = busy;
        this.message = message;
    }

    // Set bits in the masks replace the matching arguments with their default values.
    public VeilDvpnUiState(
            boolean onboardingComplete,
            BillingMode userPath,
            boolean walletStored,
            boolean walletRestoring,
            List multiHopRoutes,
            boolean showLocationsTutorial,
            NetworkEndpoints networkEndpoints,
            boolean killSwitchEnabled,
            int mask,
            int mask2,
            int mask3) {
        // Mask values 2, 4, 32 and 64 act on onboardingComplete, userPath, walletStored and
        // walletRestoring; mask2 value 8 acts on multiHopRoutes; mask3 value 32 acts on
        // killSwitchEnabled. These are the same positions copy$default uses. For example, mask = 6
        // yields onboardingComplete false and userPath BillingMode.CLASSIC whatever was passed.
        // The other 66 fields get fixed starting values.
        this(
                null,
                (mask & 2) != 0 ? false : onboardingComplete,
                (mask & 4) != 0 ? BillingMode.CLASSIC : userPath,
                NavSection.HOME,
                null,
                (mask & 32) != 0 ? false : walletStored,
                (mask & 64) != 0 ? false : walletRestoring,
                null,
                new WalletBalances(),
                M3.u_2.k,
                null,
                false,
                null,
                M3.u_2.k,
                "",
                PaymentMethod.CARD,
                M3.u_2.k,
                false,
                false,
                null,
                M3.v_2.k,
                false,
                null,
                false,
                false,
                null,
                ConnectionPhase.IDLE,
                null,
                null,
                M3.u_2.k,
                M3.u_2.k,
                BillingModel.SUBSCRIPTION,
                RoutingMode.SINGLE_HOP,
                null,
                null,
                (mask2 & 8) != 0 ? M3.u_2.k : multiHopRoutes,
                null,
                M3.u_2.k,
                null,
                null,
                null,
                false,
                null,
                "auto",
                BillingModel.SUBSCRIPTION,
                false,
                null,
                0L,
                VpnConnectionState.DISCONNECTED,
                null,
                null,
                null,
                null,
                "",
                0L,
                "",
                "",
                false,
                showLocationsTutorial,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                null,
                networkEndpoints,
                (mask3 & 32) != 0 ? false : killSwitchEnabled,
                "",
                null,
                false,
                null);
    }

    /**
     * Returns the stored list itself, the same object that equals and hashCode read, not a copy.
     */
    public final List<ActiveSentinelSession> getActiveSessions() {
        return activeSessions;
    }

    /**
     * Returns the stored list itself, with no copy, as getActiveSessions does.
     */
    public final List<ActiveSubscription> getActiveSubscriptions() {
        return activeSubscriptions;
    }

    /**
     * Builds a new state field by field: a set mask bit keeps the source's value, and a clear bit
     * takes the argument. For example, to change only message, pass mask = -1, mask2 = -1 and
     * mask3 = 511, which sets bits 0 to 8 and leaves bit 9 clear. Four fields have no parameter:
     * onboardingComplete, paymentMethod, cryptoPurchaseReview and showLocationsTutorial get a
     * fixed value when their bit is clear.
     */
    public static VeilDvpnUiState copy$default(
            VeilDvpnUiState veilDvpnUiState,
            NodeTrustRequest nodeTrustRequest, BillingMode userPath,
            NavSection section, WalletIdentity wallet,
            boolean walletStored, boolean walletRestoring, String walletRestoreError, WalletBalances balances, List bluefrensNfts,
            String selectedNftAvatarTokenId, boolean nftsLoading, String nftsError, ArrayList plans, String selectedPlanId,
            List activeSubscriptions, boolean listedSubscriptionStatusChecked, boolean hasActiveListedSubscription, SentinelPlanDetails cryptoPlan,
            LinkedHashMap cryptoPlans, boolean cryptoPlanLoading, String cryptoPlanError, boolean cryptoPurchaseSubmitting, String cryptoPurchaseError, ConnectionPhase freeDvpnClaimStage,
            String freeDvpnClaimMessage, String freeDvpnClaimNextEligibleAt, List locations, List subscriptionLocations, BillingModel locationCatalog, RoutingMode routingMode,
            String multiHopEntryLocationId, String multiHopExitLocationId, List multiHopRoutes, String selectedMultiHopRouteId, List activeSessions, Long selectedSessionId, Long cancelingSessionId, String cancelingMultiHopRouteId,
            boolean sessionsLoading, String sessionsError, String selectedLocationId, BillingModel selectedConnectionCatalog, boolean nodesLoading, String nodesError, long nodesLastUpdatedAt,
            VpnConnectionState vpnState, RoutingMode connectedRoutingMode, String connectedLocationId, String connectedMultiHopEntryLocationId, String connectedMultiHopExitLocationId,
            String connectedEndpointIp, long connectedAtEpochMillis, String publicIpAddress, String publicLocation, boolean showPlans, WalletSetupMode walletFlow, NodeQuote payAsYouGoQuote,
            String payAsYouGoLoadingNodeId, boolean payAsYouGoSubmitting, String payAsYouGoError, MultiHopQuote multiHopPayAsYouGoQuote,
            boolean multiHopQuoteLoading, boolean multiHopSubmitting, String multiHopError, NetworkEndpoints networkEndpoints,
            boolean killSwitchEnabled, String generatedMnemonic, String revealedMnemonic, boolean busy,
            String message, int mask, int mask2, int mask3) {
        // This line starts the per-field choices, with one ternary per field in declaration order.
        // mask covers the first 32 fields, mask2 the next 32, and mask3 the last 10, using values
        // 1 through 512.
        NodeTrustRequest newNodeTrustRequest = (mask & 1) != 0 ? veilDvpnUiState.nodeTrustRequest : nodeTrustRequest;
        // There is no onboardingComplete parameter, so a clear bit 2 yields true rather than an
        // argument.
        boolean newOnboardingComplete = (mask & 2) != 0 ? veilDvpnUiState.onboardingComplete : true;
        BillingMode newUserPath = (mask & 4) != 0 ? veilDvpnUiState.userPath : userPath;
        NavSection newSection = (mask & 8) != 0 ? veilDvpnUiState.section : section;
        WalletIdentity newWallet = (mask & 16) != 0 ? veilDvpnUiState.wallet : wallet;
        boolean newWalletStored = (mask & 32) != 0 ? veilDvpnUiState.walletStored : walletStored;
        boolean newWalletRestoring = (mask & 64) != 0 ? veilDvpnUiState.walletRestoring : walletRestoring;
        String newWalletRestoreError = (mask & 128) != 0 ? veilDvpnUiState.walletRestoreError : walletRestoreError;
        WalletBalances newBalances = (mask & 256) != 0 ? veilDvpnUiState.balances : balances;
        List newBluefrensNfts = (mask & 512) != 0 ? veilDvpnUiState.bluefrensNfts : bluefrensNfts;
        String newSelectedNftAvatarTokenId = (mask & 1024) != 0 ? veilDvpnUiState.selectedNftAvatarTokenId : selectedNftAvatarTokenId;
        boolean newNftsLoading = (mask & 2048) != 0 ? veilDvpnUiState.nftsLoading : nftsLoading;
        String newNftsError = (mask & 4096) != 0 ? veilDvpnUiState.nftsError : nftsError;
        List newPlans = (mask & 8192) != 0 ? veilDvpnUiState.plans : plans;
        String newSelectedPlanId = (mask & 16384) != 0 ? veilDvpnUiState.selectedPlanId : selectedPlanId;
        // There is no paymentMethod parameter, so a clear mask value 32768 yields
        // PaymentMethod.CRYPTO, not the CARD starting value.
        PaymentMethod newPaymentMethod = (mask & 32768) != 0 ? veilDvpnUiState.paymentMethod : PaymentMethod.CRYPTO;
        List newActiveSubscriptions = (mask & 65536) != 0 ? veilDvpnUiState.activeSubscriptions : activeSubscriptions;
        boolean newListedSubscriptionStatusChecked = (mask & 131072) != 0 ? veilDvpnUiState.listedSubscriptionStatusChecked : listedSubscriptionStatusChecked;
        boolean newHasActiveListedSubscription = (mask & 262144) != 0 ? veilDvpnUiState.hasActiveListedSubscription : hasActiveListedSubscription;
        SentinelPlanDetails newCryptoPlan = (mask & 524288) != 0 ? veilDvpnUiState.cryptoPlan : cryptoPlan;
        Map newCryptoPlans = (mask & 1048576) != 0 ? veilDvpnUiState.cryptoPlans : cryptoPlans;
        boolean newCryptoPlanLoading = (mask & 2097152) != 0 ? veilDvpnUiState.cryptoPlanLoading : cryptoPlanLoading;
        String newCryptoPlanError = (mask & 4194304) != 0 ? veilDvpnUiState.cryptoPlanError : cryptoPlanError;
        // There is no cryptoPurchaseReview parameter, so a clear mask value 8388608 yields false.
        boolean newCryptoPurchaseReview = (mask & 8388608) != 0 ? veilDvpnUiState.cryptoPurchaseReview : false;
        boolean newCryptoPurchaseSubmitting = (mask & 16777216) != 0 ? veilDvpnUiState.cryptoPurchaseSubmitting : cryptoPurchaseSubmitting;
        String newCryptoPurchaseError = (mask & 33554432) != 0 ? veilDvpnUiState.cryptoPurchaseError : cryptoPurchaseError;
        ConnectionPhase newFreeDvpnClaimStage = (mask & 67108864) != 0 ? veilDvpnUiState.freeDvpnClaimStage : freeDvpnClaimStage;
        String newFreeDvpnClaimMessage = (mask & 134217728) != 0 ? veilDvpnUiState.freeDvpnClaimMessage : freeDvpnClaimMessage;
        String newFreeDvpnClaimNextEligibleAt = (mask & 268435456) != 0 ? veilDvpnUiState.freeDvpnClaimNextEligibleAt : freeDvpnClaimNextEligibleAt;
        List newLocations = (mask & 536870912) != 0 ? veilDvpnUiState.locations : locations;
        List newSubscriptionLocations = (mask & 1073741824) != 0 ? veilDvpnUiState.subscriptionLocations : subscriptionLocations;
        // Integer.MIN_VALUE is bit 31, the top bit of mask, which gives locationCatalog, the 32nd
        // field. The next field, routingMode, starts again at value 1 of mask2.
        BillingModel newLocationCatalog = (mask & Integer.MIN_VALUE) != 0 ? veilDvpnUiState.locationCatalog : locationCatalog;
        RoutingMode newRoutingMode = (mask2 & 1) != 0 ? veilDvpnUiState.routingMode : routingMode;
        String newMultiHopEntryLocationId = (mask2 & 2) != 0 ? veilDvpnUiState.multiHopEntryLocationId : multiHopEntryLocationId;
        String newMultiHopExitLocationId = (mask2 & 4) != 0 ? veilDvpnUiState.multiHopExitLocationId : multiHopExitLocationId;
        List newMultiHopRoutes = (mask2 & 8) != 0 ? veilDvpnUiState.multiHopRoutes : multiHopRoutes;
        String newSelectedMultiHopRouteId = (mask2 & 16) != 0 ? veilDvpnUiState.selectedMultiHopRouteId : selectedMultiHopRouteId;
        List newActiveSessions = (mask2 & 32) != 0 ? veilDvpnUiState.activeSessions : activeSessions;
        Long newSelectedSessionId = (mask2 & 64) != 0 ? veilDvpnUiState.selectedSessionId : selectedSessionId;
        Long newCancelingSessionId = (mask2 & 128) != 0 ? veilDvpnUiState.cancelingSessionId : cancelingSessionId;
        String newCancelingMultiHopRouteId = (mask2 & 256) != 0 ? veilDvpnUiState.cancelingMultiHopRouteId : cancelingMultiHopRouteId;
        boolean newSessionsLoading = (mask2 & 512) != 0 ? veilDvpnUiState.sessionsLoading : sessionsLoading;
        String newSessionsError = (mask2 & 1024) != 0 ? veilDvpnUiState.sessionsError : sessionsError;
        String newSelectedLocationId = (mask2 & 2048) != 0 ? veilDvpnUiState.selectedLocationId : selectedLocationId;
        BillingModel newSelectedConnectionCatalog = (mask2 & 4096) != 0 ? veilDvpnUiState.selectedConnectionCatalog : selectedConnectionCatalog;
        boolean newNodesLoading = (mask2 & 8192) != 0 ? veilDvpnUiState.nodesLoading : nodesLoading;
        String newNodesError = (mask2 & 16384) != 0 ? veilDvpnUiState.nodesError : nodesError;
        long newNodesLastUpdatedAt = (mask2 & 32768) != 0 ? veilDvpnUiState.nodesLastUpdatedAt : nodesLastUpdatedAt;
        VpnConnectionState newVpnState = (mask2 & 65536) != 0 ? veilDvpnUiState.vpnState : vpnState;
        RoutingMode newConnectedRoutingMode = (mask2 & 131072) != 0 ? veilDvpnUiState.connectedRoutingMode : connectedRoutingMode;
        String newConnectedLocationId = (mask2 & 262144) != 0 ? veilDvpnUiState.connectedLocationId : connectedLocationId;
        String newConnectedMultiHopEntryLocationId = (mask2 & 524288) != 0 ? veilDvpnUiState.connectedMultiHopEntryLocationId : connectedMultiHopEntryLocationId;
        String newConnectedMultiHopExitLocationId = (mask2 & 1048576) != 0 ? veilDvpnUiState.connectedMultiHopExitLocationId : connectedMultiHopExitLocationId;
        String newConnectedEndpointIp = (mask2 & 2097152) != 0 ? veilDvpnUiState.connectedEndpointIp : connectedEndpointIp;
        long newConnectedAtEpochMillis = (mask2 & 4194304) != 0 ? veilDvpnUiState.connectedAtEpochMillis : connectedAtEpochMillis;
        String newPublicIpAddress = (mask2 & 8388608) != 0 ? veilDvpnUiState.publicIpAddress : publicIpAddress;
        String newPublicLocation = (mask2 & 16777216) != 0 ? veilDvpnUiState.publicLocation : publicLocation;
        boolean newShowPlans = (mask2 & 33554432) != 0 ? veilDvpnUiState.showPlans : showPlans;
        // There is no showLocationsTutorial parameter, so a clear mask2 value 67108864 yields
        // false.
        boolean newShowLocationsTutorial = (mask2 & 67108864) != 0 ? veilDvpnUiState.showLocationsTutorial : false;
        WalletSetupMode newWalletFlow = (mask2 & 134217728) != 0 ? veilDvpnUiState.walletFlow : walletFlow;
        NodeQuote newPayAsYouGoQuote = (mask2 & 268435456) != 0 ? veilDvpnUiState.payAsYouGoQuote : payAsYouGoQuote;
        String newPayAsYouGoLoadingNodeId = (mask2 & 536870912) != 0 ? veilDvpnUiState.payAsYouGoLoadingNodeId : payAsYouGoLoadingNodeId;
        boolean newPayAsYouGoSubmitting = (mask2 & 1073741824) != 0 ? veilDvpnUiState.payAsYouGoSubmitting : payAsYouGoSubmitting;
        String newPayAsYouGoError = (mask2 & Integer.MIN_VALUE) != 0 ? veilDvpnUiState.payAsYouGoError : payAsYouGoError;
        // mask3 begins here with value 1 for multiHopPayAsYouGoQuote. Its highest value used is
        // 512, for message.
        MultiHopQuote newMultiHopPayAsYouGoQuote = (mask3 & 1) != 0 ? veilDvpnUiState.multiHopPayAsYouGoQuote : multiHopPayAsYouGoQuote;
        boolean newMultiHopQuoteLoading = (mask3 & 2) != 0 ? veilDvpnUiState.multiHopQuoteLoading : multiHopQuoteLoading;
        boolean newMultiHopSubmitting = (mask3 & 4) != 0 ? veilDvpnUiState.multiHopSubmitting : multiHopSubmitting;
        String newMultiHopError = (mask3 & 8) != 0 ? veilDvpnUiState.multiHopError : multiHopError;
        NetworkEndpoints newNetworkEndpoints = (mask3 & 16) != 0 ? veilDvpnUiState.networkEndpoints : networkEndpoints;
        boolean newKillSwitchEnabled = (mask3 & 32) != 0 ? veilDvpnUiState.killSwitchEnabled : killSwitchEnabled;
        String newGeneratedMnemonic = (mask3 & 64) != 0 ? veilDvpnUiState.generatedMnemonic : generatedMnemonic;
        String newRevealedMnemonic = (mask3 & 128) != 0 ? veilDvpnUiState.revealedMnemonic : revealedMnemonic;
        boolean newBusy = (mask3 & 256) != 0 ? veilDvpnUiState.busy : busy;
        String newMessage = (mask3 & 512) != 0 ? veilDvpnUiState.message : message;
        // The chosen wallet reference is carried to the constructor unchanged through this local.
        WalletIdentity copiedWallet = newWallet;
        VeilDvpnUiState source = veilDvpnUiState;
        // Calling getClass on a null source throws NullPointerException. If every mask bit was
        // clear, no line above has read from the source, so this call is where a null source stops
        // the copy.
        source.getClass();
        // These 24 calls cover exactly the fields that hashCode reads without a null test or hands
        // to HashCodes.d. Each gets its field name as the second argument, and all run before the
        // new state is built.
        i_2.e(newUserPath, "userPath");
        i_2.e(newSection, "section");
        i_2.e(newBalances, "balances");
        i_2.e(newBluefrensNfts, "bluefrensNfts");
        i_2.e(newPlans, "plans");
        i_2.e(newSelectedPlanId, "selectedPlanId");
        i_2.e(newPaymentMethod, "paymentMethod");
        i_2.e(newActiveSubscriptions, "activeSubscriptions");
        i_2.e(newCryptoPlans, "cryptoPlans");
        i_2.e(newFreeDvpnClaimStage, "freeDvpnClaimStage");
        i_2.e(newLocations, "locations");
        i_2.e(newSubscriptionLocations, "subscriptionLocations");
        i_2.e(newLocationCatalog, "locationCatalog");
        i_2.e(newRoutingMode, "routingMode");
        i_2.e(newMultiHopRoutes, "multiHopRoutes");
        i_2.e(newActiveSessions, "activeSessions");
        i_2.e(newSelectedLocationId, "selectedLocationId");
        i_2.e(newSelectedConnectionCatalog, "selectedConnectionCatalog");
        i_2.e(newVpnState, "vpnState");
        i_2.e(newConnectedEndpointIp, "connectedEndpointIp");
        i_2.e(newPublicIpAddress, "publicIpAddress");
        i_2.e(newPublicLocation, "publicLocation");
        i_2.e(newNetworkEndpoints, "networkEndpoints");
        i_2.e(newGeneratedMnemonic, "generatedMnemonic");
        // Hands all 74 chosen values to the full constructor in declaration order. That
        // constructor passes userPath, multiHopRoutes and networkEndpoints to i_2.e a second time.
        return new VeilDvpnUiState(newNodeTrustRequest, newOnboardingComplete, newUserPath, newSection, copiedWallet, newWalletStored, newWalletRestoring, newWalletRestoreError, newBalances, newBluefrensNfts, newSelectedNftAvatarTokenId, newNftsLoading, newNftsError, newPlans, newSelectedPlanId, newPaymentMethod, newActiveSubscriptions, newListedSubscriptionStatusChecked, newHasActiveListedSubscription, newCryptoPlan, newCryptoPlans, newCryptoPlanLoading, newCryptoPlanError, newCryptoPurchaseReview, newCryptoPurchaseSubmitting, newCryptoPurchaseError, newFreeDvpnClaimStage, newFreeDvpnClaimMessage, newFreeDvpnClaimNextEligibleAt, newLocations, newSubscriptionLocations, newLocationCatalog, newRoutingMode, newMultiHopEntryLocationId, newMultiHopExitLocationId, newMultiHopRoutes, newSelectedMultiHopRouteId, newActiveSessions, newSelectedSessionId, newCancelingSessionId, newCancelingMultiHopRouteId, newSessionsLoading, newSessionsError, newSelectedLocationId, newSelectedConnectionCatalog, newNodesLoading, newNodesError, newNodesLastUpdatedAt, newVpnState, newConnectedRoutingMode, newConnectedLocationId, newConnectedMultiHopEntryLocationId, newConnectedMultiHopExitLocationId, newConnectedEndpointIp, newConnectedAtEpochMillis, newPublicIpAddress, newPublicLocation, newShowPlans, newShowLocationsTutorial, newWalletFlow, newPayAsYouGoQuote, newPayAsYouGoLoadingNodeId, newPayAsYouGoSubmitting, newPayAsYouGoError, newMultiHopPayAsYouGoQuote, newMultiHopQuoteLoading, newMultiHopSubmitting, newMultiHopError, newNetworkEndpoints, newKillSwitchEnabled, newGeneratedMnemonic, newRevealedMnemonic, newBusy, newMessage);
    }

    /**
     * Returns true for the same object and false for anything that is not a VeilDvpnUiState. It
     * then compares all 74 final fields in declaration order and returns false at the first
     * difference. Primitive fields and typed-constant fields such as userPath, section,
     * paymentMethod and vpnState are compared with !=, and the rest go through i_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeilDvpnUiState)) return false;
        VeilDvpnUiState that = (VeilDvpnUiState) other;
        // The local holds that.nodeTrustRequest for the first field test. It has no effect beyond
        // that comparison.
        NodeTrustRequest nodeTrustRequestValue = that.nodeTrustRequest;
        if (!i_2.a(this.nodeTrustRequest, nodeTrustRequestValue)) return false;
        if (onboardingComplete != that.onboardingComplete) return false;
        if (this.userPath != that.userPath) return false;
        if (this.section != that.section) return false;
        if (!i_2.a(this.wallet, that.wallet)) return false;
        if (this.walletStored != that.walletStored) return false;
        if (this.walletRestoring != that.walletRestoring) return false;
        if (!i_2.a(this.walletRestoreError, that.walletRestoreError)) return false;
        if (!i_2.a(this.balances, that.balances)) return false;
        if (!i_2.a(this.bluefrensNfts, that.bluefrensNfts)) return false;
        if (!i_2.a(this.selectedNftAvatarTokenId, that.selectedNftAvatarTokenId)) return false;
        if (this.nftsLoading != that.nftsLoading) return false;
        if (!i_2.a(this.nftsError, that.nftsError)) return false;
        if (!i_2.a(this.plans, that.plans)) return false;
        if (!i_2.a(this.selectedPlanId, that.selectedPlanId)) return false;
        if (this.paymentMethod != that.paymentMethod) return false;
        if (!i_2.a(this.activeSubscriptions, that.activeSubscriptions)) return false;
        if (this.listedSubscriptionStatusChecked != that.listedSubscriptionStatusChecked) return false;
        if (this.hasActiveListedSubscription != that.hasActiveListedSubscription) return false;
        if (!i_2.a(this.cryptoPlan, that.cryptoPlan)) return false;
        if (!i_2.a(this.cryptoPlans, that.cryptoPlans)) return false;
        if (this.cryptoPlanLoading != that.cryptoPlanLoading) return false;
        if (!i_2.a(this.cryptoPlanError, that.cryptoPlanError)) return false;
        if (this.cryptoPurchaseReview != that.cryptoPurchaseReview) return false;
        if (this.cryptoPurchaseSubmitting != that.cryptoPurchaseSubmitting) return false;
        if (!i_2.a(this.cryptoPurchaseError, that.cryptoPurchaseError)) return false;
        if (this.freeDvpnClaimStage != that.freeDvpnClaimStage) return false;
        if (!i_2.a(this.freeDvpnClaimMessage, that.freeDvpnClaimMessage)) return false;
        if (!i_2.a(this.freeDvpnClaimNextEligibleAt, that.freeDvpnClaimNextEligibleAt)) return false;
        if (!i_2.a(this.locations, that.locations)) return false;
        if (!i_2.a(this.subscriptionLocations, that.subscriptionLocations)) return false;
        if (this.locationCatalog != that.locationCatalog) return false;
        if (this.routingMode != that.routingMode) return false;
        if (!i_2.a(this.multiHopEntryLocationId, that.multiHopEntryLocationId)) return false;
        if (!i_2.a(this.multiHopExitLocationId, that.multiHopExitLocationId)) return false;
        if (!i_2.a(this.multiHopRoutes, that.multiHopRoutes)) return false;
        if (!i_2.a(this.selectedMultiHopRouteId, that.selectedMultiHopRouteId)) return false;
        if (!i_2.a(this.activeSessions, that.activeSessions)) return false;
        if (!i_2.a(this.selectedSessionId, that.selectedSessionId)) return false;
        if (!i_2.a(this.cancelingSessionId, that.cancelingSessionId)) return false;
        if (!i_2.a(this.cancelingMultiHopRouteId, that.cancelingMultiHopRouteId)) return false;
        if (this.sessionsLoading != that.sessionsLoading) return false;
        if (!i_2.a(this.sessionsError, that.sessionsError)) return false;
        if (!i_2.a(this.selectedLocationId, that.selectedLocationId)) return false;
        if (this.selectedConnectionCatalog != that.selectedConnectionCatalog) return false;
        if (this.nodesLoading != that.nodesLoading) return false;
        if (!i_2.a(this.nodesError, that.nodesError)) return false;
        // A plain long comparison, so two states whose node timestamps differ by even 1
        // millisecond unit are unequal.
        if (this.nodesLastUpdatedAt != that.nodesLastUpdatedAt) return false;
        if (this.vpnState != that.vpnState) return false;
        if (this.connectedRoutingMode != that.connectedRoutingMode) return false;
        if (!i_2.a(this.connectedLocationId, that.connectedLocationId)) return false;
        if (!i_2.a(this.connectedMultiHopEntryLocationId, that.connectedMultiHopEntryLocationId)) return false;
        if (!i_2.a(this.connectedMultiHopExitLocationId, that.connectedMultiHopExitLocationId)) return false;
        if (!i_2.a(this.connectedEndpointIp, that.connectedEndpointIp)) return false;
        // Another primitive long comparison, the only other long field besides nodesLastUpdatedAt.
        if (this.connectedAtEpochMillis != that.connectedAtEpochMillis) return false;
        if (!i_2.a(this.publicIpAddress, that.publicIpAddress)) return false;
        if (!i_2.a(this.publicLocation, that.publicLocation)) return false;
        if (this.showPlans != that.showPlans) return false;
        if (this.showLocationsTutorial != that.showLocationsTutorial) return false;
        if (this.walletFlow != that.walletFlow) return false;
        if (!i_2.a(this.payAsYouGoQuote, that.payAsYouGoQuote)) return false;
        if (!i_2.a(this.payAsYouGoLoadingNodeId, that.payAsYouGoLoadingNodeId)) return false;
        if (this.payAsYouGoSubmitting != that.payAsYouGoSubmitting) return false;
        if (!i_2.a(this.payAsYouGoError, that.payAsYouGoError)) return false;
        if (!i_2.a(this.multiHopPayAsYouGoQuote, that.multiHopPayAsYouGoQuote)) return false;
        if (this.multiHopQuoteLoading != that.multiHopQuoteLoading) return false;
        if (this.multiHopSubmitting != that.multiHopSubmitting) return false;
        if (!i_2.a(this.multiHopError, that.multiHopError)) return false;
        if (!i_2.a(this.networkEndpoints, that.networkEndpoints)) return false;
        if (this.killSwitchEnabled != that.killSwitchEnabled) return false;
        if (!i_2.a(this.generatedMnemonic, that.generatedMnemonic)) return false;
        if (!i_2.a(this.revealedMnemonic, that.revealedMnemonic)) return false;
        if (this.busy != that.busy) return false;
        if (!i_2.a(this.message, that.message)) return false;
        // Reached only when every field matched, so this agrees with hashCode, which folds the
        // same fields.
        return true;
    }

    /**
     * Folds the same 74 fields as equals, in the same order, into one int. Each object step
     * computes (running + fieldHash) * 31, with 0 standing for a null field. Booleans go through
     * HashCombiner.h, longs through HashCombiner.g, and some strings through HashCodes.d. For
     * example, a running value of 1 and a field hash of 2 give (1 + 2) * 31 = 93. Int overflow
     * wraps without error, so large values simply turn negative.
     */
    @Override
    public final int hashCode() {
        // Used only as the null substitute for message in the last step.
        int nullHash = 0;
        NodeTrustRequest nodeTrustRequestValue = this.nodeTrustRequest;

        // Seeds the chain with nodeTrustRequest's hash, or 0 when null, times 31, then folds in
        // onboardingComplete through HashCombiner.h.
        int onboardingHash = HashCombiner.h((nodeTrustRequestValue == null ? 0 : nodeTrustRequestValue.hashCode()) * 31, 31, this.onboardingComplete);
        int userPathHash = (this.userPath.hashCode() + onboardingHash) * 31;
        int sectionHash = (this.section.hashCode() + userPathHash) * 31;
        WalletIdentity walletValue = this.wallet;
        int walletHash = (sectionHash + (walletValue == null ? 0 : walletValue.hashCode())) * 31;
        int walletStoredHash = HashCombiner.h(walletHash, 31, this.walletStored);
        int walletRestoringHash = HashCombiner.h(walletStoredHash, 31, this.walletRestoring);
        String walletRestoreErrorValue = this.walletRestoreError;
        int walletRestoreErrorHash = (walletRestoringHash + (walletRestoreErrorValue == null ? 0 : walletRestoreErrorValue.hashCode())) * 31;

        WalletBalances walletBalances = this.balances;
        // No null test from here for balances and bluefrensNfts. Either being null makes hashCode
        // throw NullPointerException.
        int balancesHash = (walletRestoreErrorHash + walletBalances.hashCode()) * 31;
        List bluefrensNftsValue = this.bluefrensNfts;
        int nftsHash = (balancesHash + bluefrensNftsValue.hashCode()) * 31;
        int avatarTokenHash = (nftsHash + (this.selectedNftAvatarTokenId == null ? 0 : this.selectedNftAvatarTokenId.hashCode())) * 31;
        int nftsLoadingHash = HashCombiner.h(avatarTokenHash, 31, this.nftsLoading);
        String nftsErrorValue = this.nftsError;
        int nftsErrorHash = (nftsLoadingHash + (nftsErrorValue != null ? nftsErrorValue.hashCode() : 0)) * 31;
        // plans is added and multiplied inline, and the result goes to HashCodes.d together with
        // selectedPlanId.
        int selectedPlanHash = HashCodes.d((this.plans.hashCode() + nftsErrorHash) * 31, 31, this.selectedPlanId);

        PaymentMethod paymentMethodValue = this.paymentMethod;
        int paymentMethodHash = (selectedPlanHash + paymentMethodValue.hashCode()) * 31;
        List activeSubscriptionTxes = this.activeSubscriptions;
        int activeSubscriptionsHash = (paymentMethodHash + activeSubscriptionTxes.hashCode()) * 31;
        int listedCheckedHash = HashCombiner.h(activeSubscriptionsHash, 31, this.listedSubscriptionStatusChecked);
        int hasActiveListedHash = HashCombiner.h(listedCheckedHash, 31, this.hasActiveListedSubscription);
        SentinelPlanDetails sentinelPlanValue = this.cryptoPlan;
        // This step leaves out the multiply by 31. The next line applies it as cryptoPlanHash *
        // 31, so the result matches the usual pattern.
        int cryptoPlanHash = hasActiveListedHash + (sentinelPlanValue == null ? 0 : sentinelPlanValue.hashCode());
        Map cryptoPlansValue = this.cryptoPlans;
        int cryptoPlansHash = (cryptoPlanHash * 31 + cryptoPlansValue.hashCode()) * 31;
        int cryptoPlanLoadingHash = HashCombiner.h(cryptoPlansHash, 31, this.cryptoPlanLoading);
        String cryptoPlanErrorValue = this.cryptoPlanError;
        int cryptoPlanErrorHash = (cryptoPlanLoadingHash + (cryptoPlanErrorValue == null ? 0 : cryptoPlanErrorValue.hashCode())) * 31;
        int purchaseReviewHash = HashCombiner.h(cryptoPlanErrorHash, 31, this.cryptoPurchaseReview);
        int purchaseSubmittingHash = HashCombiner.h(purchaseReviewHash, 31, this.cryptoPurchaseSubmitting);
        String cryptoPurchaseErrorValue = this.cryptoPurchaseError;
        int purchaseErrorHash = (purchaseSubmittingHash + (cryptoPurchaseErrorValue == null ? 0 : cryptoPurchaseErrorValue.hashCode())) * 31;

        ConnectionPhase connectionPhaseValue = this.freeDvpnClaimStage;
        // freeDvpnClaimStage is read with no null test, as are locations, subscriptionLocations,
        // locationCatalog and routingMode further on.
        int claimStageHash = (purchaseErrorHash + connectionPhaseValue.hashCode()) * 31;
        String freeStageErrorValue = this.freeDvpnClaimMessage;
        int claimMessageHash = (claimStageHash + (freeStageErrorValue == null ? 0 : freeStageErrorValue.hashCode())) * 31;
        String freeDvpnClaimNextEligibleAtValue = this.freeDvpnClaimNextEligibleAt;
        int claimEligibleHash = (claimMessageHash + (freeDvpnClaimNextEligibleAtValue == null ? 0 : freeDvpnClaimNextEligibleAtValue.hashCode())) * 31;

        List locationsList = this.locations;
        int locationsHash = (claimEligibleHash + locationsList.hashCode()) * 31;
        List locationsList2 = this.subscriptionLocations;
        int subscriptionLocationsHash = (locationsHash + locationsList2.hashCode()) * 31;

        BillingModel locationCatalogValue = this.locationCatalog;
        int locationCatalogHash = (subscriptionLocationsHash + locationCatalogValue.hashCode()) * 31;
        RoutingMode routingModeValue = this.routingMode;
        int routingModeHash = (locationCatalogHash + routingModeValue.hashCode()) * 31;
        String multiHopEntryLocationIdValue = this.multiHopEntryLocationId;
        int entryLocationHash = (routingModeHash + (multiHopEntryLocationIdValue == null ? 0 : multiHopEntryLocationIdValue.hashCode())) * 31;
        String multiHopExitLocationIdValue = this.multiHopExitLocationId;
        int exitLocationHash = (entryLocationHash + (multiHopExitLocationIdValue == null ? 0 : multiHopExitLocationIdValue.hashCode())) * 31;
        // multiHopRoutes is read directly. The full constructor already passed it to i_2.e.
        int routesHash = (exitLocationHash + this.multiHopRoutes.hashCode()) * 31;
        String selectedMultiHopRouteIdValue = this.selectedMultiHopRouteId;
        int selectedRouteHash = (routesHash + (selectedMultiHopRouteIdValue == null ? 0 : selectedMultiHopRouteIdValue.hashCode())) * 31;

        List activeSessionsList = this.activeSessions;
        int activeSessionsHash = (selectedRouteHash + activeSessionsList.hashCode()) * 31;
        Long selectedSessionIdValue = this.selectedSessionId;
        // Long.hashCode folds the high and low 32 bits together, so ids beyond the int range still
        // add distinct bits to the chain.
        int selectedSessionHash = (activeSessionsHash + (selectedSessionIdValue == null ? 0 : selectedSessionIdValue.hashCode())) * 31;
        Long cancelingSessionIdValue = this.cancelingSessionId;
        int cancelingSessionHash = (selectedSessionHash + (cancelingSessionIdValue == null ? 0 : cancelingSessionIdValue.hashCode())) * 31;
        String cancelingMultiHopRouteIdValue = this.cancelingMultiHopRouteId;
        int cancelingRouteHash = (cancelingSessionHash + (cancelingMultiHopRouteIdValue == null ? 0 : cancelingMultiHopRouteIdValue.hashCode())) * 31;
        int sessionsLoadingHash = HashCombiner.h(cancelingRouteHash, 31, this.sessionsLoading);
        String sessionsErrorValue = this.sessionsError;
        int sessionsErrorHash = (sessionsLoadingHash + (sessionsErrorValue == null ? 0 : sessionsErrorValue.hashCode())) * 31;
        // selectedLocationId goes through HashCodes.d, not a null test, like the other string
        // fields that start as empty strings.
        int selectedLocationHash = HashCodes.d(sessionsErrorHash, 31, this.selectedLocationId);

        BillingModel selectedConnectionCatalogValue = this.selectedConnectionCatalog;
        int nodesLoadingHash = HashCombiner.h((selectedConnectionCatalogValue.hashCode() + selectedLocationHash) * 31, 31, this.nodesLoading);
        String nodesErrorValue = this.nodesError;
        // nodesError, with 0 when null, is added and multiplied, then nodesLastUpdatedAt is folded
        // in through HashCombiner.g.
        int nodesUpdatedHash = HashCombiner.g((nodesLoadingHash + (nodesErrorValue == null ? 0 : nodesErrorValue.hashCode())) * 31, 31, this.nodesLastUpdatedAt);
        int vpnStateHash = (nodesUpdatedHash + this.vpnState.hashCode()) * 31;
        RoutingMode connectedRoutingModeValue = this.connectedRoutingMode;
        int connectedRoutingHash = (vpnStateHash + (connectedRoutingModeValue == null ? 0 : connectedRoutingModeValue.hashCode())) * 31;
        String connectedLocationIdValue = this.connectedLocationId;
        int connectedLocationHash = (connectedRoutingHash + (connectedLocationIdValue == null ? 0 : connectedLocationIdValue.hashCode())) * 31;
        String connectedMultiHopEntryValue = this.connectedMultiHopEntryLocationId;
        int connectedEntryHash = (connectedLocationHash + (connectedMultiHopEntryValue == null ? 0 : connectedMultiHopEntryValue.hashCode())) * 31;
        String connectedMultiHopExitValue = this.connectedMultiHopExitLocationId;
        int connectedExitHash = (connectedEntryHash + (connectedMultiHopExitValue == null ? 0 : connectedMultiHopExitValue.hashCode())) * 31;
        // From here through the tutorial flag, each step passes the running value to a helper:
        // HashCodes.d for the strings, g for connectedAtEpochMillis, and h for showPlans and
        // showLocationsTutorial.
        int endpointIpHash = HashCodes.d(connectedExitHash, 31, this.connectedEndpointIp);
        int connectedAtHash = HashCombiner.g(endpointIpHash, 31, this.connectedAtEpochMillis);
        int publicIpHash = HashCodes.d(connectedAtHash, 31, this.publicIpAddress);
        int publicLocationHash = HashCodes.d(publicIpHash, 31, this.publicLocation);
        int showPlansHash = HashCombiner.h(publicLocationHash, 31, this.showPlans);
        int tutorialHash = HashCombiner.h(showPlansHash, 31, this.showLocationsTutorial);

        WalletSetupMode walletSetupModeValue = this.walletFlow;
        int walletFlowHash = (tutorialHash + (walletSetupModeValue == null ? 0 : walletSetupModeValue.hashCode())) * 31;
        NodeQuote nodeQuoteValue = this.payAsYouGoQuote;
        int payAsYouGoQuoteHash = (walletFlowHash + (nodeQuoteValue == null ? 0 : nodeQuoteValue.hashCode())) * 31;
        String payAsYouGoLoadingNodeIdValue = this.payAsYouGoLoadingNodeId;
        // payAsYouGoLoadingNodeId is added with a null test, and payAsYouGoSubmitting is folded in
        // through HashCombiner.h in the same expression.
        int payAsYouGoSubmittingHash = HashCombiner.h((payAsYouGoQuoteHash + (payAsYouGoLoadingNodeIdValue == null ? 0 : payAsYouGoLoadingNodeIdValue.hashCode())) * 31, 31, this.payAsYouGoSubmitting);
        String payAsYouGoErrorValue = this.payAsYouGoError;
        int payAsYouGoErrorHash = (payAsYouGoSubmittingHash + (payAsYouGoErrorValue == null ? 0 : payAsYouGoErrorValue.hashCode())) * 31;

        MultiHopQuote multiHopQuote = this.multiHopPayAsYouGoQuote;
        int multiHopQuoteHash = (payAsYouGoErrorHash + (multiHopQuote == null ? 0 : multiHopQuote.hashCode())) * 31;
        int quoteLoadingHash = HashCombiner.h(multiHopQuoteHash, 31, this.multiHopQuoteLoading);
        int multiHopSubmittingHash = HashCombiner.h(quoteLoadingHash, 31, this.multiHopSubmitting);
        String multiHopErrorValue = this.multiHopError;
        int multiHopErrorHash = (multiHopSubmittingHash + (multiHopErrorValue == null ? 0 : multiHopErrorValue.hashCode())) * 31;

        // networkEndpoints is added with no null test, then killSwitchEnabled goes through h and
        // generatedMnemonic through HashCodes.d, all in one nested expression.
        int generatedMnemonicHash = HashCodes.d(HashCombiner.h((this.networkEndpoints.hashCode() + multiHopErrorHash) * 31, 31, this.killSwitchEnabled), 31, this.generatedMnemonic);

        String revealedMnemonicValue = this.revealedMnemonic;
        // revealedMnemonic may be null and counts as 0. busy is then folded in through
        // HashCombiner.h.
        int busyHash = HashCombiner.h((generatedMnemonicHash + (revealedMnemonicValue == null ? 0 : revealedMnemonicValue.hashCode())) * 31, 31, this.busy);

        String messageValue = this.message;
        // message is added without a trailing multiply, so it affects only the low-order sum and
        // not later steps, since it is the last field.
        return busyHash + (messageValue != null ? messageValue.hashCode() : nullHash);
    }

    /**
     * Lists every final field as name=value in declaration order, inside "VeilDvpnUiState(...)".
     */
    @Override
    public final String toString() {
        // The builder stops after "message=", and HashCodes.l receives the builder, the message
        // value and the closing parenthesis to finish the text.
        return HashCodes.l(
                new StringBuilder("VeilDvpnUiState(nodeTrustRequest=")
                        .append(this.nodeTrustRequest)
                        .append(", onboardingComplete=")
                        .append(this.onboardingComplete)
                        .append(", userPath=")
                        .append(this.userPath)
                        .append(", section=")
                        .append(this.section)
                        .append(", wallet=")
                        .append(this.wallet)
                        .append(", walletStored=")
                        .append(this.walletStored)
                        .append(", walletRestoring=")
                        .append(this.walletRestoring)
                        .append(", walletRestoreError=")
                        .append(this.walletRestoreError)
                        .append(", balances=")
                        .append(this.balances)
                        .append(", bluefrensNfts=")
                        .append(this.bluefrensNfts)
                        .append(", selectedNftAvatarTokenId=")
                        .append(this.selectedNftAvatarTokenId)
                        .append(", nftsLoading=").append(this.nftsLoading).append(", nftsError=").append(this.nftsError).append(", plans=").append(this.plans).append(", selectedPlanId=").append(this.selectedPlanId).append(", paymentMethod=").append(this.paymentMethod).append(", activeSubscriptions=").append(this.activeSubscriptions).append(", listedSubscriptionStatusChecked=").append(this.listedSubscriptionStatusChecked).append(", hasActiveListedSubscription=").append(this.hasActiveListedSubscription).append(", cryptoPlan=").append(this.cryptoPlan).append(", cryptoPlans=").append(this.cryptoPlans).append(", cryptoPlanLoading=").append(this.cryptoPlanLoading).append(", cryptoPlanError=").append(this.cryptoPlanError).append(", cryptoPurchaseReview=").append(this.cryptoPurchaseReview).append(", cryptoPurchaseSubmitting=").append(this.cryptoPurchaseSubmitting).append(", cryptoPurchaseError=").append(this.cryptoPurchaseError).append(", freeDvpnClaimStage=").append(this.freeDvpnClaimStage).append(", freeDvpnClaimMessage=").append(this.freeDvpnClaimMessage).append(", freeDvpnClaimNextEligibleAt=").append(this.freeDvpnClaimNextEligibleAt).append(", locations=").append(this.locations).append(", subscriptionLocations=").append(this.subscriptionLocations).append(", locationCatalog=").append(this.locationCatalog)
                                .append(", routingMode=").append(this.routingMode).append(", multiHopEntryLocationId=").append(this.multiHopEntryLocationId).append(", multiHopExitLocationId=").append(this.multiHopExitLocationId).append(", multiHopRoutes=").append(this.multiHopRoutes).append(", selectedMultiHopRouteId=").append(this.selectedMultiHopRouteId).append(", activeSessions=").append(this.activeSessions).append(", selectedSessionId=").append(this.selectedSessionId).append(", cancelingSessionId=").append(this.cancelingSessionId).append(", cancelingMultiHopRouteId=").append(this.cancelingMultiHopRouteId).append(", sessionsLoading=").append(this.sessionsLoading).append(", sessionsError=").append(this.sessionsError).append(", selectedLocationId=").append(this.selectedLocationId).append(", selectedConnectionCatalog=").append(this.selectedConnectionCatalog).append(", nodesLoading=").append(this.nodesLoading).append(", nodesError=").append(this.nodesError).append(", nodesLastUpdatedAt=").append(this.nodesLastUpdatedAt).append(", vpnState=").append(this.vpnState).append(", connectedRoutingMode=").append(this.connectedRoutingMode).append(", connectedLocationId=").append(this.connectedLocationId).append(", connectedMultiHopEntryLocationId=").append(this.connectedMultiHopEntryLocationId).append(", connectedMultiHopExitLocationId=").append(this.connectedMultiHopExitLocationId).append(", connectedEndpointIp=").append(this.connectedEndpointIp).append(", connectedAtEpochMillis=").append(this.connectedAtEpochMillis).append(", publicIpAddress=").append(this.publicIpAddress).append(", publicLocation=").append(this.publicLocation).append(", showPlans=").append(this.showPlans).append(", showLocationsTutorial=").append(this.showLocationsTutorial).append(", walletFlow=").append(this.walletFlow).append(", payAsYouGoQuote=").append(this.payAsYouGoQuote).append(", payAsYouGoLoadingNodeId=").append(this.payAsYouGoLoadingNodeId).append(", payAsYouGoSubmitting=").append(this.payAsYouGoSubmitting).append(", payAsYouGoError=").append(this.payAsYouGoError).append(", multiHopPayAsYouGoQuote=").append(this.multiHopPayAsYouGoQuote).append(", multiHopQuoteLoading=").append(this.multiHopQuoteLoading).append(", multiHopSubmitting=").append(this.multiHopSubmitting).append(", multiHopError=").append(this.multiHopError).append(", networkEndpoints=").append(this.networkEndpoints).append(", killSwitchEnabled=").append(this.killSwitchEnabled).append(", generatedMnemonic=").append(this.generatedMnemonic).append(", revealedMnemonic=").append(this.revealedMnemonic).append(", busy=").append(this.busy).append(", message="),
                this.message,
                ")"
        );
    }
}
