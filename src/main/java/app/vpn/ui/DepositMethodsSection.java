/*
 * Builds two lazy-list items of the deposit screen, chosen by variant. Variant 0 emits a row using
 * a SpacedArrangement of 12 that holds two weighted deposit tiles, one for NFTs and one for the
 * P2P balance, each with a remembered click action. Any other variant renders the deposit form and
 * adds a border when a counter state equals 1. The three Object fields change type with the
 * variant, so the constructor arguments must match the variant that will run.
 */
package app.vpn.ui;

import border.Borders;
import kotlin.Unit;
import app.sentinel.NftToken;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import helpers.Helpers;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowItems;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedArrangement;
import lazy.LazyItemScope;
import model.DepositRequest;
import app.vpn2.WalletIdentity;
import node.NodeBlock;
import node.NodeConstructor;
import node.NodeSetters;
import runtime.ComposeSession;
import runtime.ComposeUtils;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import runtime.IntState;
import scroll.IntoViewRequester;
import shape.Shapes;
import app.vpn.VeilDvpnUiState;
import strings.StringParsing;
import theme.AppColors;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.Modifier;

public final class DepositMethodsSection implements Function3 {
    public final int variant;
    public final VeilDvpnUiState state;
    /**
     * Holds an NftToken for variant 0, and a Function1 passed to the deposit form for the other
     * variant.
     */
    public final Object onClick;
    /**
     * Holds a Function2 deposit callback for variant 0, and an IntState for the other variant.
     */
    public final Object countState;
    /**
     * Holds a Function0 for the NFT tile's second action in variant 0, and an IntoViewRequester
     * for the other variant.
     */
    public final Object modifier;

    /**
     * The argument order differs from the field order: modifier comes before countState here.
     */
    public DepositMethodsSection(VeilDvpnUiState state, Object onClick, Object modifier, Object countState, int i) {
        this.variant = i;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.countState = countState;
    }
    @Override
    public final Object invoke(Object x1, Object x2, Object x3) {
        Unit unit = Unit.INSTANCE;
        Object onClick = this.onClick;
        Object modifier = this.modifier;
        Object countState = this.countState;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        VeilDvpnUiState state = this.state;
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) x1;
                ComposeSession composer = (ComposeSession) x2;
                int flags = (Integer) x3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    HorizontalArrangement arrangement = Arrangements.DEFAULT;
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(12), Alignments.depositRowAlignment, composer, 6);
                    // Key hash and locals are captured before startReusableNode and applied to the
                    // row node once it is created or reused. The key hash setter runs only for a
                    // new node or a changed hash.
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifiers.materialize(composer, emptyModifier);
                    NodeConstructor factory = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
                    ComposeUtils.set(composer, NodeSetters.SetCompositionLocals, currentCompositionLocalMap);
                    NodeBlock setKeyHash = NodeSetters.SetKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        Helpers.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    ComposeUtils.set(composer, NodeSetters.SetModifier, rowModifier);
                    RowItems rowItems = RowItems.INSTANCE;
                    boolean loading = state.nftsLoading;
                    List nfts = state.bluefrensNfts;
                    // The placeholder appears only while loading with an empty list; with 3 NFTs
                    // already loaded and loading still true, the tile shows "3".
                    String nftCount = loading && nfts.isEmpty() ? "..." : String.valueOf(nfts.size());
                    long nftColor = AppColors.nftAccent;
                    DepositNetwork nftNetwork = DepositNetwork.NFT;
                    Modifier nftModifier = RowItems.weighted(rowItems, emptyModifier);
                    WalletIdentity wallet = state.wallet;
                    String cosmosAddress = wallet.cosmosAddress;
                    Function2 onDeposit = (Function2) countState;
                    // The NFT action is rebuilt when the callback or the state changed, or when
                    // the remembered slot is still empty, and is then stored back for later
                    // compositions.
                    boolean nftChanged = composer.changed(onDeposit) | composer.changedInstance(state);
                    Object nftAction = composer.rememberedValue();
                    EmptySlot empty = ComposerDefaults.EMPTY;
                    if (nftChanged || nftAction == empty) {
                        // The trailing 0 here and the 1 used for the P2P action are the only
                        // difference between the two AddressCopyAction constructions.
                        nftAction = new AddressCopyAction((Z3.e_2) onDeposit, state, 0);
                        composer.updateRememberedValue(nftAction);
                    }
                    Function0 onNftDeposit = (Function0) nftAction;
                    ClaimScreens.depositTile("NFTs", nftCount, nftColor, nftNetwork, (NftToken) onClick, nftModifier, "Show NFTs", (Function0) modifier, cosmosAddress, "Cosmos Hub",
                            "NFT deposit", onNftDeposit, composer, 806882694, 0);
                    String microP2p = state.balances.p2pMicro;
                    Intrinsics.checkNotNullParameter(microP2p, "microP2p");
                    // When parsing yields null, the amount falls back to "0.00".
                    BigInteger amount = StringParsing.toBigIntegerOrNull(microP2p);
                    // Balance is kept in micro units; shown with two decimals, negatives as zero
                    String p2pAmount;
                    if (amount != null) {
                        BigInteger zero = BigInteger.ZERO;
                        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
                        BigInteger clamped = amount.compareTo(zero) < 0 ? zero : amount;
                        // Example: "1234567" becomes 1.234567 after moving the point six places,
                        // then 1.23 after rounding. "1235000" gives 1.235 and rounds HALF_UP to
                        // 1.24. "-5" is clamped to 0 and shows "0.00".
                        BigDecimal decimal = new BigDecimal(clamped).movePointLeft(6);
                        if (decimal != null) {
                            BigDecimal rounded = decimal.setScale(2, RoundingMode.HALF_UP);
                            if (rounded != null) {
                                p2pAmount = rounded.toPlainString();
                                if (p2pAmount == null) {
                                    p2pAmount = "0.00";
                                }
                            } else {
                                p2pAmount = "0.00";
                            }
                        } else {
                            p2pAmount = "0.00";
                        }
                    } else {
                        p2pAmount = "0.00";
                    }
                    long p2pColor = AppColors.accent;
                    DepositNetwork sentinelNetwork = DepositNetwork.SENTINEL;
                    Modifier p2pModifier = RowItems.weighted(rowItems, emptyModifier);
                    // Uses the same change test as the NFT action but reads the next remembered
                    // slot, since rememberedValue is called again in sequence without any key.
                    boolean p2pChanged = composer.changed(onDeposit) | composer.changedInstance(state);
                    Object p2pAction = composer.rememberedValue();
                    if (p2pChanged || p2pAction == empty) {
                        p2pAction = new AddressCopyAction((Z3.e_2) onDeposit, state, 1);
                        composer.updateRememberedValue(p2pAction);
                    }
                    Function0 onP2pDeposit = (Function0) p2pAction;
                    // Unlike the NFT tile, the P2P tile passes null for the token, the second
                    // label and its Function0, and uses wallet.sentinelAddress.
                    ClaimScreens.depositTile("P2P", p2pAmount, p2pColor, sentinelNetwork, null, p2pModifier, null, null, wallet.sentinelAddress, "Sentinel", "P2P deposit", onP2pDeposit, composer,
                            805309830, 208);
                    // Closes the row node opened by startReusableNode, after both tiles have been
                    // emitted.
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) x1;
                ComposeSession composer = (ComposeSession) x2;
                int flags = (Integer) x3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    DepositRequest depositForm = state.depositForm;
                    // A border of width 1 in the accent color with rounded 8 corners is added only
                    // when countState's int value is 1. Otherwise the plain modifier goes to a_2.a
                    // together with the requester.
                    Modifier formModifier = androidx.compose.foundation.relocation.a_2.a(((IntState) countState).getIntValue() == 1
                            ? Borders.border(emptyModifier, 1, AppColors.accent, Shapes.rounded(8)) : emptyModifier, (IntoViewRequester) modifier);
                    // onClick is passed as the form's Function1 argument, together with the
                    // modifier built above.
                    ClaimScreens.depositForm(depositForm, (Function1) onClick, formModifier, composer, 0);
                }
                return unit;
            }
        }
    }
}
