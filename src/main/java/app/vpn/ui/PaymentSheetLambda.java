/*
 * Renders one of four payment or location UI bodies from the single three-argument callback e, and
 * kind picks which one. The bodies are an asset-selector sheet, a payment-method sheet, a
 * locations header with two buttons, and a row of two node-type tabs. The constructors fill four
 * loosely typed slots (payload, state, flag, target), and e casts them back to whatever types the
 * chosen branch expects. Each branch first checks whether it may skip drawing, then builds its
 * container and emits its text and options. Click callbacks are read back through G() and rebuilt
 * and stored with Z() only when f() reports a changed input or the read value equals R.l_2.a.
 */
package app.vpn.ui;

import androidx.compose.ui.platform.TestTagKt;
import callbacks.PairCallback;
import callbacks.TargetCallback;
import app.vpn.VeilDvpnUiState;
import app.vpn.CommercialCheckoutState;
import app.vpn.SolanaWalletState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.vpn2.PaymentAsset;
import app.vpn2.CommercialPlan;
import theme.AppColors;

/**
 * Every field is final, so the branch and all its inputs are fixed at construction, and drawing a
 * different body needs a new instance.
 */
public final class PaymentSheetLambda implements Z3.f_2 {
    /**
     * Selects the branch in e: 0 draws the asset selector, 1 the payment methods, 2 the locations
     * header, and any other value the node-type tabs.
     */
    public final int kind;
    /**
     * Kinds 0 and 1 read it as CommercialCheckoutState, kind 2 as the R.c0_2 behind the first
     * button's action, and other kinds as the B.c_2 passed to the row modifier.
     */
    public final Object payload;
    /**
     * Kind 0 reads it as a CommercialPlan that may be null, kind 1 as the SolanaWalletState, kind
     * 2 as the second button's click callback, and other kinds as the R.c0_2 whose g() decides the
     * border.
     */
    public final Object state;
    /**
     * Kinds 0 and 1 disable their options when it is true, while kind 2 and the tab row treat true
     * as pay-as-you-go mode.
     */
    public final boolean flag;
    /**
     * Kinds 0 and 1 read it as CheckoutActions, kind 2 as VeilDvpnUiState, and other kinds as the
     * Z3.c_2 handed to both tabs.
     */
    public final Object target;

    /**
     * Takes kind directly, which makes it the only constructor that can build kind 0 or the tab
     * row.
     */
    public PaymentSheetLambda(Object payload, Object state, boolean flag, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Fixes kind 2 and stores the R.c0_2 in payload, the callback in state, the UI state in target
     * and the boolean in flag, matching the casts in the locations branch.
     */
    public PaymentSheetLambda(R.c0_2 state, Z3.a_2 onLogin, VeilDvpnUiState disabledLabel, boolean analyticsLabel) {
        this.kind = 2;
        this.payload = state;
        this.state = onLogin;
        this.target = disabledLabel;
        this.flag = analyticsLabel;
    }

    /**
     * Fixes kind 1 and stores the checkout state in payload, the boolean in flag, the actions in
     * target and the wallet in state.
     */
    public PaymentSheetLambda(CommercialCheckoutState needsMore, boolean onDismiss, CheckoutActions onBuy, SolanaWalletState wallet) {
        this.kind = 1;
        this.payload = needsMore;
        this.flag = onDismiss;
        this.target = onBuy;
        this.state = wallet;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        d0.m_2 modifier = d0.m_2.a;
        // kind picks which composable body this instance renders
        switch (this.kind) {
            case 0:
                y.u_2 ModalBottomSheet = (y.u_2) scope;
                R.p_2 $composer = (R.p_2) composer;
                // When changed & 17 equals 16 and x() is true, only L() runs and nothing is
                // emitted. For example, changed 16 gives 16 and may skip, while changed 17 gives
                // 17 and always draws.
                if ((((Number) changed).intValue() & 17) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    // The sheet modifier carries the test tag asset-selector, so any lookup by
                    // that tag depends on this exact string.
                    d0.p_2 sheetPaddingModifier = h5.a_2.V(androidx.compose.foundation.layout.c_2.c(TestTagKt.testTag(modifier, "asset-selector"), 1.0f), h5.a_2.L($composer));
                    d0.p_2 sheetContentPadding = androidx.compose.foundation.layout.a_2.k(sheetPaddingModifier, 24, 0.0f, 24, 32, 2);
                    y.b_2 arrangement = y.j.a;
                    y.g_2 persistentListOf = new y.g_2(16);
                    y.t_2 columnMeasurePolicy = y.r_2.a(persistentListOf, d0.b_2.w, $composer, 6);
                    int compositeKeyHash = $composer.P;
                    R.i0_2 localCompositionLocalMap = $composer.m();
                    d0.p_2 materializedSheetContent = d0.a_2.c(($composer), sheetContentPadding);
                    C0.j.a.getClass();
                    C0.n_2 uiController = C0.i_2.b;
                    // After T(), l(uiController) runs when O is true and c0() runs otherwise. P
                    // then writes the measure policy, the local map, the key hash and the modifier
                    // in that order.
                    $composer.T();
                    if ($composer.O) {
                        $composer.l(uiController);
                    } else {
                        $composer.c0();
                    }
                    R.d_2.P($composer, C0.i_2.e, columnMeasurePolicy);
                    R.d_2.P($composer, C0.i_2.d, localCompositionLocalMap);
                    C0.h_2 setCompositeKeyHash = C0.i_2.f;
                    // The key hash goes to b1.a_2.p only when O is true or a4.i_2.a finds that it
                    // does not match the value from G().
                    if ($composer.O || !a4.i_2.a($composer.G(), compositeKeyHash)) {
                        b1.a_2.p(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    R.d_2.P($composer, C0.i_2.c, materializedSheetContent);
                    O.u2_2.b("Pay with", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, ((O.z2_2) $composer.k(O.A2_2.a)).e, $composer, 6, 0, 65534);
                    $composer.Q(-682823434);
                    // The checkout state held in payload supplies the assets list, which feeds
                    // both the option list and the empty-state check below.
                    CommercialCheckoutState wallet = (CommercialCheckoutState) this.payload;
                    Iterable $this$filter$iv = wallet.assets;
                    ArrayList destination$iv$iv = new ArrayList();
                    for (Object element$iv$iv : $this$filter$iv) {
                        PaymentAsset asset = (PaymentAsset) element$iv$iv;
                        CommercialPlan settings = (CommercialPlan) this.state;
                        // The allowed-code list falls back to M3.u_2.k when there is no plan or
                        // the plan's paymentAssets is null.
                        List available = M3.u_2.k;
                        // An asset is kept only if it is available and its code is in the allowed
                        // list. For example, with SOL available, P2P unavailable and plan codes
                        // [SOL, P2P], only SOL is kept.
                        if (asset.available) {
                            List list = settings != null ? settings.paymentAssets : null;
                            if (list == null) {
                                list = available;
                            }
                            available = list;
                            if (available.contains(asset.code)) {
                                destination$iv$iv.add(element$iv$iv);
                            }
                        }
                    }
                    // Emits one option per kept asset, following the order of wallet.assets.
                    for (PaymentAsset asset2 : (Iterable<PaymentAsset>) destination$iv$iv) {
                        String code = asset2.code;
                        // P2P assets are shown as Sentinel, all others as Solana
                        String title = code.equals("P2P") ? "Sentinel" : "Solana";
                        boolean enabled = !this.flag;
                        CheckoutActions onBuy = (CheckoutActions) this.target;
                        // PairCallback(4, onBuy, asset2) is rebuilt when f reports a change in
                        // onBuy or in this asset, so each option's callback stays bound to its own
                        // asset.
                        boolean z$iv = $composer.f(onBuy) | $composer.f(asset2);
                        Object rememberedValue$iv = $composer.G();
                        if (z$iv || rememberedValue$iv == R.l_2.a) {
                            rememberedValue$iv = new PairCallback(4, onBuy, asset2);
                            $composer.Z(rememberedValue$iv);
                        }
                        // The asset code is passed as both the first and the second argument, and
                        // the title comes from the P2P check.
                        PaymentOptions.PaymentOption(code, asset2.code, title, enabled, (Z3.a_2) rememberedValue$iv, $composer, 0);
                    }
                    $composer.p(false);
                    // Repeats the filter's available-and-allowed test and stops at the first
                    // match. An empty assets list leaves the flag false, so the fallback message
                    // is shown.
                    List availableAssetTickers = wallet.assets;
                    boolean shouldAllowAssetSelection = false;
                    if (availableAssetTickers == null || !availableAssetTickers.isEmpty()) {
                        Iterable $this$firstOrNull$iv = availableAssetTickers;
                        Iterator iterator$iv = $this$firstOrNull$iv.iterator();
                        while (iterator$iv.hasNext()) {
                            Object element$iv = iterator$iv.next();
                            PaymentAsset it = (PaymentAsset) element$iv;
                            CommercialPlan settings2 = (CommercialPlan) this.state;
                            List available2 = M3.u_2.k;
                            if (it.available) {
                                List list2 = settings2 != null ? settings2.paymentAssets : null;
                                if (list2 == null) {
                                    list2 = available2;
                                }
                                List available3 = list2;
                                if (available3.contains(it.code)) {
                                    shouldAllowAssetSelection = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Each outcome opens with Q under its own integer key and closes with
                    // p(false), so the two branches keep balanced pairs of calls.
                    if (shouldAllowAssetSelection) {
                        $composer.Q(292814273);
                        $composer.p(false);
                    } else {
                        $composer.Q(-682814412);
                        O.u2_2.b("No payment methods are available right now.", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                        $composer.p(false);
                    }
                    // p(true) pairs with the T() call above and ends the sheet content.
                    $composer.p(true);
                }
                return L3.n_2.a;
            case 1:
                y.u_2 ModalBottomSheet2 = (y.u_2) scope;
                R.p_2 $composer2 = (R.p_2) composer;
                if ((((Number) changed).intValue() & 17) == 16 && $composer2.x()) {
                    $composer2.L();
                } else {
                    d0.p_2 sheetPaddingModifier2 = h5.a_2.V(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), h5.a_2.L($composer2));
                    d0.p_2 sheetContentPadding2 = androidx.compose.foundation.layout.a_2.k(sheetPaddingModifier2, 24, 0.0f, 24, 32, 2);
                    y.b_2 arrangement2 = y.j.a;
                    y.g_2 persistentListOf2 = new y.g_2(16);
                    y.t_2 columnMeasurePolicy2 = y.r_2.a(persistentListOf2, d0.b_2.w, $composer2, 6);
                    int compositeKeyHash2 = $composer2.P;
                    R.i0_2 localCompositionLocalMap2 = $composer2.m();
                    d0.p_2 materializedSheetContent2 = d0.a_2.c(($composer2), sheetContentPadding2);
                    C0.j.a.getClass();
                    C0.n_2 uiController2 = C0.i_2.b;
                    $composer2.T();
                    if ($composer2.O) {
                        $composer2.l(uiController2);
                    } else {
                        $composer2.c0();
                    }
                    R.d_2.P($composer2, C0.i_2.e, columnMeasurePolicy2);
                    R.d_2.P($composer2, C0.i_2.d, localCompositionLocalMap2);
                    C0.h_2 setCompositeKeyHash2 = C0.i_2.f;
                    if ($composer2.O || !a4.i_2.a($composer2.G(), compositeKeyHash2)) {
                        b1.a_2.p(compositeKeyHash2, $composer2, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    R.d_2.P($composer2, C0.i_2.c, materializedSheetContent2);
                    CommercialCheckoutState wallet2 = (CommercialCheckoutState) this.payload;
                    // The heading is built by b1.a_2.s from "Pay with " and the selected asset,
                    // and it is styled from the value read through O.A2_2.a.
                    O.u2_2.b(b1.a_2.s("Pay with ", wallet2.selectedAsset), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, ((O.z2_2) $composer2.k(O.A2_2.a)).e, $composer2, 0, 0, 65534);
                    O.u2_2.b("Choose how to pay", null, ((O.N_2) $composer2.k(O.P_2.a)).s, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer2, 6, 0, 131066);
                    // Both options share enabled2, so a true flag disables the wallet option and
                    // the transfer option together.
                    boolean enabled2 = !this.flag;
                    CheckoutActions onBuy2 = (CheckoutActions) this.target;
                    boolean z$iv2 = $composer2.f(onBuy2);
                    SolanaWalletState wallet3 = (SolanaWalletState) this.state;
                    boolean z$iv3 = $composer2.f(wallet3);
                    Object rememberedValue$iv2 = $composer2.G();
                    // The wallet callback is rebuilt when f reports a change in onBuy2 or wallet3,
                    // or when G() returns R.l_2.a.
                    if (z$iv2 || z$iv3 || rememberedValue$iv2 == R.l_2.a) {
                        rememberedValue$iv2 = new PairCallback(5, onBuy2, wallet3);
                        $composer2.Z(rememberedValue$iv2);
                    }
                    Z3.a_2 onWalletClick = (Z3.a_2) rememberedValue$iv2;
                    // The transfer option takes selectedAsset as its code, while the wallet option
                    // passes the fixed code SOL.
                    String currency = wallet2.selectedAsset;
                    PaymentOptions.PaymentOption("SOL", "Solana Mobile Wallet", "Connect and approve in your wallet", enabled2, onWalletClick, $composer2, 438);
                    boolean z$iv52 = $composer2.f(onBuy2);
                    Object rememberedValue$iv3 = $composer2.G();
                    // The transfer callback depends only on onBuy2, so it is rebuilt just when
                    // that input changes or G() returns R.l_2.a.
                    if (z$iv52 || rememberedValue$iv3 == R.l_2.a) {
                        rememberedValue$iv3 = new TargetCallback(3, onBuy2);
                        $composer2.Z(rememberedValue$iv3);
                    }
                    Z3.a_2 onTransferClick = (Z3.a_2) rememberedValue$iv3;
                    PaymentOptions.PaymentOption(currency, "External wallet transfer", "Send to a payment address", enabled2, onTransferClick, $composer2, 432);
                    $composer2.p(true);
                }
                return L3.n_2.a;
            case 2:
                z.b_2 $this$item = (z.b_2) scope;
                R.p_2 $composer3 = (R.p_2) composer;
                if ((((Number) changed).intValue() & 17) == 16 && $composer3.x()) {
                    $composer3.L();
                } else {
                    // The first T() sequence builds the outer row. The second, on a modifier from
                    // y.Q_2.a, builds the inner container that holds the section header.
                    d0.g_2 centeredVertically = d0.b_2.u;
                    y.P_2 columnMeasurePolicy3 = y.O_2.a(y.j.a, centeredVertically, $composer3, 48);
                    int compositeKeyHash3 = $composer3.P;
                    R.i0_2 localCompositionLocalMap3 = $composer3.m();
                    d0.p_2 materializedRowContent = d0.a_2.c(($composer3), modifier);
                    C0.j.a.getClass();
                    C0.n_2 uiController3 = C0.i_2.b;
                    $composer3.T();
                    if ($composer3.O) {
                        $composer3.l(uiController3);
                    } else {
                        $composer3.c0();
                    }
                    R.d_2.P($composer3, C0.i_2.e, columnMeasurePolicy3);
                    R.d_2.P($composer3, C0.i_2.d, localCompositionLocalMap3);
                    C0.h_2 setCompositeKeyHash3 = C0.i_2.f;
                    if ($composer3.O || !a4.i_2.a($composer3.G(), compositeKeyHash3)) {
                        b1.a_2.p(compositeKeyHash3, $composer3, compositeKeyHash3, setCompositeKeyHash3);
                    }
                    R.d_2.P($composer3, C0.i_2.c, materializedRowContent);
                    d0.p_2 rowScopeInstance = y.Q_2.a(y.Q_2.a, modifier);
                    A0.F_2 columnMeasurePolicy4 = y.o_2.e(d0.b_2.k, false);
                    int compositeKeyHash4 = $composer3.P;
                    R.i0_2 localCompositionLocalMap4 = $composer3.m();
                    d0.p_2 materializedColumnContent = d0.a_2.c(($composer3), rowScopeInstance);
                    $composer3.T();
                    if ($composer3.O) {
                        $composer3.l(uiController3);
                    } else {
                        $composer3.c0();
                    }
                    R.d_2.P($composer3, C0.i_2.e, columnMeasurePolicy4);
                    R.d_2.P($composer3, C0.i_2.d, localCompositionLocalMap4);
                    C0.h_2 setCompositeKeyHash4 = C0.i_2.f;
                    if ($composer3.O || !a4.i_2.a($composer3.G(), compositeKeyHash4)) {
                        b1.a_2.p(compositeKeyHash4, $composer3, compositeKeyHash4, setCompositeKeyHash4);
                    }
                    R.d_2.P($composer3, C0.i_2.c, materializedColumnContent);
                    VeilDvpnUiState state = (VeilDvpnUiState) this.target;
                    boolean payAsYouGo = this.flag;
                    // In pay-as-you-go mode the subtitle counts healthy nodes from
                    // state.locations. Otherwise it reads subscriptionLocations: an empty list
                    // gives "A plan unlocks managed locations", and three entries give "3 nodes in
                    // your plan".
                    LocationComponents.SectionHeader("Locations", payAsYouGo ? MainComposables.healthy(state.locations) + " healthy nodes online" : state.subscriptionLocations.isEmpty() ? "A plan unlocks managed locations" : state.subscriptionLocations.size() + " nodes in your plan", $composer3, 6, 0);
                    // p(true) pairs with the second T(), so the two buttons below are emitted
                    // after the inner container ends.
                    $composer3.p(true);
                    R.c0_2 toggleState = (R.c0_2) this.payload;
                    // The first button's action, CounterAction(toggleState, 4), is rebuilt when f
                    // reports a change in toggleState. Its content, TutorialReplayButton, receives
                    // flag.
                    boolean z$iv6 = $composer3.f(toggleState);
                    Object rememberedValue$iv4 = $composer3.G();
                    if (z$iv6 || rememberedValue$iv4 == R.l_2.a) {
                        rememberedValue$iv4 = new CounterAction(toggleState, 4);
                        $composer3.Z(rememberedValue$iv4);
                    }
                    O.t0_2.f((Z3.a_2) rememberedValue$iv4, null, false, null, Z.f_2.b(-982159760, new TutorialReplayButton(this.flag), $composer3), $composer3, 196608, 30);
                    // The second button is enabled only while state.busy is false. It uses the
                    // click callback held in state, and its RefreshButton content is built from
                    // the UI state.
                    boolean buttonEnabled = !state.busy;
                    Z3.a_2 onClick = (Z3.a_2) this.state;
                    Z.a_2 buttonContent = Z.f_2.b(38354727, new RefreshButton(state, 1), $composer3);
                    O.t0_2.f(onClick, null, buttonEnabled, null, buttonContent, $composer3, 196608, 26);
                    $composer3.p(true);
                }
                return L3.n_2.a;
            // Any kind other than 0, 1 or 2 reaches this tab row.
            default:
                z.b_2 $this$item2 = (z.b_2) scope;
                R.p_2 $composer4 = (R.p_2) composer;
                if ((((Number) changed).intValue() & 17) == 16 && $composer4.x()) {
                    $composer4.L();
                } else {
                    // The row gets a width factor of 1.0f and passes payload to the relocation
                    // modifier.
                    d0.p_2 rowModifier = androidx.compose.foundation.relocation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), (B.c_2) this.payload);
                    long codeContainerColor = AppColors.cardBackground;
                    float cornerRadius = 8;
                    // The background uses cardBackground with a corner radius of 8. The
                    // accentBorder outline is chained only when g() on state returns 0; otherwise
                    // the plain modifier is chained.
                    d0.p_2 rowContentModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(rowModifier, codeContainerColor, D.e_2.a(cornerRadius)).d(((R.c0_2) this.state).g() == 0 ? i2.d_2.c(modifier, 1, AppColors.accentBorder, D.e_2.a(cornerRadius)) : modifier), 4);
                    y.P_2 rowMeasurePolicy = y.O_2.a(y.j.a, d0.b_2.t, $composer4, 0);
                    int compositeKeyHash5 = $composer4.P;
                    R.i0_2 localCompositionLocalMap5 = $composer4.m();
                    d0.p_2 materializedRowContent2 = d0.a_2.c(($composer4), rowContentModifier);
                    C0.j.a.getClass();
                    C0.n_2 uiController4 = C0.i_2.b;
                    $composer4.T();
                    if ($composer4.O) {
                        $composer4.l(uiController4);
                    } else {
                        $composer4.c0();
                    }
                    R.d_2.P($composer4, C0.i_2.e, rowMeasurePolicy);
                    R.d_2.P($composer4, C0.i_2.d, localCompositionLocalMap5);
                    C0.h_2 setCompositeKeyHash4 = C0.i_2.f;
                    if ($composer4.O || !a4.i_2.a($composer4.G(), compositeKeyHash5)) {
                        b1.a_2.p(compositeKeyHash5, $composer4, compositeKeyHash5, setCompositeKeyHash4);
                    }
                    R.d_2.P($composer4, C0.i_2.c, materializedRowContent2);
                    // The two tabs are mutually exclusive: Subscription nodes is selected when
                    // flag is false, and Pay-as-you-go nodes when it is true.
                    boolean paidSelected = !this.flag;
                    d0.p_2 rowScopeInstance2 = y.Q_2.a(y.Q_2.a, modifier);
                    Z3.c_2 onSelectCountry2 = (Z3.c_2) this.target;
                    boolean z$iv5 = $composer4.f(onSelectCountry2);
                    Object rememberedValue$iv32 = $composer4.G();
                    if (z$iv5 || rememberedValue$iv32 == R.l_2.a) {
                        // Each tab wraps a PlanSelectAction, with index 0 here and 1 for the
                        // second tab, through ClaimScreens.fa. It is rebuilt when f reports a
                        // change in the target or G() returns R.l_2.a.
                        rememberedValue$iv32 = ClaimScreens.fa(new PlanSelectAction(onSelectCountry2, 0));
                        $composer4.Z(rememberedValue$iv32);
                    }
                    boolean z$iv = paidSelected;
                    LocationComponents.NodeTypeTab("Subscription nodes", z$iv, rowScopeInstance2, (Z3.a_2) rememberedValue$iv32, $composer4, 6);
                    boolean paidSelected2 = this.flag;
                    d0.p_2 rowScopeInstance3 = y.Q_2.a(y.Q_2.a, modifier);
                    Z3.c_2 onSelectCountry4 = (Z3.c_2) this.target;
                    boolean z$iv7 = $composer4.f(onSelectCountry4);
                    Object rememberedValue$iv5 = $composer4.G();
                    if (z$iv7 || rememberedValue$iv5 == R.l_2.a) {
                        rememberedValue$iv5 = ClaimScreens.fa(new PlanSelectAction(onSelectCountry4, 1));
                        $composer4.Z(rememberedValue$iv5);
                    }
                    boolean z$iv2 = paidSelected2;
                    LocationComponents.NodeTypeTab("Pay-as-you-go nodes", z$iv2, rowScopeInstance3, (Z3.a_2) rememberedValue$iv5, $composer4, 6);
                    // p(true) pairs with the T() call that opened the row and ends it after both
                    // tabs.
                    $composer4.p(true);
                }
                return L3.n_2.a;
        }
    }
}
