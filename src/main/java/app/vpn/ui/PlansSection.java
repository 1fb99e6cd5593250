/*
 * Renders three lazy-list items of the account area, chosen by variant; all three share one state
 * and one Function0 click handler. Variant 0 emits a header row: a weighted box holding the
 * section header, followed by a refresh button only when a wallet exists. Variant 1 shows account
 * details when a wallet is stored and a setup prompt otherwise. Any other variant shows the plan
 * status card.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ContentLambdas;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.RowItems;
import layout.RowPolicies;
import layout.RowPolicy;
import lazy.LazyItemScope;
import material.MaterialKit;
import measure.MeasurePolicy;
import app.vpn2.WalletIdentity;
import node.NodeBlock;
import node.NodeConstructor;
import node.NodeSetters;
import runtime.ComposeSession;
import runtime.ComposeUtils;
import runtime.CompositionLocalMap;
import app.vpn.VeilDvpnUiState;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

public final class PlansSection implements Function3 {
    public final int variant;
    public final VeilDvpnUiState state;
    public final Function0 onClick;

    public PlansSection(VeilDvpnUiState state, Function0 onClick, int i) {
        this.variant = i;
        this.state = state;
        this.onClick = onClick;
    }
    @Override
    public final Object invoke(Object x1, Object x2, Object x3) {
        int variant = this.variant;
        LazyItemScope lazyItemScope = (LazyItemScope) x1;
        switch (variant) {
            case 0: {
                ComposeSession composer = (ComposeSession) x2;
                int flags = (Integer) x3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When the masked flags equal 16 and the session may skip, the item body is
                // skipped; each variant repeats this check.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    VerticalAlignment alignment = Alignments.accountRowAlignment;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.DEFAULT, alignment, composer, 48);
                    // The row's key hash and locals are captured before its node starts. The key
                    // hash setter below runs only for a new node or a changed hash.
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
                    NodeConstructor factory = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // These setter blocks are kept in locals so that the nested box node below can
                    // reuse them.
                    NodeBlock setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    ComposeUtils.set(composer, setMeasurePolicy, rowPolicy);
                    NodeBlock setCompositionLocals = NodeSetters.SetCompositionLocals;
                    ComposeUtils.set(composer, setCompositionLocals, currentCompositionLocalMap);
                    NodeBlock setKeyHash = NodeSetters.SetKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        Helpers.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    NodeBlock setModifier = NodeSetters.SetModifier;
                    ComposeUtils.set(composer, setModifier, rowModifier);
                    // Header box takes the remaining row width
                    Modifier weighted = RowItems.weighted(RowItems.INSTANCE, modifier);
                    MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false);
                    // The box repeats the same node steps as the row, using its own captured key
                    // hash and locals.
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifiers.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasurePolicy, boxPolicy);
                    ComposeUtils.set(composer, setCompositionLocals, boxLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        Helpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposeUtils.set(composer, setModifier, boxModifier);
                    VeilDvpnUiState state = this.state;
                    boolean configured = state.walletStored;
                    WalletIdentity wallet = state.wallet;
                    // The subtitle is "Not configured" only when walletStored is false and wallet
                    // is null. Either a stored wallet or a present wallet alone is enough to show
                    // the manage text.
                    ClaimScreens.sectionHeader("Account", !configured && wallet == null ? "Not configured" : "Manage your Plans and wallet", composer, 6, 0);
                    // Closes the box node, so the optional button below becomes the row's next
                    // child.
                    composer.endGroup(true);
                    if (wallet != null) {
                        composer.startReplaceGroup(-664998962);
                        // The button is disabled while the state is busy or NFTs are loading.
                        boolean enabled = !state.busy && !state.nftsLoading;
                        // The label content comes from a RefreshButton built with variant 0 over
                        // the same state.
                        ComposableLambda label = ContentLambdas.composableLambda(-1842232716, new RefreshButton(state, 0), composer);
                        MaterialKit.button(this.onClick, null, enabled, null, label, composer, 196608, 26);
                    }
                    else {
                        // The else branch opens an empty replace group with a different key, so
                        // the single endGroup(false) below closes a group on either path.
                        composer.startReplaceGroup(-784588282);
                    }
                    composer.endGroup(false);
                    // Closes the outer row node opened at the start of this variant.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeSession composer = (ComposeSession) x2;
                int flags = (Integer) x3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    VeilDvpnUiState state = this.state;
                    boolean configured = state.walletStored;
                    Function0 onClick = this.onClick;
                    // Branches on walletStored alone, not on whether wallet is non-null as variant
                    // 0's button does.
                    if (configured) {
                        // Each branch has its own replace group key and passes the same onClick to
                        // what it renders.
                        composer.startReplaceGroup(661944225);
                        ClaimScreens.accountDetails(state, onClick, composer, 0);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(662027305);
                        ClaimScreens.setupPrompt(onClick, composer, 0);
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeSession composer = (ComposeSession) x2;
                int flags = (Integer) x3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Passes the whole state and the shared click handler on, without any checks
                    // of its own.
                    ClaimScreens.planStatusCard(this.state, this.onClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
