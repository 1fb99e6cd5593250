/*
 * Runs one of several UI actions, chosen by the actionId fixed at construction, whenever a() is
 * called. Actions 0 to 18 work on a VpnViewModel held in l: they call its refresh, navigation and
 * dialog methods, or rewrite its uiState through compareAndSet retry loops and then pass
 * ClaimFreeDvpnCoroutine, MultiHopConnectCoroutine or PurchasePlanCoroutine objects to k4.z_2.r.
 * Action 19 runs invalidateFocusNodes, a three-pass sweep over the focus node sets of an i0.e_2.
 * The passes must run in order, because each pass reads the set that the pass before it filled.
 * Any other id touches an androidx.compose.ui.focus.b_2.
 */
package app.vpn.ui;

import app.sentinel.SentinelPlanDetails;
import java.util.List;
import app.vpn2.WalletMaterial;
import app.vpn2.VpnLocation;
import app.vpn2.PlanOption;
import app.vpn2.BillingModel;
import app.vpn2.ActiveSubscription;
import app.vpn2.NavSection;
import app.vpn2.VpnConnectionState;
import app.vpn2.WalletIdentity;
import app.vpn.ClaimFreeDvpnCoroutine;
import app.vpn.ConnectionPhase;
import app.vpn.VpnViewModel;
import app.vpn.MultiHopConnectCoroutine;
import app.vpn.PurchasePlanCoroutine;
import app.vpn.VeilDvpnUiState;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.vpn.WalletSetupMode;
import app.subscription.PlanUtils;

/**
 * One class serves every action: callers create instances with different actionId values, and a()
 * chooses the branch. Every branch returns L3.n_2.a, directly or through invalidateFocusNodes.
 */
public final class ActionTask extends a4.g_2 implements Z3.a_2 {
    /**
     * Selects the branch in a(). Ids 0 to 19 have their own cases, and any other value, negatives
     * included, falls to the default branch. The field is final, so an instance always runs the
     * same action.
     */
    public final int actionId;

    /**
     * The super call takes the arguments in a different order (arity, flags, owner, receiver,
     * name, signature), so flags moves from sixth to second place. A new call site must keep that
     * mapping. actionId is consumed only here.
     */
    public ActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.actionId = actionId;
    }

    // Applies the pending focus invalidations for properties, event and target nodes.
    private final Object invalidateFocusNodes() {
        // All four node sets come from manager: e holds properties nodes, d holds event nodes, c
        // holds target nodes and f holds updated targets. Pass one fills c, pass two reads c and
        // fills f, and pass three reads both sets, so the passes cannot be reordered.
        i0.e_2 manager = (i0.e_2) this.l;
        q.C_2 propertiesNodes = manager.e;
        Object[] propertiesElements = propertiesNodes.b;
        long[] propertiesMetadata = propertiesNodes.a;
        // Metadata words are scanned as groups of eight one-byte slots. For a metadata array of
        // length 4, the last group scanned is 2. If the length is below 2, the value is negative
        // and the whole pass is skipped.
        int propertiesLastGroup = propertiesMetadata.length - 2;
        q.C_2 targetNodes = manager.c;
        if (propertiesLastGroup >= 0) {
            int group = 0;
            while (true) {
                long metadataWord = propertiesMetadata[group];
                // Skips groups whose eight slots hold no element.
                if ((~metadataWord << 7 & metadataWord & 0x8080808080808080L) != -9187201950435737472L) {
                    // Trace: if group is less than propertiesLastGroup, the difference is
                    // negative, its complement is non-negative, and shifting by 31 gives 0, so all
                    // 8 slots are read. On the last group, ~0 is -1 and the shift gives 1, so only
                    // 7 slots are read.
                    int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot holding an element has its high bit clear.
                        if ((metadataWord & 0xffL) < 128L) {
                            // Slot bytes map to elements by group times eight plus slot. Group 2,
                            // slot 3 reads element 19.
                            d0.o_2 propertiesNode = (d0.o_2) propertiesElements[(group << 3) + slot];
                            d0.o_2 node = propertiesNode.k;
                            // Elements whose node k lacks w_3 are skipped here, but they are still
                            // removed by the b() call after the pass.
                            if (node.w_3) {
                                T.d_2 pending = null;
                                // Walks the node and any delegates, adding each i0.r_2 it meets to
                                // targetNodes. A C0.m_2 with bit 0x400 in m is opened up through
                                // its delegate chain y, linked by p.
                                while (node != null) {
                                    if (node instanceof i0.r_2) {
                                        targetNodes.a((i0.r_2) node);
                                    } else if ((node.m & 0x400) != 0 && node instanceof C0.m_2) {
                                        d0.o_2 delegate = ((C0.m_2) node).y;
                                        // Counts delegates that carry bit 0x400. Example with
                                        // matches d1, d2 and d3: d1 becomes node; on d2, node (d1)
                                        // is pushed to pending and cleared, then d2 is pushed; d3
                                        // is pushed. found ends at 3, so the loop continues
                                        // through pending.
                                        int found = 0;
                                        for (; delegate != null; delegate = delegate.p) {
                                            if ((delegate.m & 0x400) != 0) {
                                                if (++found == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new T.d_2(new d0.o_2[16]);
                                                    }
                                                    if (node != null) {
                                                        pending.c(node);
                                                        node = null;
                                                    }
                                                    pending.c(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one matching delegate, the loop goes on
                                        // with that delegate directly and leaves pending
                                        // untouched.
                                        if (found == 1) {
                                            continue;
                                        }
                                    }
                                    // The next node to visit is taken from pending through
                                    // C0.f_2.f. The walk ends when that call returns null.
                                    node = C0.f_2.f(pending);
                                }
                                d0.o_2 root = propertiesNode.k;
                                // The child walk requires k to have w_3 set and throws before
                                // touching any child otherwise.
                                if (!root.w_3) {
                                    throw new IllegalStateException("visitChildren called on an unattached node");
                                }
                                // Depth-first walk with an explicit stack. It is seeded with the
                                // first child p, or, when k has none, by C0.f_2.b(stack, root).
                                T.d_2 stack = new T.d_2(new d0.o_2[16]);
                                d0.o_2 firstChild = root.p;
                                if (firstChild == null) {
                                    C0.f_2.b(stack, root);
                                } else {
                                    stack.c(firstChild);
                                }
                                while (stack.m()) {
                                    d0.o_2 child = (d0.o_2) stack.o(stack.m - 1);
                                    // When a popped node has no 0x400 bit in n, it is not
                                    // inspected itself. C0.f_2.b pushes from it instead, and the
                                    // walk moves on.
                                    if ((child.n & 0x400) == 0) {
                                        C0.f_2.b(stack, child);
                                        continue;
                                    }
                                    // Scans the sibling chain through p for the first node with
                                    // bit 0x400 in m. That node gets the same delegate expansion
                                    // as above, and break then returns to the stack, so further
                                    // siblings in this chain are not scanned by this loop.
                                    for (; child != null; child = child.p) {
                                        if ((child.m & 0x400) != 0) {
                                            T.d_2 childPending = null;
                                            while (child != null) {
                                                if (child instanceof i0.r_2) {
                                                    targetNodes.a((i0.r_2) child);
                                                } else if ((child.m & 0x400) != 0 && child instanceof C0.m_2) {
                                                    d0.o_2 delegate = ((C0.m_2) child).y;
                                                    int found = 0;
                                                    for (; delegate != null; delegate = delegate.p) {
                                                        if ((delegate.m & 0x400) != 0) {
                                                            if (++found == 1) {
                                                                child = delegate;
                                                            } else {
                                                                if (childPending == null) {
                                                                    childPending = new T.d_2(new d0.o_2[16]);
                                                                }
                                                                if (child != null) {
                                                                    childPending.c(child);
                                                                    child = null;
                                                                }
                                                                childPending.c(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (found == 1) {
                                                        continue;
                                                    }
                                                }
                                                child = C0.f_2.f(childPending);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Moves the next slot's byte into the low eight bits, so the < 128 test
                        // always reads the current slot.
                        metadataWord >>= 8;
                    }
                    // Only the last group reads fewer than eight slots, so a short group ends the
                    // scan.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == propertiesLastGroup) {
                    break;
                }
                group++;
            }
        }
        // Clears the properties set once every entry has been applied. The emptiness check at the
        // end depends on this call.
        propertiesNodes.b();
        q.C_2 eventNodes = manager.d;
        Object[] eventElements = eventNodes.b;
        long[] eventMetadata = eventNodes.a;
        int eventLastGroup = eventMetadata.length - 2;
        // Collects targets found in targetNodes while event nodes are processed. Pass three uses
        // it to force a refresh even when a target's state did not change.
        q.C_2 updatedTargets = manager.f;
        if (eventLastGroup >= 0) {
            int group = 0;
            while (true) {
                long metadataWord = eventMetadata[group];
                if ((~metadataWord << 7 & metadataWord & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        if ((metadataWord & 0xffL) < 128L) {
                            // Each event element is used both as an i0.c_2, to receive r0, and as
                            // a d0.o_2, for the node walk, so it must be both types.
                            i0.c_2 eventNode = (i0.c_2) eventElements[(group << 3) + slot];
                            d0.o_2 eventModifierNode = (d0.o_2) eventNode;
                            d0.o_2 node = eventModifierNode.k;
                            boolean attached = node.w_3;
                            i0.q_2 inactive = i0.q_2.Inactive;
                            // An event node whose k lacks w_3 gets Inactive at once, and no walk
                            // is done.
                            if (!attached) {
                                eventNode.r0(inactive);
                            } else {
                                i0.r_2 targetNode = null;
                                T.d_2 pending = null;
                                // needsUpdate stays true unless some reached target is already in
                                // targetNodes. multipleTargets becomes true when a second target
                                // is seen, and targetNode keeps the last target met.
                                boolean needsUpdate = true;
                                boolean multipleTargets = false;
                                while (node != null) {
                                    if (node instanceof i0.r_2) {
                                        i0.r_2 target = (i0.r_2) node;
                                        if (targetNode != null) {
                                            multipleTargets = true;
                                        }
                                        // Targets for which targetNodes.c is true are marked in
                                        // updatedTargets. Setting needsUpdate to false leaves the
                                        // r0 call for this event node to be skipped.
                                        if (targetNodes.c(target)) {
                                            updatedTargets.a(target);
                                            needsUpdate = false;
                                        }
                                        targetNode = target;
                                    } else if ((node.m & 0x400) != 0 && node instanceof C0.m_2) {
                                        d0.o_2 delegate = ((C0.m_2) node).y;
                                        int found = 0;
                                        for (; delegate != null; delegate = delegate.p) {
                                            if ((delegate.m & 0x400) != 0) {
                                                if (++found == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new T.d_2(new d0.o_2[16]);
                                                    }
                                                    if (node != null) {
                                                        pending.c(node);
                                                        node = null;
                                                    }
                                                    pending.c(delegate);
                                                }
                                            }
                                        }
                                        if (found == 1) {
                                            continue;
                                        }
                                    }
                                    // Same pending drain as in pass one. The loop ends when
                                    // C0.f_2.f returns null.
                                    node = C0.f_2.f(pending);
                                }
                                d0.o_2 root = eventModifierNode.k;
                                if (!root.w_3) {
                                    throw new IllegalStateException("visitChildren called on an unattached node");
                                }
                                T.d_2 stack = new T.d_2(new d0.o_2[16]);
                                d0.o_2 firstChild = root.p;
                                if (firstChild == null) {
                                    C0.f_2.b(stack, root);
                                } else {
                                    stack.c(firstChild);
                                }
                                while (stack.m()) {
                                    d0.o_2 child = (d0.o_2) stack.o(stack.m - 1);
                                    if ((child.n & 0x400) == 0) {
                                        C0.f_2.b(stack, child);
                                        continue;
                                    }
                                    for (; child != null; child = child.p) {
                                        if ((child.m & 0x400) != 0) {
                                            T.d_2 childPending = null;
                                            while (child != null) {
                                                if (child instanceof i0.r_2) {
                                                    i0.r_2 target = (i0.r_2) child;
                                                    if (targetNode != null) {
                                                        multipleTargets = true;
                                                    }
                                                    if (targetNodes.c(target)) {
                                                        updatedTargets.a(target);
                                                        needsUpdate = false;
                                                    }
                                                    targetNode = target;
                                                } else if ((child.m & 0x400) != 0 && child instanceof C0.m_2) {
                                                    d0.o_2 delegate = ((C0.m_2) child).y;
                                                    int found = 0;
                                                    for (; delegate != null; delegate = delegate.p) {
                                                        if ((delegate.m & 0x400) != 0) {
                                                            if (++found == 1) {
                                                                child = delegate;
                                                            } else {
                                                                if (childPending == null) {
                                                                    childPending = new T.d_2(new d0.o_2[16]);
                                                                }
                                                                if (child != null) {
                                                                    childPending.c(child);
                                                                    child = null;
                                                                }
                                                                childPending.c(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (found == 1) {
                                                        continue;
                                                    }
                                                }
                                                child = C0.f_2.f(childPending);
                                            }
                                            break;
                                        }
                                    }
                                }
                                // Worked choice: no target reached gives inactive, exactly one
                                // target gives that target's H0(), and two or more give
                                // i0.d_2.o(eventNode). If any reached target passed targetNodes.c,
                                // none of these is applied.
                                if (needsUpdate) {
                                    eventNode.r0(multipleTargets ? i0.d_2.o(eventNode) : targetNode != null ? targetNode.H0() : inactive);
                                }
                            }
                        }
                        slot++;
                        metadataWord >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == eventLastGroup) {
                    break;
                }
                group++;
            }
        }
        // Clears the event set before the target pass, so the final check on it holds.
        eventNodes.b();
        Object[] targetElements = targetNodes.b;
        long[] targetMetadata = targetNodes.a;
        int targetLastGroup = targetMetadata.length - 2;
        if (targetLastGroup >= 0) {
            int group = 0;
            while (true) {
                long metadataWord = targetMetadata[group];
                if ((~metadataWord << 7 & metadataWord & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((metadataWord & 0xffL) < 128L) {
                            i0.r_2 node = (i0.r_2) targetElements[(group << 3) + slot];
                            // Only target nodes with w_3 are refreshed. Others are just dropped by
                            // targetNodes.b() below.
                            if (node.w_3) {
                                // H0() is read before and after K0() to detect a change. For
                                // example, if K0 leaves H0 the same and the node is not in
                                // updatedTargets, i0.d_2.A is skipped.
                                i0.q_2 previousState = node.H0();
                                node.K0();
                                if (previousState != node.H0() || updatedTargets.c(node)) {
                                    i0.d_2.A(node);
                                }
                            }
                        }
                        metadataWord >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == targetLastGroup) {
                    break;
                }
                group++;
            }
        }
        // The two target sets and manager.b are cleared before the checks below, and the checks
        // require all three node sets to pass g().
        targetNodes.b();
        updatedTargets.b();
        manager.b.a();
        // A set that fails g() calls h0.e_2.z0 with a message naming it. The throw null that
        // follows raises NullPointerException if z0 returns.
        if (!propertiesNodes.g()) {
            h0.e_2.z0("Unprocessed FocusProperties nodes");
            throw null;
        }
        if (!eventNodes.g()) {
            h0.e_2.z0("Unprocessed FocusEvent nodes");
            throw null;
        }
        if (!targetNodes.g()) {
            h0.e_2.z0("Unprocessed FocusTarget nodes");
            throw null;
        }
        return L3.n_2.a;
    }

    /**
     * The actionId is read on every call, so one instance can be invoked repeatedly.
     * State-changing cases re-read uiState on each call rather than caching it.
     */
    @Override
    public final Object a() {
        // Cases 0 to 18 cast l to VpnViewModel, case 19 needs an i0.e_2, and any other value,
        // negatives included, needs an androidx.compose.ui.focus.b_2. A mismatch throws
        // ClassCastException.
        switch (this.actionId) {
            case 0:
                ((VpnViewModel) this.l).refreshWallet(true, true);
                return L3.n_2.a;
            case 1:
                ((VpnViewModel) this.l).refreshStatus();
                return L3.n_2.a;
            case 2:
                {
                    // Runs four refreshes in sequence: balances with both flags true, then plans,
                    // subscriptions and locations. Case 14 runs the same sequence.
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    viewModel.refreshBalances(true, true);
                    viewModel.refreshPlans();
                    viewModel.refreshSubscriptions();
                    viewModel.refreshLocations();
                    return L3.n_2.a;
                }
            case 3:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    MutableStateFlow stateFlow = viewModel.uiState;
                    // Reads one snapshot and checks it in a fixed order: wallet present,
                    // subscription status checked, no active listed subscription, at least one
                    // Bluefrens NFT. Each failure shows a message and stops. A status that is not
                    // yet checked also triggers refreshSubscriptions.
                    VeilDvpnUiState state = (VeilDvpnUiState) stateFlow.getValue();
                    WalletIdentity wallet = state.wallet;
                    if (wallet == null) {
                        viewModel.showMessage("Create or import a wallet before claiming Free DVPN.");
                    } else if (!state.listedSubscriptionStatusChecked) {
                        viewModel.showMessage("Checking active Sentinel subscriptions. Please try again shortly.");
                        viewModel.refreshSubscriptions();
                    } else if (state.hasActiveListedSubscription) {
                        viewModel.showMessage("This wallet already has an active subscription.");
                    } else if (state.bluefrensNfts.isEmpty()) {
                        viewModel.showMessage("At least one Bluefrens NFT is required to claim Free DVPN.");
                    } else {
                        // freePlanIds is built from the snapshot's plans and is used only to match
                        // active subscriptions against free crypto plans.
                        N3.h_2 freePlanIds = PlanUtils.freePlanIds(state.plans);
                        ConnectionPhase status = state.freeDvpnClaimStage;
                        // CONFIRMED shows the already-active message. Any other phase first scans
                        // the active subscriptions for an existing free plan.
                        if (status != ConnectionPhase.CONFIRMED) {
                            List subscriptions = state.activeSubscriptions;
                            for (Object subscription : subscriptions) {
                                if (PlanUtils.isFreeCryptoPlan((ActiveSubscription) subscription, freePlanIds)) {
                                    viewModel.showMessage("Free DVPN is already active for this wallet.");
                                    return L3.n_2.a;
                                }
                            }
                            ConnectionPhase verifying = ConnectionPhase.VERIFYING;
                            // While the phase is VERIFYING or ACTIVATING, nothing happens, so a
                            // repeated tap does not start a second claim.
                            if (status != verifying && status != ConnectionPhase.ACTIVATING) {
                                // Any activation job is cancelled and cleared before the new
                                // claim, so a running activation cannot overwrite the verifying
                                // phase written next.
                                Job statusJob = viewModel.getActivationJob();
                                if (statusJob != null) {
                                    statusJob.cancel(null);
                                }
                                viewModel.setActivationJob(null);
                                Object current;
                                // The retry loop re-reads uiState until compareAndSet succeeds, so
                                // an update made by another thread between the read and the write
                                // is not lost. The new state carries the VERIFYING phase and its
                                // progress message. The trailing int arguments go to copy$default
                                // unchanged and must stay in step with the argument list.
                                do {
                                    current = stateFlow.getValue();
                                } while (!stateFlow.compareAndSet(current,
                                        VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false, null, null, null, null,
                                        false, null, null, null, null, false, false, null, null, false, null, false,
                                        null, verifying, "Verifying wallet and Bluefrens ownership...", null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, false, null, null,
                                        null, false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                                        false, null, null, null, false, null, null, false, false, null, null, false,
                                        null, null, false, null, -469762049, -1, 1023)));
                                // Cancels any earlier claim, then stores the value returned by
                                // k4.z_2.r in claimJob, so the next claim can cancel this one.
                                Job claimJob = viewModel.claimJob;
                                if (claimJob != null) {
                                    claimJob.cancel(null);
                                }
                                viewModel.claimJob = k4.z_2.r(androidx.lifecycle.a0_2.i(viewModel), null, new ClaimFreeDvpnCoroutine(viewModel, wallet, null), 3);
                            }
                        } else {
                            viewModel.showMessage("Free DVPN is already active for this wallet.");
                        }
                    }
                    return L3.n_2.a;
                }
            case 4:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    // While the wallet is busy, the tap is ignored. Otherwise the state is
                    // rewritten with WalletSetupMode.CHOOSE through the same retry loop.
                    if (!viewModel.isWalletBusy()) {
                        MutableStateFlow stateFlow;
                        Object current;
                        do {
                            stateFlow = viewModel.uiState;
                        } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false, null, null, null, null,
                                false, null, null, null, null, false, false, null, null, false, null, false, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, false, null, 0L, null, null, null, null, null, null, 0L, null,
                                null, false, WalletSetupMode.CHOOSE, null, null, false, null, null, false, false, null, null,
                                false, null, null, false, null, -1, -134217729, 1023)));
                    }
                    return L3.n_2.a;
                }
            case 5:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    try {
                        // commit() writes synchronously and returns false on failure. That result
                        // is turned into an exception so it takes the same path as other errors.
                        if (!viewModel.preferences.preferences.edit().putBoolean("locations_tutorial_seen", true).commit()) {
                            throw new IllegalStateException("Unable to save the tutorial preference.");
                        }
                    } catch (Throwable e) {
                        // Failures go to p5.d_2.p and are not rethrown, so the state update below
                        // runs whether or not the preference was saved.
                        p5.d_2.p(e);
                    }
                    MutableStateFlow stateFlow;
                    Object current;
                    do {
                        stateFlow = viewModel.uiState;
                    } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                            VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false, null, null, null, null,
                            false, null, null, null, null, false, false, null, null, false, null, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                            false, null, null, null, false, null, null, false, false, null, null, false, null, null,
                            false, null, -1, -67108865, 1023)));
                    return L3.n_2.a;
                }
            case 6:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    MutableStateFlow stateFlow = viewModel.uiState;
                    Object current;
                    VeilDvpnUiState state;
                    String planId;
                    SentinelPlanDetails sentinelPlan;
                    // The plan choice is recomputed inside the loop, so a retry after a failed
                    // compareAndSet works from the newest plans.
                    do {
                        current = stateFlow.getValue();
                        state = (VeilDvpnUiState) current;
                        PlanOption selectedPlan = null;
                        // Picks the first plan that is purchasable and for which i4.h_2.b0 on its
                        // sentinelPlanId is false.
                        for (Object candidate : state.plans) {
                            PlanOption plan = (PlanOption) candidate;
                            if (!i4.h_2.b0(plan.sentinelPlanId) && plan.purchasable) {
                                selectedPlan = plan;
                                break;
                            }
                        }
                        planId = selectedPlan != null ? selectedPlan.id : null;
                        // With no qualifying plan, an empty string is written as the plan id,
                        // never null.
                        if (planId == null) {
                            planId = "";
                        }
                        sentinelPlan = null;
                        if (selectedPlan != null && selectedPlan.sentinelPlanId != null) {
                            // The Sentinel details are looked up in cryptoPlans under the long
                            // value from i4.o_2.S. If S yields 42, the key is 42L. A null result
                            // skips the lookup.
                            Number number = i4.o_2.S(selectedPlan.sentinelPlanId);
                            if (number != null) {
                                sentinelPlan = (SentinelPlanDetails) state.cryptoPlans.get(number.longValue());
                            }
                        }
                        // When no details are found, state.cryptoPlan from the same snapshot is
                        // kept.
                        if (sentinelPlan == null) {
                            sentinelPlan = state.cryptoPlan;
                        }
                    } while (!stateFlow.compareAndSet(current,
                            VeilDvpnUiState.copy$default(state, null, null, null, null, false, false, null, null, null, null, false, null,
                            null, planId, null, false, false, sentinelPlan, null, false, null, false, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                            false, null, 0L, null, null, null, null, null, null, 0L, null, null, true, null, null, null,
                            false, null, null, false, false, null, null, false, null, null, false, null, -573441,
                            -33554433, 1023)));
                    // Reads the state after the write. If no crypto plans are loaded yet, loading
                    // is started so the lookup above can succeed on a later tap.
                    if (((VeilDvpnUiState) stateFlow.getValue()).cryptoPlans.isEmpty()) {
                        viewModel.loadSentinelPlans();
                    }
                    return L3.n_2.a;
                }
            case 7:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    // Navigation goes through openDestination and never writes uiState directly.
                    viewModel.openDestination(NavSection.HOME);
                    return L3.n_2.a;
                }
            case 8:
                ((VpnViewModel) this.l).closeDialog();
                return L3.n_2.a;
            case 9:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    MutableStateFlow stateFlow = viewModel.uiState;
                    // Checks the route in this order: entry chosen, exit chosen, entry differs
                    // from exit, both ids found in the catalogue, route supported. Each failure
                    // shows its own message.
                    VeilDvpnUiState state = (VeilDvpnUiState) stateFlow.getValue();
                    String entryId = state.multiHopEntryLocationId;
                    if (entryId == null) {
                        viewModel.showMessage("Choose an entry node first.");
                    } else {
                        String exitId = state.multiHopExitLocationId;
                        if (exitId == null) {
                            viewModel.showMessage("Choose an exit node.");
                        } else if (!entryId.equals(exitId)) {
                            BillingModel mode = state.locationCatalog;
                            Iterable nodes;
                            // PAY_AS_YOU_GO routes are looked up in locations, and every other
                            // catalogue in subscriptionLocations.
                            if (mode == BillingModel.PAY_AS_YOU_GO) {
                                nodes = state.locations;
                            } else {
                                nodes = state.subscriptionLocations;
                            }
                            VpnLocation entryNode = null;
                            // Takes the first location whose id matches under a4.i_2.a. The exit
                            // is found the same way in the same list.
                            for (Object candidate : nodes) {
                                if (a4.i_2.a(((VpnLocation) candidate).id, entryId)) {
                                    entryNode = (VpnLocation) candidate;
                                    break;
                                }
                            }
                            VpnLocation exitNode = null;
                            for (Object candidate : nodes) {
                                if (a4.i_2.a(((VpnLocation) candidate).id, exitId)) {
                                    exitNode = (VpnLocation) candidate;
                                    break;
                                }
                            }
                            // A null entry or exit, for example after the list refreshed, counts
                            // as ineligible and shows the message at the end of this branch.
                            if (entryNode != null && exitNode != null && VpnViewModel.isRouteSupported(entryNode, exitNode)) {
                                BillingModel subscriptionMode = BillingModel.SUBSCRIPTION;
                                if (mode == subscriptionMode) {
                                    // While a connection is in progress, nothing changes in
                                    // subscription mode.
                                    if (!viewModel.isConnecting()) {
                                        // With no active subscriptions, one flag is set instead of
                                        // selecting the route. That write loop has an empty body
                                        // and does the same as the do-while form.
                                        if (state.activeSubscriptions.isEmpty()) {
                                            Object current;
                                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                    VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false,
                                                    null, null, null, null, false, null, null, null, null, false, false,
                                                    null, null, false, null, false, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null, null, false,
                                                    null, null, null, false, null, 0L, null, null, null, null, null,
                                                    null, 0L, null, null, true, null, null, null, false, null, null,
                                                    false, false, null, null, false, null, null, false, null, -1,
                                                    -33554433, 1023))) {}
                                        } else {
                                            // Stores the exit id and subscription mode, switches
                                            // to HOME and sets the prompt message. The connection
                                            // itself is left to the Home screen.
                                            Object current;
                                            do {
                                                current = stateFlow.getValue();
                                            } while (!stateFlow.compareAndSet(current,
                                                    VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, NavSection.HOME, null, false, false, null, null, null,
                                                    null, false, null, null, null, null, false, false, null, null,
                                                    false, null, false, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, false, null, exitNode.id, subscriptionMode,
                                                    false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                                                    false, null, null, null, false, null, null, false, false, null,
                                                    null, false, null, null, false,
                                                    "Multi-hop route selected. Connect from Home.", -9, -6225, 511)));
                                        }
                                    }
                                } else if (state.wallet == null) {
                                    // In non-subscription mode without a wallet, wallet setup is
                                    // opened in CHOOSE mode with an explanatory message, unless
                                    // the wallet is busy.
                                    if (!viewModel.isWalletBusy()) {
                                        Object current;
                                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false, null,
                                                null, null, null, false, null, null, null, null, false, false, null,
                                                null, false, null, false, null, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, null, null, false, null, null,
                                                null, false, null, 0L, null, null, null, null, null, null, 0L, null,
                                                null, false, WalletSetupMode.CHOOSE, null, null, false, null, null, false,
                                                false, null, null, false, null, null, false,
                                                "Create or import a wallet with P2P to start a multi-hop route.", -1,
                                                -134217729, 511))) {}
                                    }
                                } else if (!state.multiHopQuoteLoading && !state.multiHopSubmitting) {
                                    // Requires that neither a quote nor a submission is in flight.
                                    // Otherwise the tap is ignored, which prevents two concurrent
                                    // multi-hop requests.
                                    Object current;
                                    while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                            VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false, null, null,
                                            null, null, false, null, null, null, null, false, false, null, null, false,
                                            null, false, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, false, null, null, null, false, null,
                                            0L, null, null, null, null, null, null, 0L, null, null, false, null, null,
                                            null, false, null, null, true, false, null, null, false, null, null, false,
                                            null, -1, -1, 500))) {}
                                    // The value returned by k4.z_2.r is not stored, so this flow
                                    // cannot be cancelled from here.
                                    k4.z_2.r(androidx.lifecycle.a0_2.i(viewModel), null, new MultiHopConnectCoroutine(viewModel, entryNode, exitNode, null), 3);
                                }
                            } else {
                                // Also reached when a location found earlier has since left the
                                // catalogue.
                                viewModel.showMessage("This route is no longer eligible. Choose two online nodes supported by this build.");
                            }
                        } else {
                            viewModel.showMessage("Entry and exit nodes must be different.");
                        }
                    }
                    return L3.n_2.a;
                }
            case 10:
                ((VpnViewModel) this.l).toggleConnection();
                return L3.n_2.a;
            case 11:
                ((VpnViewModel) this.l).toggleConnection();
                return L3.n_2.a;
            case 12:
                {
                    MutableStateFlow stateFlow = ((VpnViewModel) this.l).uiState;
                    // Rewrites the state only when no crypto purchase is being submitted. The
                    // check and the write read uiState separately.
                    if (!((VeilDvpnUiState) stateFlow.getValue()).cryptoPurchaseSubmitting) {
                        Object current;
                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false, null, null, null, null,
                                false, null, null, null, null, false, false, null, null, false, null, false, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, false, null, 0L, null, null, null, null, null, null, 0L, null,
                                null, false, null, null, null, false, null, null, false, false, null, null, false, null,
                                null, false, null, -41943041, -1, 1023))) {}
                    }
                    return L3.n_2.a;
                }
            case 13:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    MutableStateFlow stateFlow = viewModel.uiState;
                    VeilDvpnUiState state = (VeilDvpnUiState) stateFlow.getValue();
                    // A BLOCKED connection stops the purchase and puts the disconnect message into
                    // the state instead of calling showMessage.
                    if (state.vpnState == VpnConnectionState.BLOCKED) {
                        Object current;
                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false, null, null, null, null,
                                false, null, null, null, null, false, false, null, null, false, null, false,
                                "Disconnect the blocked VPN route before confirming a new transaction.", null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                null, null, null, false, null, 0L, null, null, null, null, null, null, 0L, null, null,
                                false, null, null, null, false, null, null, false, false, null, null, false, null, null,
                                false, null, -33554433, -1, 1023))) {}
                    } else {
                        WalletIdentity wallet = state.wallet;
                        // A missing wallet, plan, parsed id or Sentinel entry ends the action
                        // silently with no message.
                        if (wallet != null) {
                            PlanOption selectedPlan = null;
                            // Reads the current uiState for both the plan list and selectedPlanId,
                            // rather than the earlier snapshot.
                            for (Object candidate : ((VeilDvpnUiState) stateFlow.getValue()).plans) {
                                PlanOption plan = (PlanOption) candidate;
                                if (a4.i_2.a(plan.id, ((VeilDvpnUiState) stateFlow.getValue()).selectedPlanId) && plan.purchasable) {
                                    selectedPlan = plan;
                                    break;
                                }
                            }
                            if (selectedPlan != null) {
                                // The details are keyed by the long value from i4.o_2.S.
                                Number number = i4.o_2.S(selectedPlan.sentinelPlanId);
                                if (number != null) {
                                    SentinelPlanDetails sentinelPlan = (SentinelPlanDetails) state.cryptoPlans.get(number.longValue());
                                    if (sentinelPlan != null) {
                                        // Only public plans whose option is purchasable can be
                                        // bought. Private ones show the reserved-plan message.
                                        if (!sentinelPlan.isPrivate && selectedPlan.purchasable) {
                                            // The submitting flag is tested on the snapshot taken
                                            // at the start of this case. When it is clear, a flag
                                            // is set before the purchase coroutine is handed to
                                            // k4.z_2.r.
                                            if (!state.cryptoPurchaseSubmitting) {
                                                Object current;
                                                while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                        VeilDvpnUiState.copy$default((VeilDvpnUiState) current, null, null, null, null, false, false,
                                                        null, null, null, null, false, null, null, null, null, false,
                                                        false, null, null, false, null, true, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, false, null, null, null, false, null, 0L, null,
                                                        null, null, null, null, null, 0L, null, null, false, null, null,
                                                        null, false, null, null, false, false, null, null, false, null,
                                                        null, false, null, -50331649, -1, 511))) {}
                                                // Receives the wallet, the Sentinel details and the
                                                // plan option found above. The return value is not
                                                // kept.
                                                k4.z_2.r(androidx.lifecycle.a0_2.i(viewModel), null,
                                                        new PurchasePlanCoroutine(viewModel, wallet, sentinelPlan, selectedPlan, null), 3);
                                            }
                                        } else {
                                            viewModel.showMessage("This Sentinel plan is reserved for managed access and cannot be purchased.");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return L3.n_2.a;
                }
            case 14:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    // Same refresh order as case 2, with both balance flags true.
                    viewModel.refreshBalances(true, true);
                    viewModel.refreshPlans();
                    viewModel.refreshSubscriptions();
                    viewModel.refreshLocations();
                    return L3.n_2.a;
                }
            case 15:
                ((VpnViewModel) this.l).cancelOperation();
                return L3.n_2.a;
            case 16:
                ((VpnViewModel) this.l).cancelOperation();
                return L3.n_2.a;
            case 17:
                ((VpnViewModel) this.l).closeDialog();
                return L3.n_2.a;
            case 18:
                {
                    VpnViewModel viewModel = (VpnViewModel) this.l;
                    // A busy wallet blocks onboarding. Without generated material, the user is
                    // asked to generate a wallet first. Otherwise that material is passed to
                    // completeOnboarding.
                    if (!viewModel.isWalletBusy()) {
                        WalletMaterial generatedWallet = viewModel.getWalletMaterial();
                        if (generatedWallet == null) {
                            viewModel.showMessage("Generate a new wallet first.");
                        } else {
                            viewModel.completeOnboarding(generatedWallet);
                        }
                    }
                    return L3.n_2.a;
                }
            case 19:
                // Returns the sweep's result, which is L3.n_2.a.
                return invalidateFocusNodes();
            default:
                {
                    // Calls c.a() only when f.H0() equals i0.q_2.Inactive. In any other state, the
                    // call does nothing.
                    androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) this.l;
                    if (focusOwner.f.H0() == i0.q_2.Inactive) {
                        focusOwner.c.a();
                    }
                    return L3.n_2.a;
                }
        }
    }
}
