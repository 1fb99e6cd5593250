/*
 * Draws the multi-hop route card as a column: a header row with icon, title and protocol label,
 * two numbered step rows for the entry and exit locations, and a pay button. The two confirmed
 * flags gate the steps in order. The exit step is enabled only after the entry is confirmed, and
 * the button appears only when both are. Step click actions are built from the selection callbacks
 * and reused across calls while the composer reports no change.
 */
package app.vpn.ui;

import java.util.Set;
import app.icons.AppIcons;
import app.theme.AppColors;
import app.vpn2.VpnLocation;
import app.vpn2.VpnProtocol;
import app.vpn2.MultiHopRules;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiHopRoute2 implements Function2 {
    public final VpnLocation $entry;
    public final boolean $entryConfirmed;
    public final VpnLocation $exit;
    public final boolean $exitConfirmed;
    public final boolean $processing;
    public final Function0 $onPayWithWallet;
    public final Function1 $onEntrySelected;
    public final Function1 $onExitSelected;

    public MultiHopRoute2(VpnLocation entry, boolean entryConfirmed, VpnLocation exit, boolean exitConfirmed, boolean processing, Function0 onPayWithWallet, Function1 onEntrySelected, Function1 onExitSelected) {
        this.$entry = entry;
        this.$entryConfirmed = entryConfirmed;
        this.$exit = exit;
        this.$exitConfirmed = exitConfirmed;
        this.$processing = processing;
        this.$onPayWithWallet = onPayWithWallet;
        this.$onEntrySelected = onEntrySelected;
        this.$onExitSelected = onExitSelected;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        R.p_2 composer = (R.p_2) p0;
        // Example: flags 2 give 2 & 3 = 2, so composer.L() runs instead of drawing when
        // composer.x() is true; flags 0, 1 or 3 always draw.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.m_2 modifier = d0.m_2.a;
            d0.p_2 padded = androidx.compose.foundation.layout.a_2.g(modifier, 16);
            y.b_2 topArrangement = y.j.a;
            y.t_2 columnPolicy = y.r_2.a(new y.g_2(12), d0.b_2.w, composer, 6);
            int keyHash = composer.P;
            R.i0_2 localMap = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, padded);
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.T();
            // Each layout node here follows the same order: composer.T(), then
            // composer.l(nodeFactory) when composer.O is true or composer.c0() otherwise, then the
            // measure policy, local map, key hash and modifier setters. The header row below
            // repeats this with its own policy and hash.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            C0.h_2 setMeasurePolicy = C0.i_2.e;
            R.d_2.P(composer, setMeasurePolicy, columnPolicy);
            C0.h_2 setLocalMap = C0.i_2.d;
            R.d_2.P(composer, setLocalMap, localMap);
            C0.h_2 setKeyHash = C0.i_2.f;
            // The key-hash setter runs only when composer.O is true or composer.G() returns
            // something other than this hash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            C0.h_2 setModifier = C0.i_2.c;
            R.d_2.P(composer, setModifier, materialized);
            d0.g_2 centerVertically = d0.b_2.u;
            y.P_2 rowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            R.i0_2 rowLocalMap = composer.m();
            d0.p_2 rowModifier = d0.a_2.c(composer, modifier);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, setMeasurePolicy, rowPolicy);
            R.d_2.P(composer, setLocalMap, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                b1.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            R.d_2.P(composer, setModifier, rowModifier);
            y.Q_2 rowScope = y.Q_2.a;
            O.l0_2.a(AppIcons.route(), null, null, AppColors.accent, composer, 3120, 4);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(9));
            long mutedColor = AppColors.textMuted;
            long labelSize = a.a_2.T(11);
            Q0.k_2 bold = Q0.k_2.p;
            O.u2_2.b("MULTI-HOP ROUTE", y.Q_2.a(rowScope, modifier), mutedColor, labelSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
            Set supportedPairs = MultiHopRules.tcpTransportProtocols;
            Function0 exitAction = null;
            VpnLocation entry = this.$entry;
            // Either hop may be null, in which case routeLabel receives a null protocol for it.
            VpnProtocol entryProtocol = entry != null ? entry.protocol : null;
            VpnLocation exit = this.$exit;
            O.u2_2.b(MultiHopRules.routeLabel(entryProtocol, exit != null ? exit.protocol : null), null, AppColors.textSecondary, a.a_2.T(10), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // This composer.p(true) matches the header row's composer.T(), so the route steps that
            // follow are emitted into the column rather than the row.
            composer.p(true);
            String entryLabel = entry != null ? ClaimScreens.locationLabel(entry) : null;
            boolean entryConfirmed = this.$entryConfirmed;
            // The entry step is enabled exactly while $entryConfirmed is false, and the same flag
            // is passed as its confirmed argument.
            boolean entryEnabled = !entryConfirmed;
            R.S_2 empty = R.l_2.a;
            Function0 entryAction;
            // With no entry location, both the step's label and its action are null; this branch
            // still calls composer.Q with its own key and ends it with composer.p(false).
            if (entry == null) {
                composer.Q(-1383336505);
                composer.p(false);
                entryAction = null;
            } else {
                composer.Q(-1383336504);
                Function1 onEntrySelected = this.$onEntrySelected;
                // A new ValueReporter is made only when composer.f reports the callback changed,
                // composer.h reports the entry changed, or composer.G() returns R.l_2.a; otherwise
                // the object G() returned is reused as the click action.
                boolean changed = composer.f(onEntrySelected) | composer.h(entry);
                Object action = composer.G();
                if (changed || action == empty) {
                    action = new ValueReporter((Z3.c_2) onEntrySelected, entry, 1);
                    composer.Z(action);
                }
                entryAction = (Function0) action;
                composer.p(false);
            }
            ClaimScreens.showRouteStep(1, "Select entry node", entryLabel, entryEnabled, entryConfirmed, entryAction, composer, 54);
            String exitLabel = exit != null ? ClaimScreens.locationLabel(exit) : null;
            boolean exitConfirmed = this.$exitConfirmed;
            // Example: entryConfirmed true and exitConfirmed false enable the exit step; with the
            // entry unconfirmed it stays disabled whatever exitConfirmed holds.
            boolean exitEnabled = entryConfirmed && !exitConfirmed;
            // Unlike the entry branch, both exit branches share the composer.p(false) below, and
            // exitAction keeps its initial null when there is no exit location.
            if (exit == null) {
                composer.Q(-1383000248);
            } else {
                composer.Q(-1383000247);
                Function1 onExitSelected = this.$onExitSelected;
                boolean changed = composer.f(onExitSelected) | composer.h(exit);
                Object action = composer.G();
                if (changed || action == empty) {
                    // Same reuse rule as the entry action, keyed on onExitSelected and the exit
                    // location; it passes 2 where the entry action passes 1.
                    action = new ValueReporter((Z3.c_2) onExitSelected, exit, 2);
                    composer.Z(action);
                }
                exitAction = (Function0) action;
            }
            composer.p(false);
            ClaimScreens.showRouteStep(2, "Select exit node", exitLabel, exitEnabled, exitConfirmed, exitAction, composer, 54);
            // The action button only appears once both hops are confirmed
            if (entryConfirmed && exitConfirmed) {
                composer.Q(-1382872000);
                boolean processing = this.$processing;
                // The full-width pay button calls $onPayWithWallet and is disabled while
                // $processing is true; its content is an ActionButtons with variant 5 that also
                // receives the processing flag.
                d0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                Z.a_2 buttonContent = Z.f_2.b(801423152, new ActionButtons(5, processing), composer);
                O.t0_2.b(this.$onPayWithWallet, buttonModifier, !processing, null, null, null, null, null, null, buttonContent, composer, 805306416, 504);
            } else {
                composer.Q(-1489850489);
            }
            composer.p(false);
            // Matches the column's composer.T(), after the button group's composer.p(false) above.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
