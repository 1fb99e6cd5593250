/*
 * Turns single-argument callbacks from the VPN screen, the text field, focus search, the Sentinel
 * client and the checkout flow into calls on one object held by the handler. The `kind` value set
 * at construction picks the branch of `invoke`, and both the argument and the held object are cast
 * to the types that branch expects. Most VPN branches read `VpnViewModel.uiState` to decide, then
 * write a changed copy through a compareAndSet retry loop. Work that needs the network, such as
 * cancelling sessions or routes and loading node prices, starts as a coroutine in the view model
 * scope after the state is marked. Checkout branches do the same with `PaymentService` state and
 * re-run the quote where they change the selection.
 */
package app.ui.platform;

import android.content.Intent;
import android.graphics.Rect;
import android.net.VpnService;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import androidx.lifecycle.ViewModelKt;
import app.sentinel.ActiveSentinelSession;
import app.sentinel.NetworkEndpoints;
import app.sentinel.SentinelClient;
import app.sentinel.SentinelPlanDetails;
import app.subscription.PlanUtils;
import app.vpn.CancelMultiHopCoroutine;
import app.vpn.CancelSessionCoroutine;
import app.vpn.PaymentService;
import app.vpn.ProductKind;
import app.vpn.CommercialCheckoutState;
import app.vpn.LoadNodePriceJob;
import app.vpn.VeilDvpnUiState;
import app.vpn.VpnViewModel;
import app.vpn.WalletSetupMode;
import app.vpn.support.KeyEventHolder;
import app.vpn.support.VpnHelpers;
import app.vpn2.ActiveSubscription;
import app.vpn2.BillingModel;
import app.vpn2.CommercialPlan;
import app.vpn2.MultiHopRoute;
import app.vpn2.MultiHopRules;
import app.vpn2.NavSection;
import app.vpn2.PaymentAsset;
import app.vpn2.PaymentMethod;
import app.vpn2.PaymentOrder;
import app.vpn2.PlanOption;
import app.vpn2.RoutingMode;
import app.vpn2.VpnConnectionState;
import app.vpn2.VpnLocation;
import app.vpn2.WalletIdentity;
import com.talnorio.veildvpn.MainActivity;
import focus.FocusDirections;
import focus.FocusRequest;
import geometry.ViewBox;
import graphics.RectConverter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import util.CryptoBytes;
import selection.ComposingState;
import selection.EditOperation;
import snapshots.ActionChannel;
import text.PhraseEntry;
import text.TextRangeUtils;
import textfield.ActionDispatcher;
import textfield.DeadKeyState;
import textfield.EditSnapshot;
import textfield.HoldState;
import textfield.KeyInputHandler;
import textinput.InputState;
import textinput.TextCommit;
import textinput.TextFieldValueState;
import util.CollectionHelpers;

/* Function reference adapter; {@code kind} selects which target the call is routed to. */
public final class VpnActionHandler extends a4.g_2 implements Function1 {
    /**
     * Branch selector read by `invoke` on every call. Cases 0 to 28 have their own branches, and
     * any other value runs the session reconnect branch.
     */
    public final int kind;

    /**
     * All values except `kind` go to the superclass constructor, in a different order from this
     * parameter list. `kind` fixes how each later call is routed.
     */
    public VpnActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Cancels a pay-as-you-go multi-hop route named by its session key. Checks run in this order:
     * the route still exists, it is not the connected route, a wallet exists, and no other
     * cancellation is running. Only then is the state marked and `CancelMultiHopCoroutine`
     * started. Every path returns `Unit`.
     */
    private final Object cancelPayAsYouGoRoute(String str) {
        VpnViewModel vpnViewModel = (VpnViewModel) this.l;
        MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
        VeilDvpnUiState veilDvpnUiState = (VeilDvpnUiState) mutableStateFlow.getValue();
        MultiHopRoute multiHopRoute2 = null;
        Iterator it = veilDvpnUiState.multiHopRoutes.iterator();
        while (it.hasNext()) {
            MultiHopRoute multiHopRoute = (MultiHopRoute) it.next();
            // Subscription-based routes are skipped, so a key that matches only a subscription
            // route is treated as not found.
            if (Intrinsics.areEqual(multiHopRoute.sessionKey(), str) && !multiHopRoute.subscriptionBased) {
                multiHopRoute2 = multiHopRoute;
                break;
            }
        }
        // A missing route suggests the local list is stale, so wallet status is refreshed as well
        // as the user being told.
        if (multiHopRoute2 == null) {
            vpnViewModel.refreshWalletStatus(true, true);
            vpnViewModel.showMessage("This pay-as-you-go route is no longer active.");
            return Unit.INSTANCE;
        }
        // The block applies only when the route being cancelled is the selected one. Another route
        // can be cancelled while the VPN is connected.
        if (veilDvpnUiState.vpnState != VpnConnectionState.DISCONNECTED && Intrinsics.areEqual(veilDvpnUiState.selectedMultiHopRouteId, str)) {
            vpnViewModel.showMessage("Disconnect the VPN before cancelling this route.");
            return Unit.INSTANCE;
        }
        WalletIdentity walletIdentity = veilDvpnUiState.wallet;
        if (walletIdentity == null) {
            vpnViewModel.showMessage("The Sentinel wallet is not available.");
            return Unit.INSTANCE;
        }
        // Only one cancellation runs at a time. A session cancel in progress also blocks route
        // cancels, and the call then returns without any message.
        if (veilDvpnUiState.cancelingSessionId != null || veilDvpnUiState.cancelingMultiHopRouteId != null) {
            return Unit.INSTANCE;
        }
        // compareAndSet fails if another writer replaced the state after the read. The loop then
        // reads again and reapplies the copy, so no other update is lost. The route key `str` goes
        // into the copy.
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value,
                VeilDvpnUiState.copy$default((VeilDvpnUiState) value, null, null, null, null, false, false, null, null, null, null, false, null,
                null, null, null, false, false, null, null, false, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, str, false, null, null,
                null, false, null, 0L, null, null, null, null, null, null, 0L, null, null, false, null,
                null, null, false, null, null, false, false, null, null, false, null, null, false, null, -1,
                -1281, 1023)));
        // The coroutine gets the wallet and route found above, not a re-read, so it works on the
        // route seen at the time of the checks.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CancelMultiHopCoroutine(vpnViewModel, walletIdentity, multiHopRoute2, str, null));
        return Unit.INSTANCE;
    }

    /**
     * Passes the text to the view model message display and returns `Unit`, so it fits a
     * `Function1` that returns nothing.
     */
    private final Object showError(String str) {
        ((VpnViewModel) this.l).showMessage(str);
        return Unit.INSTANCE;
    }

    /**
     * Hands received endpoints straight to the view model; all handling happens in
     * `onEndpointsReceived`.
     */
    private final Object handleNotice(NetworkEndpoints networkEndpoints) {
        ((VpnViewModel) this.l).onEndpointsReceived(networkEndpoints);
        return Unit.INSTANCE;
    }

    /**
     * Selects a location by id. The path depends on the current location catalog: subscription
     * locations switch the selection at once, while pay-as-you-go locations first need a wallet
     * and then a price lookup. An id that is not in the matching list does nothing.
     */
    private final Object selectPlanNode(String str) {
        VpnViewModel vpnViewModel = (VpnViewModel) this.l;
        MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
        VeilDvpnUiState veilDvpnUiState = (VeilDvpnUiState) mutableStateFlow.getValue();
        BillingModel billingModel = veilDvpnUiState.locationCatalog;
        BillingModel billingModel2 = BillingModel.SUBSCRIPTION;
        if (billingModel == billingModel2) {
            // Under the subscription catalog the selection cannot change while the VPN is active,
            // and this is ignored silently.
            if (vpnViewModel.isVpnActive()) {
                return Unit.INSTANCE;
            }
            VpnLocation vpnLocation2 = null;
            Iterator it = veilDvpnUiState.subscriptionLocations.iterator();
            while (it.hasNext()) {
                VpnLocation next = (VpnLocation) it.next();
                if (Intrinsics.areEqual(next.id, str)) {
                    vpnLocation2 = next;
                    break;
                }
            }
            if (vpnLocation2 != null) {
                // A blank city falls back to the country for the message. For example, city "" and
                // country "Germany" give "Germany selected from your plan.".
                String str2 = StringsKt.isBlank(vpnLocation2.city) ? vpnLocation2.country : vpnLocation2.city;
                // One copy moves the user to HOME, stores the location id with the SUBSCRIPTION
                // catalog, and sets the confirmation text.
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value,
                        VeilDvpnUiState.copy$default((VeilDvpnUiState) value, null, null, NavSection.HOME, null, false, false, null, null, null, null, false, null, null,
                        null, null, false, false, null, null, false, null, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, vpnLocation2.id, billingModel2, false, null,
                        0L, null, null, null, null, null, null, 0L, null, null, false, null, null, null, false, null,
                        null, false, false, null, null, false, null, null, false, str2 + " selected from your plan.", -9, -6209, 511)));
            }
        } else {
            // Pay-as-you-go ids are looked up in `locations`, not in `subscriptionLocations`.
            VpnLocation vpnLocation3 = null;
            Iterator it2 = veilDvpnUiState.locations.iterator();
            while (it2.hasNext()) {
                VpnLocation next2 = (VpnLocation) it2.next();
                if (Intrinsics.areEqual(next2.id, str)) {
                    vpnLocation3 = next2;
                    break;
                }
            }
            if (vpnLocation3 != null) {
                // Without a wallet, no price is loaded. The state is switched to wallet setup in
                // CHOOSE mode with a prompt instead.
                if (veilDvpnUiState.wallet == null) {
                    // While a wallet is still loading the prompt is skipped, so it does not appear
                    // for a wallet that is about to arrive.
                    if (!vpnViewModel.isWalletLoading()) {
                        Object value2;
                        do {
                            value2 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value2,
                                VeilDvpnUiState.copy$default((VeilDvpnUiState) value2, null, null, null, null, false, false, null, null, null, null,
                                false, null, null, null, null, false, false, null, null, false, null, false, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, false, null, 0L, null, null, null, null, null, null, 0L, null,
                                null, false, WalletSetupMode.CHOOSE, null, null, false, null, null, false, false, null, null,
                                false, null, null, false,
                                "Create or import a wallet with P2P to start a pay-as-you-go session.", -1, -134217729,
                                511)));
                    }
                } else if (veilDvpnUiState.payAsYouGoLoadingNodeId == null && !veilDvpnUiState.payAsYouGoSubmitting) {
                    // Reached only with a wallet, no price load already pending and no submit
                    // running. The node id is recorded as loading before the job starts, so a
                    // second tap finds the marker set and is ignored.
                    Object value3;
                    do {
                        value3 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value3,
                            VeilDvpnUiState.copy$default((VeilDvpnUiState) value3, null, null, null, null, false, false, null, null, null, null, false, null,
                            null, null, null, false, false, null, null, false, null, false, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                            null, false, null, 0L, null, null, null, null, null, null, 0L, null, null, false, null,
                            null, str, false, null, null, false, false, null, null, false, null, null, false, null, -1,
                            1342177279, 511)));
                    // The job receives `veilDvpnUiState`, the state read at the start of this
                    // method. That read was taken before the loading marker was written.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LoadNodePriceJob(vpnViewModel, vpnLocation3, veilDvpnUiState, null));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Switches the location catalog to the given billing model. Unlike `setHopMode`, no active-VPN
     * check blocks this.
     */
    private final Object switchPlanType(BillingModel billingModel) {
        VpnViewModel vpnViewModel = (VpnViewModel) this.l;
        MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value,
                VeilDvpnUiState.copy$default((VeilDvpnUiState) value, null, null, null, null, false, false, null, null, null, null, false, null,
                null, null, null, false, false, null, null, false, null, false, null, null, null, null, null, null,
                billingModel, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, 0L,
                null, null, null, null, null, null, 0L, null, null, false, null, null, null, false, null, null,
                false, false, null, null, false, null, null, false, null, Integer.MAX_VALUE, 1879048169, 1014)));
        // Choosing pay-as-you-go refreshes wallet status, since that catalog depends on wallet
        // data. Switching to subscription does not trigger a refresh.
        if (billingModel == BillingModel.PAY_AS_YOU_GO) {
            vpnViewModel.refreshWalletStatus(true, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the routing mode. The change is refused without a message when the catalog is
     * SUBSCRIPTION and the VPN is active. Under pay-as-you-go it goes through even while
     * connected.
     */
    private final Object setHopMode(RoutingMode routingMode) {
        VpnViewModel vpnViewModel = (VpnViewModel) this.l;
        MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
        // Only the catalog and VPN activity are checked; the current mode is not compared, so
        // setting the same mode still writes a copy.
        if (((VeilDvpnUiState) mutableStateFlow.getValue()).locationCatalog == BillingModel.SUBSCRIPTION && vpnViewModel.isVpnActive()) {
            return Unit.INSTANCE;
        }
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value,
                VeilDvpnUiState.copy$default((VeilDvpnUiState) value, null, null, null, null, false, false, null, null, null, null, false, null, null, null,
                null, false, false, null, null, false, null, false, null, null, null, null, null, null, null, routingMode,
                null, null, null, null, null, null, null, null, false, null, null, null, false, null, 0L, null,
                null, null, null, null, null, 0L, null, null, false, null, null, null, false, null, null, false,
                false, null, null, false, null, null, false, null, -1, 1879048168, 1014)));
        return Unit.INSTANCE;
    }

    /**
     * Assigns a tapped location to the entry or the exit slot of a multi-hop pair. It works only
     * in MULTI_HOP mode, and not while a subscription connection is active. Nodes that fail
     * `MultiHopRules` produce a message instead of a change.
     */
    private final Object selectMultiHopNode(String str) {
        VpnViewModel vpnViewModel = (VpnViewModel) this.l;
        MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
        VeilDvpnUiState veilDvpnUiState = (VeilDvpnUiState) mutableStateFlow.getValue();
        // The guard allows MULTI_HOP mode under pay-as-you-go even while connected. Under
        // subscription it requires the VPN to be inactive.
        if (veilDvpnUiState.routingMode == RoutingMode.MULTI_HOP && (veilDvpnUiState.locationCatalog != BillingModel.SUBSCRIPTION || !vpnViewModel.isVpnActive())) {
            // The search list follows the catalog: PAY_AS_YOU_GO searches `locations`, and any
            // other catalog searches `subscriptionLocations`.
            Iterable iterable = veilDvpnUiState.locationCatalog == BillingModel.PAY_AS_YOU_GO ? veilDvpnUiState.locations : veilDvpnUiState.subscriptionLocations;
            VpnLocation vpnLocation = null;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                VpnLocation next = (VpnLocation) it.next();
                if (Intrinsics.areEqual(next.id, str)) {
                    vpnLocation = next;
                    break;
                }
            }
            if (vpnLocation != null) {
                // Validation runs a second time to read the reason. A null reason falls back to a
                // generic text.
                if (!MultiHopRules.validateMultiHop(vpnLocation).eligible) {
                    String reason = MultiHopRules.validateMultiHop(vpnLocation).reason;
                    vpnViewModel.showMessage(reason == null ? "This node is not compatible with multi-hop." : reason);
                } else {
                    // The slot choice is made inside the loop from the freshly read state. A retry
                    // after a concurrent change therefore decides again instead of reusing a stale
                    // choice.
                    Object value;
                    VeilDvpnUiState veilDvpnUiState2;
                    do {
                        value = mutableStateFlow.getValue();
                        VeilDvpnUiState current = (VeilDvpnUiState) value;
                        // Tapping the current entry clears it. This copy uses the same mask as the
                        // "set entry" branch below but passes null where that branch passes `str`.
                        if (str.equals(current.multiHopEntryLocationId)) {
                            veilDvpnUiState2 = VeilDvpnUiState.copy$default(current, null, null, null, null, false, false, null, null, null, null, false,
                                    null, null, null, null, false, false, null, null, false, null, false, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, false, null, null, null, false, null, 0L, null, null, null, null,
                                    null, null, 0L, null, null, false, null, null, null, false, null, null, false,
                                    false, null, null, false, null, null, false, null, -1, -3, 1014);
                        } else if (str.equals(current.multiHopExitLocationId)) {
                            // Tapping the current exit clears it, mirroring the entry case with
                            // the exit mask.
                            veilDvpnUiState2 = VeilDvpnUiState.copy$default(current, null, null, null, null, false, false, null, null, null, null, false,
                                    null, null, null, null, false, false, null, null, false, null, false, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, false, null, null, null, false, null, 0L, null, null, null, null,
                                    null, null, 0L, null, null, false, null, null, null, false, null, null, false,
                                    false, null, null, false, null, null, false, null, -1, -5, 1014);
                        } else if (current.multiHopEntryLocationId == null) {
                            // With no entry chosen, the tapped node becomes the entry. Example:
                            // both slots empty, tap A, and the entry becomes A.
                            veilDvpnUiState2 = VeilDvpnUiState.copy$default(current, null, null, null, null, false, false, null, null, null, null, false,
                                    null, null, null, null, false, false, null, null, false, null, false, null,
                                    null, null, null, null, null, null, null, str, null, null, null, null, null,
                                    null, null, false, null, null, null, false, null, 0L, null, null, null, null,
                                    null, null, 0L, null, null, false, null, null, null, false, null, null, false,
                                    false, null, null, false, null, null, false, null, -1, -3, 1014);
                        } else {
                            // Otherwise the tapped node becomes the exit and replaces any earlier
                            // exit. Example: entry A and exit B, tap C, and the exit becomes C.
                            // Tapping A again from there clears the entry, and the next tap then
                            // fills the entry.
                            veilDvpnUiState2 = VeilDvpnUiState.copy$default(current, null, null, null, null, false, false, null, null, null, null, false,
                                    null, null, null, null, false, false, null, null, false, null, false, null,
                                    null, null, null, null, null, null, null, null, str, null, null, null, null,
                                    null, null, false, null, null, null, false, null, 0L, null, null, null, null,
                                    null, null, 0L, null, null, false, null, null, null, false, null, null, false,
                                    false, null, null, false, null, null, false, null, -1, -5, 1014);
                        }
                    } while (!mutableStateFlow.compareAndSet(value, veilDvpnUiState2));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch chosen by `kind`. The argument is cast to the type that branch expects, so a
     * value of the wrong type throws ClassCastException. Most branches return `Unit`. Cases 1 and
     * 2 return a Boolean, and cases 12 to 14 return the looked-up value.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 21 do their work inline, cases 22 to 28 call the private helpers above, and
        // every other value reaches the default branch.
        switch (this.kind) {
            // Queues a callback on the host's action channel.
            case 0: {
                Function0 function0 = (Function0) obj;
                ActionChannel actionChannel = ((ComposeHost) this.l).actionChannel;
                // The contains check keeps one copy of each callback in the channel, so queuing
                // the same function twice runs it once.
                if (!actionChannel.contains(function0)) {
                    actionChannel.add(function0);
                }
                return Unit.INSTANCE;
            }
            // Moves focus within the host view in the requested direction. The result is true only
            // when a next view was found and lies in that direction.
            case 1: {
                int i = ((FocusRequest) obj).direction;
                ComposeHost endpointClient = (ComposeHost) this.l;
                boolean moved = false;
                // Directions 7 and 8 skip the search entirely and report no move.
                if (i != 7 && i != 8) {
                    Integer numMapDirection = FocusDirections.mapDirection(i);
                    // Any other direction that has no mapping is an error, not a quiet false.
                    if (numMapDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int iIntValue = numMapDirection.intValue();
                    Rect rect = null;
                    ViewBox viewBox = endpointClient.getViewBox();
                    if (viewBox != null) {
                        rect = RectConverter.toRect(viewBox);
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View viewFindNextFocus;
                    // With no view box, the search starts from the currently focused view. With a
                    // view box, it starts from that rectangle.
                    if (rect == null) {
                        viewFindNextFocus = focusFinder.findNextFocus(endpointClient, endpointClient.findFocus(), iIntValue);
                    } else {
                        viewFindNextFocus = focusFinder.findNextFocusFromRect(endpointClient, rect, iIntValue);
                    }
                    // `FocusFinder` can return null when nothing lies in that direction, which
                    // leaves `moved` false.
                    if (viewFindNextFocus != null) {
                        moved = FocusDirections.isCandidateInDirection(viewFindNextFocus, iIntValue, rect);
                    }
                }
                return moved;
            }
            // Handles a hardware key for a text field. A printable key on key-down becomes a
            // one-character commit, taking any pending dead-key accent into account. Other keys
            // are resolved to a numbered editing action and run through an `EditOperation`. The
            // Boolean result says whether the event was consumed.
            case 2: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.l;
                TextCommit textCommit;
                // Only `ACTION_DOWN` (0) produces text. Keys whose unicode value is 0 or a control
                // character, such as Enter, count as ISO control, so they skip the commit and go
                // on to action lookup.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyInputHandler.deadKeyState;
                    int unicodeChar2 = keyEvent.getUnicodeChar();
                    Integer unicodeChar;
                    // Android sets the top bit (`KeyCharacterMap.COMBINING_ACCENT`) on dead keys.
                    // Masking with `Integer.MAX_VALUE` keeps the accent itself, and nothing is
                    // committed for this key.
                    if ((Integer.MIN_VALUE & unicodeChar2) != 0) {
                        // Remember the accent of a dead key until the next key arrives.
                        deadKeyState.pendingDeadChar = unicodeChar2 & Integer.MAX_VALUE;
                        unicodeChar = null;
                    } else {
                        // A pending accent is used exactly once: it is cleared here whether or not
                        // it combines with this key.
                        Integer num2 = deadKeyState.pendingDeadChar;
                        if (num2 != null) {
                            deadKeyState.pendingDeadChar = null;
                            // `getDeadChar` returns the combined character, for example an acute
                            // accent with 'e' gives 'é', or 0 when the pair has no combination.
                            int i2 = KeyCharacterMap.getDeadChar(num2, unicodeChar2);
                            unicodeChar = i2;
                            // When the pair does not combine, the plain character is committed and
                            // the accent is dropped.
                            if (i2 == 0) {
                                unicodeChar = null;
                            }
                            if (unicodeChar == null) {
                                unicodeChar = unicodeChar2;
                            }
                        } else {
                            unicodeChar = unicodeChar2;
                        }
                    }
                    if (unicodeChar != null) {
                        // `appendCodePoint` handles characters outside the BMP, which become two
                        // UTF-16 units in the string.
                        String str = new StringBuilder().appendCodePoint(unicodeChar.intValue()).toString();
                        textCommit = new TextCommit(str, 1);
                    } else {
                        textCommit = null;
                    }
                } else {
                    textCommit = null;
                }
                ComposingState composingState = keyInputHandler.composing;
                boolean z = keyInputHandler.editable;
                boolean zHandleKeyEvent = false;
                // Typed text in a read-only field is not committed and the key is reported as not
                // handled.
                if (textCommit != null) {
                    if (z) {
                        keyInputHandler.dispatch(PlanUtils.singletonListOf(textCommit));
                        composingState.cachedOffset = null;
                        zHandleKeyEvent = true;
                    }
                } else if (VpnHelpers.mapKeyAction(keyEvent) == 2) {
                    // Action 0 means the key has no editing action and leaves the event unhandled.
                    int iResolveAction = keyInputHandler.keyMap.resolveAction(keyEvent);
                    // Groups 18 to 25 and 44 to 48 count as text-changing. All other ids from 1 to
                    // 48 only move or query and run even in a read-only field.
                    if (iResolveAction != 0) {
                        // Actions that change the text only run when the field is editable.
                        boolean modifiesText;
                        switch (iResolveAction) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                modifiesText = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                modifiesText = true;
                                break;
                            default:
                                throw null;
                        }
                        if (!modifiesText || z) {
                            // Starts as true. The dispatcher can set it false to report the key as
                            // not consumed, and that value becomes the result.
                            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                            booleanRef.element = true;
                            ActionDispatcher actionDispatcher = new ActionDispatcher(iResolveAction, keyInputHandler, booleanRef);
                            // The operation is built from a snapshot of the editing session plus
                            // the current value, input and composing state, so the dispatched
                            // action edits a working copy.
                            EditSnapshot editSnapshotSnapshot = keyInputHandler.session.snapshot();
                            TextFieldValueState textFieldValueState = keyInputHandler.textFieldState;
                            InputState inputState = keyInputHandler.inputState;
                            EditOperation editOperation = new EditOperation(textFieldValueState, inputState, editSnapshotSnapshot, composingState);
                            PhraseEntry phraseEntry = editOperation.phrase;
                            actionDispatcher.dispatch(editOperation);
                            // The new value is pushed only when the selection range or the text
                            // differs from the starting value. This avoids an update for actions
                            // that changed nothing.
                            if (!TextRangeUtils.rangesMatch(editOperation.selection, textFieldValueState.selection) || !Intrinsics.areEqual(phraseEntry, textFieldValueState.text)) {
                                keyInputHandler.stateSink.update(TextFieldValueState.copy$default(textFieldValueState, phraseEntry, editOperation.selection, 4));
                            }
                            // Marks the hold state as changed after any dispatched action, whether
                            // or not the text differed.
                            HoldState holdState = keyInputHandler.hold;
                            if (holdState != null) {
                                holdState.changed = true;
                            }
                            // The result reflects the dispatcher's verdict even when nothing
                            // changed.
                            zHandleKeyEvent = booleanRef.element;
                        }
                    }
                }
                return zHandleKeyEvent;
            }
            // Applies the set of purchased store product ids. It replaces the card subscription
            // entry, recomputes eligible wallets and may reset the selection. When a plan matched,
            // it also hides the plan list and announces the purchase.
            case 3: {
                Set set2 = (Set) obj;
                VpnViewModel vpnViewModel = (VpnViewModel) this.l;
                MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
                // A plan counts as purchased when the set holds its product id.
                PlanOption planOption = null;
                Iterator it = ((VeilDvpnUiState) mutableStateFlow.getValue()).plans.iterator();
                while (it.hasNext()) {
                    PlanOption next = (PlanOption) it.next();
                    // The first matching plan wins, and plans with a null or empty id are never
                    // matched. An empty set therefore means no card plan.
                    if (next.id != null && !next.id.isEmpty() && set2.contains(next.id)) {
                        planOption = next;
                        break;
                    }
                }
                Object value;
                VeilDvpnUiState veilDvpnUiState;
                List arrayList;
                List listFilterEligibleWallets;
                String str3;
                BillingModel billingModel;
                // The whole result is rebuilt from the state read on each pass, so a retry after a
                // concurrent change recomputes the lists.
                do {
                    value = mutableStateFlow.getValue();
                    veilDvpnUiState = (VeilDvpnUiState) value;
                    PaymentMethod paymentMethod = PaymentMethod.CARD;
                    ActiveSubscription activeSubscription = null;
                    if (planOption != null) {
                        activeSubscription = new ActiveSubscription(planOption.id, planOption.title, 0L, paymentMethod, planOption.sentinelPlanId, null);
                    }
                    // Every CARD subscription is dropped and at most one is added back, so the
                    // list holds at most one card entry. Example: [crypto X, card Y] with plan Z
                    // bought gives [crypto X, card Z]. With no match it gives [crypto X].
                    arrayList = new ArrayList();
                    for (Object obj2 : veilDvpnUiState.activeSubscriptions) {
                        if (((ActiveSubscription) obj2).paymentMethod != paymentMethod) {
                            arrayList.add(obj2);
                        }
                    }
                    // The new entry has a zero value in its long field and the CARD method, built
                    // from the plan's id, title and Sentinel plan id.
                    if (activeSubscription != null) {
                        arrayList = CollectionsKt.plus(arrayList, activeSubscription);
                    }
                    // Active plans are derived from the new subscription list and the crypto
                    // plans, then passed with the locations to `filterEligibleWallets`. The result
                    // is stored in the same copy.
                    Set setPlansBySubscription = PlanUtils.activePlans(arrayList, veilDvpnUiState.cryptoPlans);
                    listFilterEligibleWallets = VpnViewModel.filterEligibleWallets(arrayList, veilDvpnUiState.locations, setPlansBySubscription);
                    String selectedNodeId = veilDvpnUiState.selectedLocationId;
                    // Without subscriptions, a selected subscription location falls back to "auto".
                    boolean selectionLostPlan = false;
                    // The reset happens only when no subscription of any method is left. Example:
                    // the selection is subscription location S and the list becomes empty, so the
                    // selection becomes "auto" and the catalog SUBSCRIPTION.
                    if (arrayList.isEmpty()) {
                        for (Object obj3 : veilDvpnUiState.subscriptionLocations) {
                            if (Intrinsics.areEqual(((VpnLocation) obj3).id, selectedNodeId)) {
                                selectionLostPlan = true;
                                break;
                            }
                        }
                    }
                    str3 = selectionLostPlan ? "auto" : selectedNodeId;
                    billingModel = selectionLostPlan ? BillingModel.SUBSCRIPTION : veilDvpnUiState.selectedConnectionCatalog;
                } while (!mutableStateFlow.compareAndSet(value,
                        VeilDvpnUiState.copy$default(veilDvpnUiState, null, null, null, null, false, false, null, null, null, null, false, null,
                        null, null, arrayList, false, false, null, null, false, null, false, null, null, null, null,
                        null, listFilterEligibleWallets, null, null, null, null, null, null, null, null, null, null, false, null, str3,
                        billingModel, false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                        planOption != null ? false : veilDvpnUiState.showPlans, null, null, null, false, null, null, false, false, null, null,
                        false, null, null, false, null, -1073807361, -33560577, 1023)));
                // The message is sent after the state write, so it follows the updated
                // subscription list.
                if (planOption != null) {
                    vpnViewModel.showMessage(planOption.title + " subscription is active.");
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((VpnViewModel) this.l).showMessage((String) obj);
                return Unit.INSTANCE;
            // Turns the kill switch on or off. Turning it off never asks for permission. Turning
            // it on enables it at once when VPN permission is already granted, and otherwise
            // starts the system permission request.
            case 5: {
                boolean booleanValue = (Boolean) obj;
                MainActivity mainActivity = (MainActivity) this.l;
                if (!booleanValue) {
                    mainActivity.getWalletViewModel().setKillSwitchEnabled(false);
                } else {
                    // `VpnService.prepare` returns null when the app already holds VPN permission,
                    // and otherwise an Intent for the consent screen.
                    Intent intent = VpnService.prepare(mainActivity);
                    if (intent == null) {
                        mainActivity.getWalletViewModel().setKillSwitchEnabled(true);
                    } else {
                        // The flag is set before the launch, recording that a kill-switch
                        // permission request is pending when its result comes back.
                        mainActivity.awaitingKillSwitchPermission = true;
                        mainActivity.vpnPermissionLauncher.launch(intent, null);
                    }
                }
                return Unit.INSTANCE;
            }
            // Forwards the new connection state. Cases 8 and 10 do the same.
            case 6:
                ((VpnViewModel) this.l).updateConnectionState((VpnConnectionState) obj);
                return Unit.INSTANCE;
            // Reports a connection failure twice: as a system notification built by `CryptoBytes`
            // and as an in-app message with the same text. Cases 9 and 11 do the same.
            case 7: {
                String str = (String) obj;
                VpnViewModel vpnViewModel = (VpnViewModel) this.l;
                CryptoBytes.showErrorNotification(vpnViewModel.getAppContext(), 7410, "VPN connection failed", str);
                vpnViewModel.showMessage(str);
                return Unit.INSTANCE;
            }
            case 8:
                ((VpnViewModel) this.l).updateConnectionState((VpnConnectionState) obj);
                return Unit.INSTANCE;
            case 9: {
                String str = (String) obj;
                VpnViewModel vpnViewModel = (VpnViewModel) this.l;
                CryptoBytes.showErrorNotification(vpnViewModel.getAppContext(), 7410, "VPN connection failed", str);
                vpnViewModel.showMessage(str);
                return Unit.INSTANCE;
            }
            case 10:
                ((VpnViewModel) this.l).updateConnectionState((VpnConnectionState) obj);
                return Unit.INSTANCE;
            case 11: {
                String str = (String) obj;
                VpnViewModel vpnViewModel = (VpnViewModel) this.l;
                CryptoBytes.showErrorNotification(vpnViewModel.getAppContext(), 7410, "VPN connection failed", str);
                vpnViewModel.showMessage(str);
                return Unit.INSTANCE;
            }
            // Looks up Sentinel plan details by number. The long is boxed to a Long key, so a map
            // keyed by Long matches, and a missing key returns null.
            case 12: {
                long jLongValue = ((Number) obj).longValue();
                return (SentinelPlanDetails) ((Map) this.l).get(jLongValue);
            }
            // Fetches oracle asset data for the given id. The id is URL-encoded before being added
            // to the path, so characters such as '/' cannot change the path. Case 14 does the
            // same.
            case 13: {
                SentinelClient sentinelClient = (SentinelClient) this.l;
                return sentinelClient.getWithFallback("/sentinel/oracle/v1/assets/".concat(sentinelClient.urlEncode((String) obj)));
            }
            case 14: {
                SentinelClient sentinelClient = (SentinelClient) this.l;
                return sentinelClient.getWithFallback("/sentinel/oracle/v1/assets/".concat(sentinelClient.urlEncode((String) obj)));
            }
            // Opens an order for the current wallet. With no wallet from `getWalletSource`, the
            // call does nothing.
            case 15: {
                PaymentOrder paymentOrder = (PaymentOrder) obj;
                PaymentService checkoutController = (PaymentService) this.l;
                // The wallet is read at call time through the supplier, not cached in the handler.
                WalletIdentity walletIdentity = (WalletIdentity) checkoutController.getWalletSource().invoke();
                if (walletIdentity != null) {
                    checkoutController.selectOrder(walletIdentity, paymentOrder);
                }
                return Unit.INSTANCE;
            }
            // Hides a finished order. It saves a recovery entry keyed "hidden:" plus the order id
            // with the status name, closes the order if it is open, and removes it from history.
            case 16: {
                PaymentOrder paymentOrder = (PaymentOrder) obj;
                PaymentService checkoutController = (PaymentService) this.l;
                WalletIdentity walletIdentity = (WalletIdentity) checkoutController.getWalletSource().invoke();
                // Orders that have not been processed, calls with no wallet, and calls during a
                // submit are all ignored.
                if (walletIdentity != null && paymentOrder.hasBeenProcessed()) {
                    MutableStateFlow state = checkoutController.getState();
                    if (!((CommercialCheckoutState) state.getValue()).submitting) {
                        String orderId = paymentOrder.id;
                        // The record is saved before the state changes, so the hidden mark is
                        // stored even if the history update is retried.
                        checkoutController.saveRecovery(walletIdentity, "hidden:".concat(orderId), paymentOrder.status.name());
                        PaymentOrder activeOrder = ((CommercialCheckoutState) state.getValue()).order;
                        // `closeActiveOrder` runs only when the open order has the same id. A
                        // different open order stays open.
                        if (Intrinsics.areEqual(activeOrder != null ? activeOrder.id : null, orderId)) {
                            checkoutController.closeActiveOrder();
                        }
                        Object value;
                        CommercialCheckoutState checkoutState;
                        ArrayList arrayList;
                        // Every history entry with that id is removed, including duplicates. The
                        // list is rebuilt from fresh state on each retry.
                        do {
                            value = state.getValue();
                            checkoutState = (CommercialCheckoutState) value;
                            arrayList = new ArrayList();
                            for (Object order : checkoutState.history) {
                                if (!((PaymentOrder) order).id.equals(orderId)) {
                                    arrayList.add(order);
                                }
                            }
                        } while (!state.compareAndSet(value,
                                CommercialCheckoutState.copy$default(checkoutState, null, null, false, null, null, null, null, arrayList, false, false, null,
                                null, null, false, false, null, 65407)));
                    }
                }
                return Unit.INSTANCE;
            }
            // Selects a checkout plan by id. When the plan is known, the copy stores the id, an
            // empty string in the next field and product kind ASSET. Unknown ids leave the state
            // unchanged.
            case 17: {
                String str = (String) obj;
                PaymentService checkoutController = (PaymentService) this.l;
                MutableStateFlow state = checkoutController.getState();
                // Plan changes are refused while an order is open or a submit is running. The
                // check is repeated inside the loop against the newest state.
                if (((CommercialCheckoutState) state.getValue()).order == null && !((CommercialCheckoutState) state.getValue()).submitting) {
                    Job job = checkoutController.getQuoteJob();
                    // The pending quote is cancelled before the plan is checked, so an unknown
                    // plan id still stops it.
                    if (job != null) {
                        job.cancel(null);
                    }
                    Object value;
                    CommercialCheckoutState checkoutState;
                    do {
                        value = state.getValue();
                        checkoutState = (CommercialCheckoutState) value;
                        boolean knownAsset = false;
                        for (Object asset : checkoutState.plans) {
                            if (((CommercialPlan) asset).id.equals(str)) {
                                knownAsset = true;
                                break;
                            }
                        }
                        // When this check fails, the loop writes back the same object it read,
                        // which leaves the state as it was.
                        if (knownAsset && !checkoutState.submitting && checkoutState.order == null) {
                            checkoutState = CommercialCheckoutState.copy$default(checkoutState, null, null, false, str, "", null, null, null, false, false, null,
                                    null, null, false, false, ProductKind.ASSET, 31683);
                        }
                    } while (!state.compareAndSet(value, checkoutState));
                }
                return Unit.INSTANCE;
            }
            // Selects a payment asset code for the current plan and then requests a new quote. The
            // product kind is derived from the code.
            case 18: {
                String str = (String) obj;
                PaymentService checkoutController = (PaymentService) this.l;
                MutableStateFlow state = checkoutController.getState();
                // Calls with an open order or a running submit change nothing and get no new
                // quote.
                if (((CommercialCheckoutState) state.getValue()).order == null && !((CommercialCheckoutState) state.getValue()).submitting) {
                    Object value;
                    CommercialCheckoutState checkoutState;
                    do {
                        value = state.getValue();
                        checkoutState = (CommercialCheckoutState) value;
                        if (!checkoutState.submitting && checkoutState.order == null) {
                            boolean methodEnabled = false;
                            for (Object method : checkoutState.assets) {
                                PaymentAsset checkoutMethod = (PaymentAsset) method;
                                // The asset must be listed and available, and the selected plan
                                // must list it too. With no matching selected plan, nothing
                                // changes.
                                if (checkoutMethod.code.equals(str) && checkoutMethod.available) {
                                    methodEnabled = true;
                                    break;
                                }
                            }
                            boolean assetSupportsMethod = false;
                            if (methodEnabled) {
                                for (Object asset : checkoutState.plans) {
                                    CommercialPlan paymentAsset = (CommercialPlan) asset;
                                    if (paymentAsset.id.equals(checkoutState.selectedPlanId) && paymentAsset.paymentAssets.contains(str)) {
                                        assetSupportsMethod = true;
                                        break;
                                    }
                                }
                            }
                            if (assetSupportsMethod) {
                                // "SOL" and "USDC" map to SOLANA_METHOD, and every other code to
                                // CHECKOUT.
                                checkoutState = CommercialCheckoutState.copy$default(checkoutState, null, null, false, null, str, null, null, null, false, false, null,
                                        null, null, false, false,
                                        CollectionHelpers.collectionOf(new String[]{"SOL", "USDC"}).contains(str) ? ProductKind.SOLANA_METHOD
                                        : ProductKind.CHECKOUT, 31691);
                            }
                        }
                    } while (!state.compareAndSet(value, checkoutState));
                    // The quote is refreshed even when the asset was rejected and the state stayed
                    // the same.
                    checkoutController.refreshQuote();
                }
                return Unit.INSTANCE;
            }
            // Stores the Boolean flag with product kind CHECKOUT and refreshes the quote. It is
            // refused while an order is open or a submit is running.
            case 19: {
                boolean booleanValue = (Boolean) obj;
                PaymentService checkoutController = (PaymentService) this.l;
                MutableStateFlow state = checkoutController.getState();
                if (((CommercialCheckoutState) state.getValue()).order == null && !((CommercialCheckoutState) state.getValue()).submitting) {
                    Object value;
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value,
                            CommercialCheckoutState.copy$default((CommercialCheckoutState) value, null, null, booleanValue, null, null, null, null, null, false,
                            false, null, null, null, false, false, ProductKind.CHECKOUT, 31707)));
                    checkoutController.refreshQuote();
                }
                return Unit.INSTANCE;
            }
            // Switches the visible section and then refreshes whatever that section relies on.
            // HOME, LOCATIONS and SETTINGS refresh section data, and LOCATIONS may also reload
            // nodes and wallet status.
            case 20: {
                NavSection navSection = (NavSection) obj;
                VpnViewModel vpnViewModel = (VpnViewModel) this.l;
                MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value,
                        VeilDvpnUiState.copy$default((VeilDvpnUiState) value, null, null, navSection, null, false, false, null, null, null, null, false,
                        null, null, null, null, false, false, null, null, false, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                        false, null, null, null, false, null, null, false, false, null, null, false, null, null,
                        false, null, -9, -1, 1023)));
                // Other sections only change the stored section and load nothing.
                if (navSection == NavSection.HOME || navSection == NavSection.LOCATIONS || navSection == NavSection.SETTINGS) {
                    vpnViewModel.refreshSectionData();
                }
                if (navSection == NavSection.LOCATIONS) {
                    // Reload locations that are older than five minutes.
                    if (System.currentTimeMillis() - ((VeilDvpnUiState) mutableStateFlow.getValue()).nodesLastUpdatedAt > 300000L) {
                        // For example, with `nodesLastUpdatedAt` 301000 ms in the past the list
                        // reloads, while at 300000 ms it does not, because the test is strictly
                        // greater.
                        vpnViewModel.reloadLocations();
                    }
                    // The catalog is read again after the write, so it reflects the newest state.
                    if (((VeilDvpnUiState) mutableStateFlow.getValue()).locationCatalog == BillingModel.PAY_AS_YOU_GO) {
                        vpnViewModel.refreshWalletStatus(true, true);
                    }
                }
                return Unit.INSTANCE;
            }
            // Cancels a pay-as-you-go session by id. An ended session is only removed from the
            // local list. A live one goes through the same connection, wallet and busy checks as
            // route cancelling before `CancelSessionCoroutine` starts.
            case 21: {
                long jLongValue2 = ((Number) obj).longValue();
                VpnViewModel vpnViewModel2 = (VpnViewModel) this.l;
                MutableStateFlow mutableStateFlow2 = vpnViewModel2.uiState;
                VeilDvpnUiState veilDvpnUiState7 = (VeilDvpnUiState) mutableStateFlow2.getValue();
                ActiveSentinelSession activeSentinelSession2 = null;
                Iterator it2 = veilDvpnUiState7.activeSessions.iterator();
                while (it2.hasNext()) {
                    ActiveSentinelSession activeSentinelSession = (ActiveSentinelSession) it2.next();
                    // Subscription sessions are skipped, so such an id is reported as no longer
                    // active.
                    if (activeSentinelSession.id == jLongValue2 && !activeSentinelSession.subscriptionBased) {
                        activeSentinelSession2 = activeSentinelSession;
                        break;
                    }
                }
                // A missing session triggers a wallet refresh as well as the message, since the
                // local list is likely stale.
                if (activeSentinelSession2 == null) {
                    vpnViewModel2.refreshWalletStatus(true, true);
                    vpnViewModel2.showMessage("This pay-as-you-go session is no longer active.");
                } else if (!ActiveSentinelSession.isActiveNow(activeSentinelSession2)) {
                    // For an ended session no network call is made. Every entry with the id is
                    // filtered out of `activeSessions` and the copy is stored.
                    Object value3;
                    VeilDvpnUiState veilDvpnUiState8;
                    List arrayList3;
                    do {
                        value3 = mutableStateFlow2.getValue();
                        veilDvpnUiState8 = (VeilDvpnUiState) value3;
                        arrayList3 = new ArrayList();
                        for (Object session : veilDvpnUiState8.activeSessions) {
                            if (((ActiveSentinelSession) session).id != jLongValue2) {
                                arrayList3.add(session);
                            }
                        }
                    } while (!mutableStateFlow2.compareAndSet(value3,
                            VeilDvpnUiState.copy$default(veilDvpnUiState8, null, null, null, null, false, false, null, null, null, null, false, null,
                            null, null, null, false, false, null, null, false, null, false, null, null, null, null,
                            null, null, null, null, null, null, null, null, arrayList3, null, null, null, false, null,
                            null, null, false, null, 0L, null, null, null, null, null, null, 0L, null, null, false,
                            null, null, null, false, null, null, false, false, null, null, false, null, null, false,
                            null, -1, -33, 1023)));
                } else {
                    // Only a connected session that is also the selected one is refused. Other
                    // sessions can be cancelled while connected.
                    if (veilDvpnUiState7.vpnState != VpnConnectionState.DISCONNECTED) {
                        Long selectedSessionId = veilDvpnUiState7.selectedSessionId;
                        if (selectedSessionId != null && selectedSessionId.longValue() == jLongValue2) {
                            vpnViewModel2.showMessage("Disconnect the VPN before cancelling this session.");
                            return Unit.INSTANCE;
                        }
                    }
                    WalletIdentity walletIdentity = veilDvpnUiState7.wallet;
                    // Without a wallet the cancel cannot be signed, so only a message is shown.
                    if (walletIdentity == null) {
                        vpnViewModel2.showMessage("The Sentinel wallet is not available.");
                    } else if (veilDvpnUiState7.cancelingSessionId == null) {
                        // Only `cancelingSessionId` is checked here, not the route marker, so a
                        // session cancel can start while a route cancel is running. A second
                        // session cancel returns without a message.
                        Object value4;
                        do {
                            value4 = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(value4,
                                VeilDvpnUiState.copy$default((VeilDvpnUiState) value4, null, null, null, null, false, false, null, null, null,
                                null, false, null, null, null, null, false, false, null, null, false, null, false,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                jLongValue2, null, false, null, null, null, false, null, 0L, null, null, null, null,
                                null, null, 0L, null, null, false, null, null, null, false, null, null, false,
                                false, null, null, false, null, null, false, null, -1, -1153, 1023)));
                        // The id was stored first, so the busy check above blocks repeat taps
                        // while the coroutine runs.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new CancelSessionCoroutine(vpnViewModel2, walletIdentity, jLongValue2, null));
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 22 to 28 pass their cast argument to the matching private method and return
            // its `Unit` result.
            case 22:
                return cancelPayAsYouGoRoute((String) obj);
            case 23:
                return showError((String) obj);
            case 24:
                return handleNotice((NetworkEndpoints) obj);
            case 25:
                return selectPlanNode((String) obj);
            case 26:
                return switchPlanType((BillingModel) obj);
            case 27:
                return setHopMode((RoutingMode) obj);
            case 28:
                return selectMultiHopNode((String) obj);
            // Prepares a pay-as-you-go session for reconnecting by selecting its node on the home
            // screen. Calls while the VPN is active, and unknown or subscription-based session
            // ids, are ignored.
            default: {
                long jLongValue3 = ((Number) obj).longValue();
                VpnViewModel vpnViewModel4 = (VpnViewModel) this.l;
                // Reconnecting is offered only while disconnected. When the VPN is active the call
                // returns `Unit` and nothing changes.
                if (!vpnViewModel4.isVpnActive()) {
                    MutableStateFlow mutableStateFlow4 = vpnViewModel4.uiState;
                    VeilDvpnUiState veilDvpnUiState12 = (VeilDvpnUiState) mutableStateFlow4.getValue();
                    ActiveSentinelSession activeSentinelSession4 = null;
                    Iterator it3 = veilDvpnUiState12.activeSessions.iterator();
                    while (it3.hasNext()) {
                        ActiveSentinelSession next3 = (ActiveSentinelSession) it3.next();
                        if (next3.id == jLongValue3) {
                            activeSentinelSession4 = next3;
                            break;
                        }
                    }
                    // No message is shown here, unlike the cancel branch.
                    if (activeSentinelSession4 == null || activeSentinelSession4.subscriptionBased) {
                        return Unit.INSTANCE;
                    }
                    if (!ActiveSentinelSession.isActiveNow(activeSentinelSession4)) {
                        // An ended session is also dropped from `cachedNodes` under its boxed id,
                        // so no node cached for it stays behind.
                        vpnViewModel4.cachedNodes.remove(Long.valueOf(jLongValue3));
                        Object value5;
                        VeilDvpnUiState veilDvpnUiState16;
                        List arrayList4;
                        Long selectedSessionId;
                        do {
                            value5 = mutableStateFlow4.getValue();
                            veilDvpnUiState16 = (VeilDvpnUiState) value5;
                            arrayList4 = new ArrayList();
                            for (Object session : veilDvpnUiState16.activeSessions) {
                                if (((ActiveSentinelSession) session).id != jLongValue3) {
                                    arrayList4.add(session);
                                }
                            }
                            // The selected session is cleared only when it is the ended one. Any
                            // other selection is kept.
                            selectedSessionId = veilDvpnUiState16.selectedSessionId;
                        } while (!mutableStateFlow4.compareAndSet(value5,
                                VeilDvpnUiState.copy$default(veilDvpnUiState16, null, null, null, null, false, false, null, null, null, null, false,
                                null, null, null, null, false, false, null, null, false, null, false, null, null,
                                null, null, null, null, null, null, null, null, null, null, arrayList4,
                                selectedSessionId == null || selectedSessionId.longValue() != jLongValue3 ? selectedSessionId : null, null, null, false, null,
                                null, null, false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                                false, null, null, null, false, null, null, false, false, null, null, false, null,
                                null, false, "This pay-as-you-go session has ended and was removed.", -1, -97, 511)));
                        // Wallet status is refreshed after removal, since the ended session may
                        // change balances.
                        vpnViewModel4.refreshWalletStatus(true, true);
                        return Unit.INSTANCE;
                    }
                    // The session's node is found by matching node address against the online
                    // `locations`. If no location matches, nothing is selected.
                    VpnLocation vpnLocation = null;
                    Iterator it4 = veilDvpnUiState12.locations.iterator();
                    while (it4.hasNext()) {
                        VpnLocation next4 = (VpnLocation) it4.next();
                        if (Intrinsics.areEqual(next4.nodeAddress, activeSentinelSession4.nodeAddress)) {
                            vpnLocation = next4;
                            break;
                        }
                    }
                    if (vpnLocation == null) {
                        vpnViewModel4.showMessage("This session's Sentinel node is not currently online.");
                        return Unit.INSTANCE;
                    }
                    // The message uses the session id, for example id 42 gives "Session #42 is
                    // ready to reconnect.".
                    long sessionId = activeSentinelSession4.id;
                    String message = "Session #" + sessionId + " is ready to reconnect.";
                    // One copy moves to HOME and sets both catalogs to PAY_AS_YOU_GO with
                    // SINGLE_HOP routing. It also stores the session id, the matched location id
                    // and the message.
                    Object value4;
                    do {
                        value4 = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value4,
                            VeilDvpnUiState.copy$default((VeilDvpnUiState) value4, null, null, NavSection.HOME, null, false, false, null, null, null, null, false, null,
                            null, null, null, false, false, null, null, false, null, false, null, null, null, null,
                            null, null, BillingModel.PAY_AS_YOU_GO, RoutingMode.SINGLE_HOP, null, null, null, null, null, sessionId, null, null, false, null, vpnLocation.id, BillingModel.PAY_AS_YOU_GO,
                            false, null, 0L, null, null, null, null, null, null, 0L, null, null, false, null, null,
                            null, false, null, null, false, false, null, null, false, null, null, false, message,
                            2147483639, -6232, 502)));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
