/*
 * Supplies composable content for one card row, three dropdown menus and three kinds of lazy-list
 * item, with the variant given at construction picking the branch. The fields first, second and
 * third have no fixed type, so each construction site must pass objects in the order its variant
 * casts them. Each branch unboxes its three call arguments into a scope, a composer and a change
 * mask. It may return the unit value after L() without emitting anything; otherwise it emits its
 * layout. Click handlers are taken from G() and replaced through Z() only when their inputs
 * change, so they keep their identity across recompositions.
 */
package app.vpn.ui;

import java.util.List;

import app.vpn.ui.StateAction;
import app.vpn2.VpnProtocol;
import theme.ContentColors;

public final class MenuContentLambda implements Z3.f_2 {
    public final int variant;
    /**
     * Per variant: 0 reads three Strings; 1, 5 and the default read a selection callback, a state
     * and the currently selected option; 2 reads a country group and two states; 3 reads a city
     * group, its country group and a state; 4 reads a text state, an object for the relocation
     * call and a state whose g() is compared with 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MenuContentLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Only 0 to 5 are matched explicitly, so any other value, including a negative one, draws
        // the protocol menu.
        switch (this.variant) {
            case 0:
                y.u_2 columnScope = (y.u_2) obj;
                R.p_2 composer = (R.p_2) obj2;
                int changed = ((Integer) obj3).intValue();
                a4.i_2.e(columnScope, "$this$OutlinedCard");
                // This is the skip path: when the tested mask bits equal 16 and x() returns true,
                // L() is called and the fields are never read or cast.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                    return L3.n_2.a;
                }
                // The outer row is built on a modifier padded by 16, and its policy, locals and
                // modifier are all captured before any child is emitted.
                d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(d0.m_2.a, 16);
                d0.g_2 alignment = d0.b_2.u;
                y.b_2 arrangement = y.j.a;
                y.P_2 rowPolicy = y.O_2.a(new y.g_2(14), alignment, composer, 54);
                int rowKeyHash = composer.P;
                R.i0_2 rowLocals = composer.m();
                d0.p_2 rowModifier = d0.a_2.c(composer, paddedModifier);
                C0.j.a.getClass();
                C0.n_2 nodeFactory = C0.i_2.b;
                // The row and the column below share nodeFactory and the four setters. Each T() is
                // closed by a later p(true): the column closes before the arrow and the row closes
                // at the end of the branch, so every child lands in the right parent.
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                C0.h_2 setPolicy = C0.i_2.e;
                R.d_2.P(composer, setPolicy, rowPolicy);
                C0.h_2 setLocals = C0.i_2.d;
                R.d_2.P(composer, setLocals, rowLocals);
                C0.h_2 setKeyHash = C0.i_2.f;
                // The key hash setter runs only when composer.O is set or G() no longer equals the
                // hash read before the node was opened.
                if (composer.O || !a4.i_2.a(composer.G(), rowKeyHash)) {
                    b1.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                C0.h_2 setModifier = C0.i_2.c;
                R.d_2.P(composer, setModifier, rowModifier);
                y.Q_2 rowScope = y.Q_2.a;
                PaymentComposables.LeadingBadge((String) this.first, composer, 0);
                // The text column is built on weightedModifier, derived from the row scope, not on
                // the padded modifier.
                d0.p_2 weightedModifier = y.Q_2.a(rowScope, d0.m_2.a);
                y.t_2 columnPolicy = y.r_2.a(new y.g_2(4), d0.b_2.w, composer, 6);
                int columnKeyHash = composer.P;
                R.i0_2 columnLocals = composer.m();
                d0.p_2 columnModifier = d0.a_2.c(composer, weightedModifier);
                composer.T();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.c0();
                }
                R.d_2.P(composer, setPolicy, columnPolicy);
                R.d_2.P(composer, setLocals, columnLocals);
                if (composer.O || !a4.i_2.a(composer.G(), columnKeyHash)) {
                    b1.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                R.d_2.P(composer, setModifier, columnModifier);
                R.N0_2 typographyLocal = O.A2_2.a;
                L0.I_2 titleStyle = ((O.z2_2) composer.k(typographyLocal)).h;
                O.u2_2.b((String) this.second, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534);
                L0.I_2 bodyStyle = ((O.z2_2) composer.k(typographyLocal)).l;
                R.N0_2 colorsLocal = O.P_2.a;
                long secondaryColor = ((O.N_2) composer.k(colorsLocal)).s;
                // The body text takes the colors local's s value, which is the same value used to
                // tint the arrow below.
                O.u2_2.b((String) this.third, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                // This closes the text column, so the arrow that follows becomes a sibling of it
                // inside the row.
                composer.p(true);
                q0.f_2 arrowIcon = c4.a_2.a;
                // The arrow vector is built only while the static c4.a_2.a is still null, and it
                // is then stored there. Later compositions and every other instance reuse that
                // same object.
                if (arrowIcon == null) {
                    q0.e_2 iconBuilder = new q0.e_2("AutoMirrored.Outlined.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int i = q0.G_2.a;
                    k0.S_2 fill = new k0.S_2(k0.u_2.b);
                    R.j0_2 pathBuilder = new R.j0_2(2);
                    pathBuilder.k(12.0f, 4.0f);
                    pathBuilder.j(-1.41f, 1.41f);
                    pathBuilder.i(16.17f, 11.0f);
                    pathBuilder.g(4.0f);
                    pathBuilder.q(2.0f);
                    pathBuilder.h(12.17f);
                    pathBuilder.j(-5.58f, 5.59f);
                    pathBuilder.i(12.0f, 20.0f);
                    pathBuilder.j(8.0f, -8.0f);
                    pathBuilder.j(-8.0f, -8.0f);
                    pathBuilder.d();
                    q0.e_2.a(iconBuilder, pathBuilder.k, fill);
                    arrowIcon = iconBuilder.b();
                    c4.a_2.a = arrowIcon;
                }
                long arrowTint = ((O.N_2) composer.k(colorsLocal)).s;
                O.l0_2.a(arrowIcon, null, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 20), arrowTint, composer, 432, 0);
                // This closes the row opened by the first T() above.
                composer.p(true);
                return L3.n_2.a;
            case 1:
                y.u_2 columnScope2 = (y.u_2) obj;
                R.p_2 composer2 = (R.p_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                a4.i_2.e(columnScope2, "$this$DropdownMenu");
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                    return L3.n_2.a;
                }
                // One menu item is emitted per entry of ClaimScreens.nodeTypeOptions, so an empty
                // list yields an empty menu.
                for (NodeTypeFilterOption nodeTypeOption : (List<NodeTypeFilterOption>) ClaimScreens.nodeTypeOptions) {
                    Z.a_2 optionLabel = Z.f_2.b(391458064, new OptionLabelContent(4, nodeTypeOption), composer2);
                    Z3.c_2 onSelect = (Z3.c_2) this.first;
                    // The handler is rebuilt only when f() reports a change for the callback or
                    // for this option, or when the slot holds R.l_2.a. Otherwise the
                    // DeferredAction returned by G() is reused.
                    boolean invalid = composer2.f(onSelect) | composer2.f(nodeTypeOption);
                    Object remembered = composer2.G();
                    if (invalid || remembered == R.l_2.a) {
                        remembered = new DeferredAction(onSelect, nodeTypeOption, (R.Y_2) this.second, 5);
                        composer2.Z(remembered);
                    }
                    // The trailing content receives both this option and the selected option from
                    // third.
                    O.n_2.b(optionLabel, (Z3.a_2) remembered, null, Z.f_2.b(-1111875820, new WalletRouteContent(11, nodeTypeOption, (NodeTypeFilterOption) this.third), composer2), false, null, null, composer2, 24582);
                }
                return L3.n_2.a;
            case 2:
                z.b_2 lazyItemScope = (z.b_2) obj;
                R.p_2 composer3 = (R.p_2) obj2;
                int changed3 = ((Integer) obj3).intValue();
                a4.i_2.e(lazyItemScope, "$this$item");
                if ((changed3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                    return L3.n_2.a;
                }
                LocationCountryGroup counterGroup = (LocationCountryGroup) this.first;
                String str = counterGroup.name;
                // The subtitle is the count label for counterGroup.nodes. An empty list passes 0.
                String groupCount = ClaimScreens.countLabel(counterGroup.nodes.size());
                R.Y_2 mutableState = (R.Y_2) this.second;
                // Both states are checked and the results are ORed with the non-short-circuit |,
                // so both f() calls always run and a change in either state rebuilds the
                // StateAction.
                boolean stateChanged = composer3.f(mutableState);
                R.Y_2 mutableState2 = (R.Y_2) this.third;
                boolean invalid2 = stateChanged | composer3.f(mutableState2);
                Object remembered2 = composer3.G();
                if (invalid2 || remembered2 == R.l_2.a) {
                    remembered2 = new StateAction(12, mutableState, mutableState2);
                    composer3.Z(remembered2);
                }
                ClaimScreens.GroupRow(str, groupCount, (Z3.a_2) remembered2, composer3, 0);
                return L3.n_2.a;
            case 3:
                z.b_2 lazyItemScope2 = (z.b_2) obj;
                R.p_2 composer4 = (R.p_2) obj2;
                int changed4 = ((Integer) obj3).intValue();
                a4.i_2.e(lazyItemScope2, "$this$item");
                if ((changed4 & 17) == 16 && composer4.x()) {
                    composer4.L();
                    return L3.n_2.a;
                }
                LocationCityGroup countryGroup = (LocationCityGroup) this.first;
                String str2 = countryGroup.name;
                // The subtitle joins the parent country's name and the city's count label. For
                // example, a city with 3 nodes gets the country name, then " · ", then
                // countLabel(3).
                String str3 = ((LocationCountryGroup) this.second).name + " · " + ClaimScreens.countLabel(countryGroup.nodes.size());
                R.Y_2 mutableState3 = (R.Y_2) this.third;
                // Only the state in third is passed to f(), so the stored BooleanStateSetter is
                // replaced only when that state changes or the slot holds R.l_2.a.
                boolean invalid3 = composer4.f(mutableState3);
                Object remembered3 = composer4.G();
                if (invalid3 || remembered3 == R.l_2.a) {
                    remembered3 = new BooleanStateSetter(mutableState3, 25);
                    composer4.Z(remembered3);
                }
                ClaimScreens.GroupRow(str2, str3, (Z3.a_2) remembered3, composer4, 0);
                return L3.n_2.a;
            case 4:
                z.b_2 lazyItemScope3 = (z.b_2) obj;
                R.p_2 composer5 = (R.p_2) obj2;
                int changed5 = ((Integer) obj3).intValue();
                a4.i_2.e(lazyItemScope3, "$this$item");
                if ((changed5 & 17) == 16 && composer5.x()) {
                    composer5.L();
                    return L3.n_2.a;
                }
                R.Y_2 mutableState4 = (R.Y_2) this.first;
                // The field text is read from the state on every composition, and the StateUpdater
                // is built around that same state.
                String str4 = (String) mutableState4.getValue();
                boolean invalid4 = composer5.f(mutableState4);
                Object remembered4 = composer5.G();
                if (invalid4 || remembered4 == R.l_2.a) {
                    remembered4 = new StateUpdater(mutableState4, 6);
                    composer5.Z(remembered4);
                }
                // A border is drawn only while the focus state holds 2
                ClaimScreens.SearchField(str4, (Z3.c_2) remembered4, androidx.compose.foundation.relocation.a_2.a(((R.c0_2) this.third).g() == 2 ? i2.d_2.c(d0.m_2.a, 1, ContentColors.focusBorder, D.e_2.a(8)) : d0.m_2.a, (B.c_2) this.second), composer5, 0);
                return L3.n_2.a;
            case 5:
                y.u_2 columnScope3 = (y.u_2) obj;
                R.p_2 composer6 = (R.p_2) obj2;
                int changed6 = ((Integer) obj3).intValue();
                a4.i_2.e(columnScope3, "$this$DropdownMenu");
                if ((changed6 & 17) == 16 && composer6.x()) {
                    composer6.L();
                    return L3.n_2.a;
                }
                // This follows the same item pattern as the node-type menu, over
                // ClaimScreens.protocolFilterOptions, using DeferredAction variant 6 and
                // WalletRouteContent variant 10.
                for (NodeProtocolFilterOption nodeProtocolFilterOption : (List<NodeProtocolFilterOption>) ClaimScreens.protocolFilterOptions) {
                    Z.a_2 filterLabel = Z.f_2.b(-1009518132, new OptionLabelContent(6, nodeProtocolFilterOption), composer6);
                    Z3.c_2 onFilterSelect = (Z3.c_2) this.first;
                    boolean filterInvalid = composer6.f(onFilterSelect) | composer6.f(nodeProtocolFilterOption);
                    Object filterRemembered = composer6.G();
                    if (filterInvalid || filterRemembered == R.l_2.a) {
                        filterRemembered = new DeferredAction(onFilterSelect, nodeProtocolFilterOption, (R.Y_2) this.second, 6);
                        composer6.Z(filterRemembered);
                    }
                    O.n_2.b(filterLabel, (Z3.a_2) filterRemembered, null, Z.f_2.b(-1564659760, new WalletRouteContent(10, nodeProtocolFilterOption, (NodeProtocolFilterOption) this.third), composer6), false, null, null, composer6, 24582);
                }
                return L3.n_2.a;
            default:
                y.u_2 columnScope4 = (y.u_2) obj;
                R.p_2 composer7 = (R.p_2) obj2;
                int changed7 = ((Integer) obj3).intValue();
                a4.i_2.e(columnScope4, "$this$DropdownMenu");
                if ((changed7 & 17) == 16 && composer7.x()) {
                    composer7.L();
                    return L3.n_2.a;
                }
                // One item is emitted for every VpnProtocol constant, in declaration order.
                for (VpnProtocol vpnProtocol : (Iterable<VpnProtocol>) List.of(VpnProtocol.values())) {
                    Z.a_2 protocolLabel = Z.f_2.b(-995011055, new OptionLabelContent(2, vpnProtocol), composer7);
                    Z3.c_2 onProtocolSelect = (Z3.c_2) this.first;
                    // Unlike the other menus, the protocol is keyed by its ordinal through d()
                    // rather than by passing the constant to f().
                    boolean protocolInvalid = composer7.f(onProtocolSelect) | composer7.d(vpnProtocol.ordinal());
                    Object protocolRemembered = composer7.G();
                    if (protocolInvalid || protocolRemembered == R.l_2.a) {
                        protocolRemembered = new DeferredAction(onProtocolSelect, vpnProtocol, (R.Y_2) this.second, 4);
                        composer7.Z(protocolRemembered);
                    }
                    O.n_2.b(protocolLabel, (Z3.a_2) protocolRemembered, null, Z.f_2.b(1619480461, new WalletRouteContent(9, vpnProtocol, (VpnProtocol) this.third), composer7), false, null, null, composer7, 24582);
                }
                return L3.n_2.a;
        }
    }
}
