/*
 * Carries out several view-model actions behind one function object: kind, fixed at construction,
 * picks the branch g runs, and this.l is cast to the receiver that branch needs. Kinds 0, 1 and 3
 * write VpnViewModel.uiState through compareAndSet loops, which rebuild the new state from a fresh
 * read whenever another writer got in first. Kind 0 restores or discards a saved multi-hop route,
 * kind 1 saves and selects an NFT avatar, and kind 3 updates the state and then starts
 * MainActionCoroutine. Kind 2 schedules a retry, kind 4 looks up a map, and any other kind
 * forwards a throwable.
 */
package app.vpn.ui;

import app.sentinel.NftToken;
import app.sentinel.ActiveSentinelSession;
import app.vpn.MainActionCoroutine;
import app.vpn.VeilDvpnUiState;
import app.vpn.VpnViewModel;
import app.vpn2.BillingModel;
import app.vpn2.WalletIdentity;
import app.vpn2.RoutingMode;
import app.vpn2.NavSection;
import app.vpn2.MultiHopRoute;
import app.vpn2.VpnLocation;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RouteActionLambda extends a4.g_2 implements Z3.c_2 {
    /**
     * Selects the branch of g: 0 to 4 have their own cases, and every other value falls to the
     * throwable-forwarding default.
     */
    public final int kind;

    /**
     * The superclass receives the arguments in a different order (arity, flags, owner, receiver,
     * name, signature) from the one this constructor takes them in; kind is kept only here.
     */
    public RouteActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0: the argument is a route's session key. Nothing at all happens while
                // isVpnActive() returns true.
                String routeId = (String) obj;
                VpnViewModel viewModel = (VpnViewModel) this.l;
                if (!viewModel.isVpnActive()) {
                    MutableStateFlow stateFlow = viewModel.uiState;
                    // current is read once and used for every lookup below; only the two
                    // compareAndSet loops read the flow again.
                    VeilDvpnUiState current = (VeilDvpnUiState) stateFlow.getValue();
                    Iterator routeIterator = current.multiHopRoutes.iterator();
                    Object routeCandidate;
                    // Linear search for the first route whose sessionKey matches routeId under
                    // a4.i_2.a; when none matches, the loop leaves routeCandidate null.
                    do {
                        if (!routeIterator.hasNext()) {
                            routeCandidate = null;
                            break;
                        }
                        routeCandidate = routeIterator.next();
                    } while (!a4.i_2.a(((MultiHopRoute) routeCandidate).sessionKey(), routeId));
                    MultiHopRoute route = (MultiHopRoute) routeCandidate;
                    // A key that no longer names a route refreshes wallet status and shows a
                    // message instead of failing.
                    if (route == null) {
                        viewModel.refreshWalletStatus(true, true);
                        viewModel.showMessage("This multi-hop route is no longer active.");
                    } else {
                        Iterable sessionIds = (Iterable) route.sessionIds();
                        ArrayList activeSessions = new ArrayList<>();
                        // collect the route's sessions that are still active
                        for (Number number : (Iterable<Number>) sessionIds) {
                            long sessionId = number.longValue();
                            // The search starts again from the head of activeSessions for each id,
                            // so a repeated id would add the same session twice.
                            Iterator sessionIterator = current.activeSessions.iterator();
                            Object sessionCandidate;
                            ActiveSentinelSession session;
                            do {
                                if (!sessionIterator.hasNext()) {
                                    sessionCandidate = null;
                                    break;
                                }
                                sessionCandidate = sessionIterator.next();
                                session = (ActiveSentinelSession) sessionCandidate;
                            } while (session.id != sessionId || !ActiveSentinelSession.isActiveNow(session));
                            ActiveSentinelSession activeSession = (ActiveSentinelSession) sessionCandidate;
                            if (activeSession != null) {
                                activeSessions.add(activeSession);
                            }
                        }
                        // Exactly two live sessions keep the route. Example: ids [7, 9] where
                        // session 9 has ended give one match, and 1 != 2, so the route is
                        // discarded; with both sessions live the size is 2 and the route is
                        // restored.
                        if (activeSessions.size() != 2) {
                            // The saved route is removed from preferences first; a throwable from
                            // that call is caught and handed to p5.d_2.p.
                            try {
                                viewModel.preferences.removeMultihopRoutesWithIds(route.sessionIds());
                            } catch (Throwable e) {
                                p5.d_2.p(e);
                            }
                            // drop the route, retrying until the compare-and-set succeeds
                            Object expected;
                            VeilDvpnUiState snapshot;
                            ArrayList remaining;
                            // remaining keeps every route whose key differs from routeId. It is
                            // rebuilt from each fresh read, so a concurrent change to the list is
                            // not lost, and the state copy is built with remaining.
                            do {
                                Object value;
                                expected = value = stateFlow.getValue();
                                snapshot = (VeilDvpnUiState) value;
                                Iterable routes = snapshot.multiHopRoutes;
                                remaining = new ArrayList<>();
                                for (Object item : routes) {
                                    if (!a4.i_2.a(((MultiHopRoute) item).sessionKey(), routeId)) {
                                        remaining.add(item);
                                    }
                                }
                            } while (!stateFlow.compareAndSet(expected,
                                    VeilDvpnUiState.copy$default(snapshot, null, null, null, null, false, false, null, null, null, null,
                                    false, null, null, null, null, false, false, null, null, false, null, false,
                                    null, null, null, null, null, null, null, null, null, null, remaining, null, null,
                                    null, null, null, false, null, null, null, false, null, 0L, null, null, null,
                                    null, null, null, 0L, null, null, false, null, null, null, false, null, null,
                                    false, false, null, null, false, null, null, false, null, -1, -9, 1023)));
                            // Wallet status is refreshed only after the route has left the state.
                            viewModel.refreshWalletStatus(true, true);
                            viewModel.showMessage("One of the multi-hop sessions has ended, so the route was removed.");
                        } else {
                            // subscriptionBased decides both which location list is searched and
                            // which BillingModel is written: subscriptionLocations with
                            // SUBSCRIPTION, otherwise locations with PAY_AS_YOU_GO.
                            boolean subscription = route.subscriptionBased;
                            Iterable nodes;
                            if (subscription) {
                                nodes = current.subscriptionLocations;
                            } else {
                                nodes = current.locations;
                            }
                            // The entry and exit nodes are looked up by node address in the same
                            // list, and each search returns the first match or null.
                            Iterator entryIterator = nodes.iterator();
                            Object entryCandidate;
                            do {
                                if (!entryIterator.hasNext()) {
                                    entryCandidate = null;
                                    break;
                                }
                                entryCandidate = entryIterator.next();
                            } while (!a4.i_2.a(((VpnLocation) entryCandidate).nodeAddress, route.entryNodeAddress));
                            VpnLocation entry = (VpnLocation) entryCandidate;
                            Iterator exitIterator = nodes.iterator();
                            Object exitCandidate;
                            do {
                                if (!exitIterator.hasNext()) {
                                    exitCandidate = null;
                                    break;
                                }
                                exitCandidate = exitIterator.next();
                            } while (!a4.i_2.a(((VpnLocation) exitCandidate).nodeAddress, route.exitNodeAddress));
                            VpnLocation exit = (VpnLocation) exitCandidate;
                            // Both nodes must be found; if either address is missing from the
                            // list, the state is left unchanged and the user is told a node is
                            // offline.
                            if (entry != null && exit != null) {
                                Object expected;
                                VeilDvpnUiState snapshot;
                                RoutingMode mode;
                                BillingModel billing;
                                String selectedRouteId;
                                BillingModel billing2;
                                NavSection destination;
                                String exitId;
                                // Every value written is recomputed inside the loop, but each
                                // depends only on route, exit and subscription, so a retry changes
                                // nothing except the snapshot being copied.
                                do {
                                    Object value;
                                    expected = value = stateFlow.getValue();
                                    snapshot = (VeilDvpnUiState) value;
                                    mode = RoutingMode.MULTI_HOP;
                                    BillingModel payAsYouGo = BillingModel.PAY_AS_YOU_GO;
                                    BillingModel subscriptionMode = BillingModel.SUBSCRIPTION;
                                    // billing and billing2 always hold the same value, and both go
                                    // into the copy.
                                    billing = subscription ? subscriptionMode : payAsYouGo;
                                    selectedRouteId = route.sessionKey();
                                    billing2 = subscription ? subscriptionMode : payAsYouGo;
                                    destination = NavSection.HOME;
                                    exitId = exit.id;
                                } while (!stateFlow.compareAndSet(expected,
                                        VeilDvpnUiState.copy$default(snapshot, null, null, destination, null, false, false, null, null, null, null,
                                        false, null, null, null, null, false, false, null, null, false, null, false,
                                        null, null, null, null, null, null, billing, mode, entry.id, exitId, null, selectedRouteId, null, null,
                                        null, null, false, null, exitId, billing2, false, null, 0L, null, null, null, null,
                                        null, null, 0L, null, null, false, null, null, null, false, null, null,
                                        false, false, null, null, false, null, null, false,
                                        "Multi-hop route is ready to reconnect.", 2147483639, -6232, 511)));
                            } else {
                                viewModel.showMessage("One of the nodes in this route is not currently online.");
                            }
                        }
                    }
                }
                return L3.n_2.a;
            }
            case 1: {
                // Sets the wallet's NFT avatar; with no wallet, or no NFTs, nothing
                // happens.
                String tokenId = (String) obj;
                // Kind 1: the argument is an NFT token id.
                VpnViewModel viewModel = (VpnViewModel) this.l;
                MutableStateFlow stateFlow = viewModel.uiState;
                VeilDvpnUiState current = (VeilDvpnUiState) stateFlow.getValue();
                WalletIdentity wallet = current.wallet;
                L3.n_2 unit = L3.n_2.a;
                if (wallet != null) {
                    // walletAddress is captured before the save because both the save and the
                    // later state check use it.
                    String walletAddress = wallet.cosmosAddress;
                    List nfts = current.bluefrensNfts;
                    if (!nfts.isEmpty()) {
                        // The id must be one of the listed NFTs before the repository is
                        // asked; an unknown id returns with no call and no message.
                        Iterator nftIterator = nfts.iterator();
                        do {
                            if (!nftIterator.hasNext()) {
                                return unit;
                            }
                        } while (!a4.i_2.a(((NftToken) nftIterator.next()).tokenId, tokenId));
                        Object result;
                        // Any exception from the save becomes the result value instead of
                        // propagating; the state changes only when the result is not an L3.i_2.
                        try {
                            // result is the unit value on success, or whatever p5.d_2.p returns
                            // for the caught throwable.
                            viewModel.preferences.saveNftAvatar(walletAddress, tokenId);
                            result = unit;
                        } catch (Throwable e) {
                            result = p5.d_2.p(e);
                        }
                        if (!(result instanceof L3.i_2)) {
                            VeilDvpnUiState snapshot;
                            Object value;
                            // select the avatar only while the same wallet still holds it
                            retry: do {
                                // Each pass reads the flow again; compareAndSet(value, snapshot)
                                // fails and the loop repeats if another writer replaced value in
                                // the meantime.
                                value = stateFlow.getValue();
                                snapshot = (VeilDvpnUiState) value;
                                WalletIdentity currentWallet = snapshot.wallet;
                                // The selection is applied only if the wallet read now is the
                                // one the avatar was saved for; otherwise the state is written back
                                // as read.
                                if (a4.i_2.a(currentWallet != null ? currentWallet.cosmosAddress : null, walletAddress)) {
                                    List currentNfts = snapshot.bluefrensNfts;
                                    // An empty NFT list skips the copy, so the state that was read
                                    // is written back unchanged.
                                    if (currentNfts == null || !currentNfts.isEmpty()) {
                                        Iterator currentNftIterator = currentNfts.iterator();
                                        do {
                                            if (!currentNftIterator.hasNext()) {
                                                // NFT no longer listed: jumps to the loop test,
                                                // which writes back the state read at the top with
                                                // no new selection.
                                                continue retry;
                                            }
                                        } while (!a4.i_2.a(((NftToken) currentNftIterator.next()).tokenId, tokenId));
                                        // This is the only place snapshot changes: it becomes a
                                        // copy carrying tokenId.
                                        snapshot = VeilDvpnUiState.copy$default(snapshot, null, null, null, null, false, false, null, null, null, tokenId,
                                                false, null, null, null, null, false, false, null, null, false,
                                                null, false, null, null, null, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, false, null, null, null,
                                                false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                                                false, null, null, null, false, null, null, false, false, null,
                                                null, false, null, null, false, null, -1025, -1, 1023);
                                    }
                                }
                            } while (!stateFlow.compareAndSet(value, snapshot));
                        }
                        // Errors reach the user only through onError; a successful save shows
                        // no message.
                        Throwable failure = L3.j.a(result);
                        if (failure != null) {
                            viewModel.onError(failure);
                        }
                    }
                }
                // Every path through kind 1, including the early returns, yields the same unit
                // value.
                return unit;
            }
            // Kind 2: the argument's int value is passed to scheduleRetry, so a Long or Double
            // argument is narrowed by intValue().
            case 2:
                ((VpnViewModel) this.l).scheduleRetry(((Number) obj).intValue());
                return L3.n_2.a;
            case 3: {
                // Kind 3: the argument is a phrase. When isOperationPending() is true the call
                // does nothing, so a second request made while one is pending is dropped.
                String phrase = (String) obj;
                VpnViewModel viewModel = (VpnViewModel) this.l;
                if (!viewModel.isOperationPending()) {
                    MutableStateFlow stateFlow;
                    Object value;
                    // Java evaluates value = getValue() before it builds the copy argument, so the
                    // copy comes from the same value that compareAndSet compares against. uiState
                    // is read again on every pass.
                    do {
                        stateFlow = viewModel.uiState;
                    } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            VeilDvpnUiState.copy$default((VeilDvpnUiState) value, null, null, null, null, false, false, null, null, null, null,
                            false, null, null, null, null, false, false, null, null, false, null, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, false, null, 0L, null, null, null, null, null, null, 0L, null,
                            null, false, null, null, null, false, null, null, false, false, null, null, false, null,
                            null, true, null, -1, -1, 255)));
                    // The coroutine is launched only after the state write succeeds, so the state
                    // written above is already in place when MainActionCoroutine starts with the
                    // phrase.
                    k4.z_2.r(androidx.lifecycle.a0_2.i(viewModel), null, new MainActionCoroutine(viewModel, phrase, null), 3);
                }
                return L3.n_2.a;
            }
            case 4:
                // Kind 4: this.l is a Map and the argument is a key. Map.get returns null for an
                // absent key, and a non-String value would fail the cast.
                return (String) ((Map) this.l).get((String) obj);
            default:
                // Any other kind casts the argument to Throwable and this.l to k4.b0_2, then
                // passes the throwable to l.
                Throwable th = (Throwable) obj;
                ((k4.b0_2) this.l).l(th);
                return L3.n_2.a;
        }
    }
}
