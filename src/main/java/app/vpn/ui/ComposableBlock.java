/*
 * Renders one of seven UI fragments, or clears the owner of an s4.c_2, from a single
 * three-argument callback whose branch is fixed by kind at construction. Each UI branch casts its
 * arguments to a scope, a composer and a changed-bits int. It then either lets the composer skip
 * or emits content built from value and other. Vector icons for the copy button and the settings
 * tab are built on first use and kept in static fields, so later calls reuse them. Callbacks
 * handed to child widgets are kept in the composer's remembered slots and rebuilt only when their
 * inputs change.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.vpn2.NavSection;
import app.vpn2.PaymentOrder;
import app.vpn2.VpnConnectionState;
import app.vpn.VeilDvpnUiState;
import app.vpn.SolanaWalletState;
import theme.AppColors;
import util.SelectionCallback;

/**
 * One renderer for several unrelated blocks, chosen by kind. The meaning of value and other
 * depends on kind. For 0 it is a String label and a Boolean state. For 1 it is a PaymentOrder and
 * a SolanaWalletState. For 2 it is the selected NavSection and a Z3.c_2 callback. For 3 it is the
 * button state and the text state. For 4 it is a String message and a Z3.a_2 action. For 5 it is
 * ProfileUiState and VeilDvpnUiState. For 6 it is VeilDvpnUiState and a Z3.c_2 callback. Any other kind
 * takes an s4.c_2 and an s4.b_2. Passing the wrong types throws ClassCastException only when e
 * runs, not here.
 */
public final class ComposableBlock implements Z3.f_2 {
    /**
     * Picks the branch of e; any value outside 0 to 6 falls to the branch that treats the
     * arguments as a throwable, a result and a context.
     */
    public final int kind;
    public final Object value;
    public final Object other;

    /**
     * Stores the three arguments unchecked; the types must match the kind, or the casts in e fail
     * when it runs.
     */
    public ComposableBlock(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.other = obj2;
    }

    /**
     * Fixes kind to 3 and crosses the arguments over: the first state becomes other, which the
     * text field reads and writes, and the second becomes value, which the button's click handler
     * sets.
     */
    public ComposableBlock(R.Y_2 mutableState, R.Y_2 mutableState2) {
        this.kind = 3;
        this.other = mutableState;
        this.value = mutableState2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Shared by all branches. emptySlot is compared with what the composer returns from G() to
        // detect that nothing was remembered yet. unit is returned by every branch.
        R.S_2 emptySlot = R.l_2.a;
        y.Q_2 rowScope = y.Q_2.a;
        d0.m_2 modifier = d0.m_2.a;
        L3.n_2 unit = L3.n_2.a;
        Object value = this.value;
        Object other = this.other;
        switch (this.kind) {
            case 0:
                {
                    y.Q_2 scope = (y.Q_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changed = (Integer) obj3;
                    a4.i_2.e(scope, "$this$OutlinedButton");
                    // When the changed bits report no new input and composer.x() is true,
                    // composer.L() is called and nothing is emitted this pass.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The copied flag chooses the icon here and the label below, so both
                        // switch together when the state flips.
                        R.M0_2 copiedState = (R.Y_2) other;
                        q0.f_2 icon;
                        if (((Boolean) copiedState.getValue()).booleanValue()) {
                            icon = a.a_2.c;
                            // The check-circle vector is built only when the static cache is still
                            // null; after the first build every call takes the stored instance.
                            if (icon == null) {
                                q0.e_2 imageVectorBuilder = new q0.e_2("Outlined.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = q0.G_2.a;
                                long black = k0.u_2.b;
                                k0.S_2 fill = new k0.S_2(black);
                                R.j0_2 pathBuilder = new R.j0_2(2);
                                pathBuilder.k(12.0f, 2.0f);
                                pathBuilder.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                pathBuilder.m(4.48f, 10.0f, 10.0f, 10.0f);
                                pathBuilder.m(10.0f, -4.48f, 10.0f, -10.0f);
                                pathBuilder.l(17.52f, 2.0f, 12.0f, 2.0f);
                                pathBuilder.d();
                                pathBuilder.k(12.0f, 20.0f);
                                pathBuilder.f(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                                pathBuilder.m(3.59f, -8.0f, 8.0f, -8.0f);
                                pathBuilder.m(8.0f, 3.59f, 8.0f, 8.0f);
                                pathBuilder.m(-3.59f, 8.0f, -8.0f, 8.0f);
                                pathBuilder.d();
                                pathBuilder.k(16.59f, 7.58f);
                                pathBuilder.i(10.0f, 14.17f);
                                pathBuilder.j(-2.59f, -2.58f);
                                pathBuilder.i(6.0f, 13.0f);
                                pathBuilder.j(4.0f, 4.0f);
                                pathBuilder.j(8.0f, -8.0f);
                                pathBuilder.d();
                                q0.e_2.a(imageVectorBuilder, pathBuilder.k, fill);
                                icon = imageVectorBuilder.b();
                                a.a_2.c = icon;
                            }
                        } else {
                            icon = p5.d_2.g;
                            // Same lazy build-and-cache pattern as the check icon, stored in its
                            // own static field.
                            if (icon == null) {
                                q0.e_2 imageVectorBuilder2 = new q0.e_2("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType2 = q0.G_2.a;
                                long black2 = k0.u_2.b;
                                k0.S_2 fill2 = new k0.S_2(black2);
                                R.j0_2 pathBuilder2 = new R.j0_2(2);
                                pathBuilder2.k(16.0f, 1.0f);
                                pathBuilder2.i(4.0f, 1.0f);
                                pathBuilder2.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                pathBuilder2.q(14.0f);
                                pathBuilder2.h(2.0f);
                                pathBuilder2.i(4.0f, 3.0f);
                                pathBuilder2.h(12.0f);
                                pathBuilder2.i(16.0f, 1.0f);
                                pathBuilder2.d();
                                pathBuilder2.k(19.0f, 5.0f);
                                pathBuilder2.i(8.0f, 5.0f);
                                pathBuilder2.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                pathBuilder2.q(14.0f);
                                pathBuilder2.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                pathBuilder2.h(11.0f);
                                pathBuilder2.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                pathBuilder2.i(21.0f, 7.0f);
                                pathBuilder2.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                pathBuilder2.d();
                                pathBuilder2.k(19.0f, 21.0f);
                                pathBuilder2.i(8.0f, 21.0f);
                                pathBuilder2.i(8.0f, 7.0f);
                                pathBuilder2.h(11.0f);
                                pathBuilder2.q(14.0f);
                                pathBuilder2.d();
                                q0.e_2.a(imageVectorBuilder2, pathBuilder2.k, fill2);
                                icon = imageVectorBuilder2.b();
                                p5.d_2.g = icon;
                            }
                        }
                        // The icon is drawn at 16 units square, followed by an 8-unit spacer
                        // before the label.
                        O.l0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 16), 0L, composer, 432, 8);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                        String label;
                        if (((Boolean) copiedState.getValue()).booleanValue()) {
                            label = "Copied";
                        } else {
                            // Locale.ROOT keeps the lower-casing independent of the device
                            // language, so a label such as "Address" always yields "Copy address".
                            Locale locale = Locale.ROOT;
                            String lowerCase = ((String) value).toLowerCase(locale);
                            a4.i_2.d(lowerCase, "toLowerCase(...)");
                            label = "Copy ".concat(lowerCase);
                        }
                        O.u2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    z.b_2 lazyItemScope = (z.b_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changed = (Integer) obj3;
                    a4.i_2.e(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Only the wallet's busy flag is read from other; the rest of the wallet
                        // state is not passed to the card.
                        boolean busy = ((SolanaWalletState) other).busy;
                        PaymentComposables.OrderStatusCard((PaymentOrder) value, busy, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    y.Q_2 scope = (y.Q_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changed = (Integer) obj3;
                    a4.i_2.e(scope, "$this$NavigationBar");
                    // When the caller left the scope bits unset, they are filled in by asking the
                    // composer whether the scope changed: 4 if it did, 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // The skip test here also includes the scope bits computed above, so it uses
                    // the mask 0x13 instead of 0x11.
                    if ((changed & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        NavSection homeSection = NavSection.HOME;
                        q0.f_2 homeIcon = u0.c_2.r();
                        // Each tab pairs a section, an icon and a label. The WALLET section is
                        // shown with the label "Account".
                        L3.l_2 homeItem = new L3.l_2(homeSection, homeIcon, "Home");
                        NavSection locationsSection = NavSection.LOCATIONS;
                        q0.f_2 locationsIcon = X1.E_2.v();
                        L3.l_2 locationsItem = new L3.l_2(locationsSection, locationsIcon, "Locations");
                        NavSection walletSection = NavSection.WALLET;
                        q0.f_2 accountIcon = c4.a_2.x();
                        L3.l_2 accountItem = new L3.l_2(walletSection, accountIcon, "Account");
                        NavSection settingsSection = NavSection.SETTINGS;
                        q0.f_2 settingsIcon = c4.a_2.g;
                        // The settings icon is built only when its static cache is null and is
                        // then stored there for later passes.
                        if (settingsIcon == null) {
                            q0.e_2 imageVectorBuilder = new q0.e_2("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = q0.G_2.a;
                            long black = k0.u_2.b;
                            k0.S_2 fill = new k0.S_2(black);
                            R.j0_2 pathBuilder = new R.j0_2(2);
                            pathBuilder.k(19.5f, 12.0f);
                            pathBuilder.f(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
                            pathBuilder.j(1.86f, -1.41f);
                            pathBuilder.f(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
                            pathBuilder.j(-1.87f, -3.23f);
                            pathBuilder.f(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
                            pathBuilder.j(-2.15f, 0.91f);
                            pathBuilder.f(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
                            pathBuilder.j(-0.29f, -2.31f);
                            pathBuilder.e(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
                            pathBuilder.h(-3.73f);
                            pathBuilder.e(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
                            pathBuilder.i(8.85f, 5.19f);
                            pathBuilder.f(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
                            pathBuilder.i(5.53f, 4.96f);
                            pathBuilder.f(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
                            pathBuilder.i(2.41f, 8.62f);
                            pathBuilder.f(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
                            pathBuilder.j(1.86f, 1.41f);
                            pathBuilder.e(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
                            pathBuilder.m(0.01f, 0.45f, 0.03f, 0.68f);
                            pathBuilder.j(-1.86f, 1.41f);
                            pathBuilder.f(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
                            pathBuilder.j(1.87f, 3.23f);
                            pathBuilder.f(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
                            pathBuilder.j(2.15f, -0.91f);
                            pathBuilder.f(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
                            pathBuilder.j(0.29f, 2.31f);
                            pathBuilder.e(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
                            pathBuilder.h(3.73f);
                            pathBuilder.f(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
                            pathBuilder.j(0.29f, -2.31f);
                            pathBuilder.f(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
                            pathBuilder.j(2.15f, 0.91f);
                            pathBuilder.f(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
                            pathBuilder.j(1.87f, -3.23f);
                            pathBuilder.f(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
                            pathBuilder.j(-1.86f, -1.41f);
                            pathBuilder.e(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
                            pathBuilder.d();
                            pathBuilder.k(12.04f, 15.5f);
                            pathBuilder.f(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
                            pathBuilder.m(1.57f, -3.5f, 3.5f, -3.5f);
                            pathBuilder.m(3.5f, 1.57f, 3.5f, 3.5f);
                            pathBuilder.l(13.97f, 15.5f, 12.04f, 15.5f);
                            pathBuilder.d();
                            q0.e_2.a(imageVectorBuilder, pathBuilder.k, fill);
                            settingsIcon = imageVectorBuilder.b();
                            c4.a_2.g = settingsIcon;
                        }
                        // The four tabs are drawn in list order: Home, Locations, Account,
                        // Settings.
                        for (L3.l_2 navItem : (List<L3.l_2>) M3.o_2.V(new L3.l_2[]{homeItem, locationsItem, accountItem,
                                new L3.l_2(settingsSection, settingsIcon, "Settings")})) {
                            NavSection navSection = (NavSection) navItem.k;
                            q0.f_2 itemIcon = (q0.f_2) navItem.l;
                            String itemLabel = (String) navItem.m;
                            // A tab is selected only when value is the very same NavSection
                            // constant as the tab's section.
                            boolean selected = (NavSection) value == navSection;
                            Z3.c_2 onSelect = (Z3.c_2) other;
                            // The click handler is rebuilt when the callback instance or the
                            // section's ordinal differs from the last pass. Otherwise the
                            // remembered handler is reused, so the tab does not see a new lambda
                            // on every recomposition.
                            boolean changedInstance = composer.f(onSelect) | composer.d(navSection.ordinal());
                            Object rememberedValue = composer.G();
                            if (changedInstance || rememberedValue == emptySlot) {
                                // The handler wraps onSelect together with this tab's section.
                                rememberedValue = new SelectionCallback(9, onSelect, navSection);
                                composer.Z(rememberedValue);
                            }
                            Z3.a_2 onClick = (Z3.a_2) rememberedValue;
                            // Icon and label are wrapped as remembered composable content, each
                            // under its own fixed key.
                            Z.a_2 iconContent = Z.f_2.b(-788239569, new ContentWrapper(itemIcon, itemLabel), composer);
                            Z.a_2 labelContent = Z.f_2.b(-1199950324, new LabelContent(itemLabel, 4), composer);
                            long selectedColor = AppColors.accent;
                            // The selection indicator uses the accent color at 12 percent alpha.
                            long indicatorColor = k0.u_2.b(0.12f, selectedColor);
                            long unselectedColor = AppColors.muted;
                            long disabledColor = k0.u_2.g;
                            O.Z0 defaultColors = O.t0_2.n((O.N_2) composer.k(O.P_2.a));
                            // 16L is the unspecified color; such slots fall back to the theme's defaults
                            long selectedIconColor;
                            // selectedIconColor must be read from selectedColor before the next
                            // check replaces it. If accent were 16L, the icon would take
                            // defaultColors.a and the label defaultColors.b, not the same
                            // fallback.
                            if (selectedColor != 16L) {
                                selectedIconColor = selectedColor;
                            } else {
                                selectedIconColor = defaultColors.a;
                            }
                            if (selectedColor == 16L) {
                                selectedColor = defaultColors.b;
                            }
                            if (indicatorColor == 16L) {
                                indicatorColor = defaultColors.c;
                            }
                            long unselectedIconColor = unselectedColor != 16L ? unselectedColor : defaultColors.d;
                            if (unselectedColor == 16L) {
                                unselectedColor = defaultColors.e;
                            }
                            long disabledIconColor = disabledColor != 16L ? disabledColor : defaultColors.f;
                            if (disabledColor == 16L) {
                                disabledColor = defaultColors.g;
                            }
                            // Only the scope bits of changed are passed on, combined with the
                            // fixed flags this call needs.
                            O.j1_2.b(scope, selected, onClick, iconContent, null, false, labelContent, false,
                                    new O.Z0(selectedIconColor, selectedColor, indicatorColor, unselectedIconColor, unselectedColor, disabledIconColor, disabledColor),
                                    composer, changed & 0xe | 0x180c00);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    z.b_2 lazyItemScope = (z.b_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changed = (Integer) obj3;
                    a4.i_2.e(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The row fills the full width of its slot.
                        d0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                        y.b_2 startArrangement = y.j.a;
                        y.P_2 measurePolicy = y.O_2.a(new y.g_2(10), d0.b_2.u, composer, 54);
                        int currentCompoundKeyHash = composer.P;
                        R.i0_2 currentCompositionLocalMap = composer.m();
                        d0.p_2 materializedModifier = d0.a_2.c(composer, rowModifier);
                        C0.j.a.getClass();
                        C0.n_2 nodeConstructor = C0.i_2.b;
                        // Starts the row node. When composer.O is set, a new node is created with
                        // the constructor; otherwise the existing node is reused through c0.
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.c0();
                        }
                        // The measure policy, the composition locals, the compound key hash and
                        // the modifier are written to the node in this order. The hash is
                        // rewritten only when a node is being inserted or the stored hash differs.
                        R.d_2.P(composer, C0.i_2.e, measurePolicy);
                        R.d_2.P(composer, C0.i_2.d, currentCompositionLocalMap);
                        C0.h_2 setCompoundKeyHash = C0.i_2.f;
                        if (composer.O || !a4.i_2.a(composer.G(), currentCompoundKeyHash)) {
                            b1.a_2.p(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompoundKeyHash);
                        }
                        R.d_2.P(composer, C0.i_2.c, materializedModifier);
                        R.Y_2 mutableState = (R.Y_2) other;
                        String str2 = (String) mutableState.getValue();
                        // The text field takes the row's weight so it fills the width the
                        // fixed-size button leaves over, at a height of 56.
                        d0.p_2 weightedModifier = y.Q_2.a(rowScope, modifier);
                        float fieldHeight = 56;
                        d0.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(weightedModifier, fieldHeight);
                        float cornerRadius = 8;
                        D.d_2 shape = D.e_2.a(cornerRadius);
                        // The text-change handler is remembered per state instance and rebuilt
                        // only when a different state object is passed.
                        boolean changedInstance2 = composer.f(mutableState);
                        Object rememberedValue2 = composer.G();
                        if (changedInstance2 || rememberedValue2 == emptySlot) {
                            rememberedValue2 = new StateUpdater(mutableState, 5);
                            composer.Z(rememberedValue2);
                        }
                        O.t1_2.a(str2, (Z3.c_2) rememberedValue2, fieldModifier, false, false, null, PaymentComposables.inputLabel, PaymentComposables.inputPlaceholder, null, null, null, true, 0, 0,
                                shape, null, composer, 113246208, 12582912, 6159992);
                        // The button is a 56-unit square with no inner padding and the same 8-unit
                        // corner radius as the field, so the two line up.
                        d0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.i(modifier, fieldHeight);
                        float noPadding = 0;
                        y.K paddingValues = new y.K(noPadding, noPadding, noPadding, noPadding);
                        D.d_2 shape2 = D.e_2.a(cornerRadius);
                        y.K defaultPadding = O.s_2.a;
                        O.r_2 buttonColors = O.s_2.e(k0.K.d(4280302406L), k0.u_2.c, composer, 12);
                        R.Y_2 mutableState2 = (R.Y_2) value;
                        boolean changedInstance3 = composer.f(mutableState2);
                        Object rememberedValue3 = composer.G();
                        // The click handler wraps the button state held in value and is rebuilt
                        // only when that state instance changes.
                        if (changedInstance3 || rememberedValue3 == emptySlot) {
                            rememberedValue3 = new BooleanStateSetter(mutableState2, 18);
                            composer.Z(rememberedValue3);
                        }
                        O.t0_2.h((Z3.a_2) rememberedValue3, buttonModifier, false, shape2, buttonColors, null, paddingValues,
                                Z.f_2.b(149479447, new SettingsItemsLambda(mutableState2, 8), composer), composer, 817889328, 356);
                        // Closes the row node opened above; without it the composer's node nesting
                        // would stay open for the following siblings.
                        composer.p(true);
                    }
                    return unit;
                }
            case 4:
                {
                    z.b_2 lazyItemScope = (z.b_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changed = (Integer) obj3;
                    a4.i_2.e(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        long noticeColor = AppColors.notice;
                        // The card tints the notice color to 10 percent for its background and 35
                        // percent for its 1-unit border, with 8-unit corners and full width.
                        long backgroundColor = k0.u_2.b(0.1f, noticeColor);
                        D.d_2 shape = D.e_2.a(8);
                        u.v_2 border = h.a_2.a(1, k0.u_2.b(0.35f, noticeColor));
                        d0.p_2 cardModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                        String message = (String) value;
                        Z3.a_2 onAction = (Z3.a_2) other;
                        O.m2_2.a(cardModifier, shape, backgroundColor, 0L, 0.0f, 0.0f, border,
                                Z.f_2.b(-1473444369, new SectionComposable(message, onAction), composer), composer, 14156166, 56);
                    }
                    return unit;
                }
            case 5:
                {
                    z.b_2 lazyItemScope = (z.b_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changed = (Integer) obj3;
                    a4.i_2.e(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Same row node sequence as the input row, applied to a full-width
                        // modifier further adjusted by a_2.e.
                        d0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0f));
                        y.b_2 startArrangement = y.j.a;
                        y.P_2 measurePolicy = y.O_2.a(new y.g_2(12), d0.b_2.t, composer, 6);
                        int currentCompoundKeyHash2 = composer.P;
                        R.i0_2 currentCompositionLocalMap2 = composer.m();
                        d0.p_2 materializedModifier = d0.a_2.c(composer, rowModifier);
                        C0.j.a.getClass();
                        C0.n_2 nodeConstructor = C0.i_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, C0.i_2.e, measurePolicy);
                        R.d_2.P(composer, C0.i_2.d, currentCompositionLocalMap2);
                        C0.h_2 setCompoundKeyHash = C0.i_2.f;
                        if (composer.O || !a4.i_2.a(composer.G(), currentCompoundKeyHash2)) {
                            b1.a_2.p(currentCompoundKeyHash2, composer, currentCompoundKeyHash2, setCompoundKeyHash);
                        }
                        R.d_2.P(composer, C0.i_2.c, materializedModifier);
                        ProfileUiState profileUiState = (ProfileUiState) value;
                        long total = profileUiState.total;
                        VeilDvpnUiState appUiState = (VeilDvpnUiState) other;
                        VpnConnectionState vpnConnectionState = appUiState.vpnState;
                        VpnConnectionState vpnConnectionState2 = VpnConnectionState.CONNECTED;
                        // Both cards treat the VPN as connected only when vpnState is CONNECTED;
                        // any other state, including null, counts as not connected.
                        boolean z3 = vpnConnectionState == vpnConnectionState2;
                        // Each card gets the row's weight and the shared fill element, so the two
                        // split the row evenly.
                        d0.p_2 weightedModifier = y.Q_2.a(rowScope, modifier);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                        d0.p_2 summaryModifier = weightedModifier.d(fillElement);
                        ClaimScreens.profileSummaryCard(total, profileUiState.current, z3, profileUiState.detail, summaryModifier, composer, 0);
                        boolean z4 = appUiState.vpnState == vpnConnectionState2;
                        d0.p_2 timerModifier = y.Q_2.a(rowScope, modifier).d(fillElement);
                        ClaimScreens.connectionTimeCard(z4, appUiState.connectedAtEpochMillis, timerModifier, composer, 0);
                        // Closes the row node opened above.
                        composer.p(true);
                    }
                    return unit;
                }
            case 6:
                {
                    z.b_2 lazyItemScope = (z.b_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changed = (Integer) obj3;
                    a4.i_2.e(lazyItemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The toggle shows the kill-switch flag from the UI state and reports
                        // changes through the callback in other.
                        ClaimScreens.toggleRow(a.a_2.R(), AppColors.accent, ((VeilDvpnUiState) value).killSwitchEnabled, (Z3.c_2) other, composer, 3504);
                    }
                    return unit;
                }
            default:
                {
                    Throwable cause = (Throwable) obj;
                    L3.n_2 result = (L3.n_2) obj2;
                    P3.i_2 context = (P3.i_2) obj3;
                    // The updater writes the owner field of the s4.c_2 held in value.
                    AtomicReferenceFieldUpdater ownerUpdater = s4.c_2.h;
                    ((s4.b_2) other).getClass();
                    s4.c_2 mutex = (s4.c_2) value;
                    // The owner field is cleared before e(null) is called, so e already sees no
                    // owner.
                    ownerUpdater.set(mutex, null);
                    mutex.e(null);
                    return unit;
                }
        }
    }
}
