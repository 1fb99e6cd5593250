/*
 * Draws the cost summary for a P2P payment as one padded column. A flag read from
 * $serviceFeeRefundable$delegate picks the top part. While false, it shows a Per GB / Per hour
 * toggle and an amount stepper driven by $monthlyCounter; once true, it shows read-only rows for
 * access, protocol and payment. Both paths then show node cost, service fee, total and balance
 * rows formatted by ClaimScreens.formatMillions. After those come a note that depends on
 * $feeEstimated, an error card for a non-blank $paymentError, and a non-refund note when the same
 * delegate holds true.
 */
package app.vpn.ui;

import java.math.BigInteger;
import app.sentinel.NodeQuote;
import app.theme.AppColors;
import app.ui.layout.ScreenSpacing;
import app.ui.modifier.BorderModifiers;
import app.vpn2.MeteringUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class P2pCostSummary implements Function2 {
    public final NodeQuote $server;
    public final BigInteger $serviceFeeRequired;
    /**
     * Read as a whole-number percentage in the service-fee label; null shows as 0.
     */
    public final Integer $serviceFeeUsd;
    /**
     * Amount shown on the service-fee row; null is shown as zero.
     */
    public final BigInteger $totalRequired;
    /**
     * Amount shown on the Total row, passed to formatMillions with no null fallback.
     */
    public final BigInteger $balance;
    /**
     * Amount shown on the Balance row.
     */
    public final BigInteger $userBalance;
    public final boolean $feeEstimated;
    public final String $paymentError;
    /**
     * Read in two ways: through ClaimScreens.unwrapBoolean to choose between the editing and
     * summary layouts, and by getValue cast to Boolean for the non-refund note.
     */
    public final R.Y_2 $serviceFeeRefundable$delegate;
    /**
     * Holds the MeteringUnit that decides which chip is selected, the amount heading and the GB or
     * hour suffix.
     */
    public final R.Y_2 $monthlyDepositMetering$delegate;
    /**
     * Its g() value is the amount in the stepper and the summary; the stepper buttons get
     * CounterAction objects built on it.
     */
    public final R.c0_2 $monthlyCounter;

    /**
     * Each argument is stored in the field at the same position, and the fields, not these
     * parameter names, show how a value is used: the third argument, for example, becomes
     * $serviceFeeUsd.
     */
    public P2pCostSummary(NodeQuote reachableServer,
                          BigInteger serviceFee,
                          Integer balance,
                          BigInteger balance2,
                          BigInteger floor,
                          BigInteger maybeFrom,
                          boolean feeEstimated,
                          String paymentError,
                          R.Y_2 serviceFeeRefundable$delegate,
                          R.Y_2 monthlyDepositMetering$delegate,
                          R.c0_2 monthlyCounter) {

        this.$server = reachableServer;
        this.$serviceFeeRequired = serviceFee;
        this.$serviceFeeUsd = balance;
        this.$totalRequired = balance2;
        this.$balance = floor;
        this.$userBalance = maybeFrom;
        this.$feeEstimated = feeEstimated;
        this.$paymentError = paymentError;
        this.$serviceFeeRefundable$delegate = serviceFeeRefundable$delegate;
        this.$monthlyDepositMetering$delegate = monthlyDepositMetering$delegate;
        this.$monthlyCounter = monthlyCounter;
    }

    @Override
    public Object invoke(Object composer, Object $changed) {
        R.p_2 composer2 = (R.p_2) composer;
        int changed = (Integer) $changed;
        // Example: flags 2 give 2 & 3 = 2, so composer.L() runs when composer.x() is true; any
        // other low-two-bit value draws the summary.
        if ((changed & 3) == 2 && composer2.x()) {
            composer2.L();

        } else {
            d0.m_2 modifier = d0.m_2.a;
            d0.p_2 padding = ScreenSpacing.padding(modifier, ScreenSpacing.screenPadding(composer2));

            y.b_2 topArrangement = y.j.a;
            y.t_2 columnPolicy = y.r_2.a(new y.g_2(14), d0.b_2.w, composer2, 6);
            int keyHash = composer2.P;
            R.i0_2 localMap = composer2.m();
            d0.p_2 materialized = d0.a_2.c(composer2, padding);
            C0.n_2 nodeFactory = C0.i_2.b;
            // Every layout node here (the column, the toggle row and the stepper row) runs the
            // same sequence: composer.T(), then composer.l(nodeFactory) if composer.O is true or
            // composer.c0() otherwise, then the four setters. The key-hash setter is called only
            // when composer.O is true or composer.G() differs from that node's hash.
            composer2.T();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.c0();
            }
            C0.h_2 setMeasurePolicy = C0.i_2.e;
            R.d_2.P(composer2, setMeasurePolicy, columnPolicy);
            C0.h_2 setLocalMap = C0.i_2.d;
            R.d_2.P(composer2, setLocalMap, localMap);
            C0.h_2 setKeyHash = C0.i_2.f;
            if (composer2.O || !Intrinsics.areEqual(composer2.G(), keyHash)) {
                b1.a_2.p(keyHash, composer2, keyHash, setKeyHash);
            }
            C0.h_2 setModifier = C0.i_2.c;
            R.d_2.P(composer2, setModifier, materialized);
            R.Y_2 $serviceFeeRefundable$delegate = this.$serviceFeeRefundable$delegate;
            // The unwrapped value of $serviceFeeRefundable$delegate; false selects the editing
            // layout below, true the read-only summary.
            boolean confirming = ClaimScreens.unwrapBoolean($serviceFeeRefundable$delegate);
            NodeQuote server = this.$server;
            R.Y_2 monthlyDepositMetering$delegate = this.$monthlyDepositMetering$delegate;
            MeteringUnit gigabyte = MeteringUnit.GIGABYTE;
            R.c0_2 counter = this.$monthlyCounter;
            // Plural suffix for the stepper label when the unit is not the gigabyte one.
            String str = "hours";
            if (!confirming) {
                composer2.Q(516985018);
                long mutedColor = AppColors.textMuted;
                O.u2_2.b("Choose how much private access you want.", null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 131066);
                d0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                long chipBackground = AppColors.surfaceVariant;
                float corner = 8;
                d0.p_2 toggleModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(fullWidth, chipBackground, D.e_2.a(corner)), 4);
                y.P_2 rowPolicy = y.O_2.a(y.j.a, d0.b_2.t, composer2, 0);
                int rowKeyHash = composer2.P;
                R.i0_2 rowLocalMap = composer2.m();
                d0.p_2 rowModifier = d0.a_2.c(composer2, toggleModifier);
                composer2.T();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.c0();
                }
                R.d_2.P(composer2, setMeasurePolicy, rowPolicy);
                R.d_2.P(composer2, setLocalMap, rowLocalMap);
                if (composer2.O || !Intrinsics.areEqual(composer2.G(), rowKeyHash)) {
                    b1.a_2.p(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                }
                R.d_2.P(composer2, setModifier, rowModifier);
                y.Q_2 rowScope = y.Q_2.a;
                // Each chip is passed true only when the delegate's current unit equals its own
                // constant, so at most one of Per GB and Per hour is selected.
                boolean perGbSelected = (MeteringUnit) monthlyDepositMetering$delegate.getValue() == gigabyte;
                d0.p_2 perGbWeight = y.Q_2.a(rowScope, modifier);
                boolean perGbChanged = composer2.h(server) | composer2.f(monthlyDepositMetering$delegate);
                Object perGbAction = composer2.G();
                R.S_2 empty = R.l_2.a;
                // The Per GB action is rebuilt only when composer.h reports a new server,
                // composer.f a new delegate, or composer.G() returns R.l_2.a; the Per hour action
                // below follows the same rule with MeteringUnitAction kind 1.
                if (perGbChanged || perGbAction == empty) {
                    perGbAction = new MeteringUnitAction(server, monthlyDepositMetering$delegate, 0);
                    composer2.Z(perGbAction);
                }
                ClaimScreens.showToggleChip("Per GB", perGbSelected, perGbWeight, (Function0) perGbAction, composer2, 6);
                boolean perHourSelected = (MeteringUnit) monthlyDepositMetering$delegate.getValue() == MeteringUnit.HOUR;
                d0.p_2 perHourWeight = y.Q_2.a(rowScope, modifier);
                boolean perHourChanged = composer2.h(server) | composer2.f(monthlyDepositMetering$delegate);
                Object perHourAction = composer2.G();
                if (perHourChanged || perHourAction == empty) {
                    perHourAction = new MeteringUnitAction(server, monthlyDepositMetering$delegate, 1);
                    composer2.Z(perHourAction);
                }
                ClaimScreens.showToggleChip("Per hour", perHourSelected, perHourWeight, (Function0) perHourAction, composer2, 6);
                composer2.p(true);
                // Ordinal 0 gives the heading Data allowance and ordinal 1 gives Session time; any
                // other ordinal throws C3.c_2, so a MeteringUnit constant beyond the second
                // reaches this throw.
                int ordinal = ((MeteringUnit) monthlyDepositMetering$delegate.getValue()).ordinal();
                String amountLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new C3.c_2();
                    }
                    amountLabel = "Session time";
                } else {
                    amountLabel = "Data allowance";
                }
                O.u2_2.b(amountLabel, null, 0L, 0L, Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);

                d0.p_2 stepperModifier = androidx.compose.foundation.layout.a_2.h(BorderModifiers.outline(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 1, AppColors.outline, D.e_2.a(corner)), corner, 6);

                y.P_2 stepperPolicy = y.O_2.a(y.j.e, d0.b_2.u, composer2, 54);
                int stepperKeyHash = composer2.P;
                R.i0_2 stepperLocalMap = composer2.m();
                d0.p_2 stepperMaterialized = d0.a_2.c(composer2, stepperModifier);
                composer2.T();
                if (composer2.O) {
                    composer2.l(nodeFactory);
                } else {
                    composer2.c0();
                }
                R.d_2.P(composer2, setMeasurePolicy, stepperPolicy);
                R.d_2.P(composer2, setLocalMap, stepperLocalMap);
                if (composer2.O || !Intrinsics.areEqual(composer2.G(), stepperKeyHash)) {
                    b1.a_2.p(stepperKeyHash, composer2, stepperKeyHash, setKeyHash);
                }
                R.d_2.P(composer2, setModifier, stepperMaterialized);
                // The two stepper actions are CounterAction objects on the same counter with kinds
                // 0 and 1, each rebuilt only when composer.f(counter) reports a change or
                // composer.G() returns R.l_2.a.
                boolean decrementChanged = composer2.f(counter);
                Object decrement = composer2.G();
                if (decrementChanged || decrement == empty) {
                    decrement = new CounterAction(counter, 0);
                    composer2.Z(decrement);
                }
                // The first button is disabled once counter.g() is 1 or less.
                O.t0_2.f((Function0) decrement, null, counter.g() > 1, null, PaymentComposables.decrementIcon, composer2, 196608, 26);
                // Example: the gigabyte unit with g() 5 gives "5 GB"; any other unit gives "1
                // hour" for g() 1 and "3 hours" for g() 3.
                String str11 = counter.g() + " " + (((MeteringUnit) monthlyDepositMetering$delegate.getValue() == gigabyte) ? "GB" : counter.g() == 1 ? "hour" : str);
                L0.I_2 amountStyle = ((O.z2_2) composer2.k(O.A2_2.a)).g;
                O.u2_2.b(str11, androidx.compose.foundation.layout.c_2.m(120), 0L, 0L, null, 0L, new W0.i_2(3), 0L, 0, false, 0, 0, amountStyle, composer2, 48, 0, 65020);
                boolean incrementChanged = composer2.f(counter);
                Object increment = composer2.G();
                if (incrementChanged || increment == empty) {
                    increment = new CounterAction(counter, 1);
                    composer2.Z(increment);
                }
                // The second button is enabled only while counter.g() is below 10000.
                O.t0_2.f((Function0) increment, null, counter.g() < 10000, null, PaymentComposables.incrementIcon, composer2, 196608, 26);
                // composer.p(true) matches the stepper row's composer.T(), and composer.p(false)
                // ends the group opened by composer.Q(516985018).
                composer2.p(true);
                composer2.p(false);
            } else {
                composer2.Q(519829857);
                // The summary rows reuse the counter value and unit chosen in the editing layout.
                ClaimScreens.showLabeledValue("Access", counter.g() + " " + ((MeteringUnit) monthlyDepositMetering$delegate.getValue() == gigabyte ? "GB" : "hours"), false, composer2, 6, 4);
                // server must be non-null here, since its location's protocol label is read
                // directly.
                ClaimScreens.showLabeledValue("Protocol", server.location.protocol.label, false, composer2, 6, 4);
                ClaimScreens.showLabeledValue("Payment", "P2P on Sentinel", false, composer2, 54, 4);
                O.t0_2.e(null, 0.0F, AppColors.outline, composer2, 384);
                composer2.p(false);
            }

            // A null fee is shown as zero.
            BigInteger orZero3 = this.$serviceFeeRequired;
            if (orZero3 == null) {
                orZero3 = BigInteger.ZERO;
            }
            ClaimScreens.showLabeledValue("Node cost", ClaimScreens.formatMillions(orZero3).concat(" P2P"), false, composer2, 6, 4);
            Integer feePercent = this.$serviceFeeUsd;
            // Example: $serviceFeeUsd 5 gives "Service fee (5%)" and null gives "Service fee
            // (0%)"; the amount on this row comes from $totalRequired.
            String feeLabel = "Service fee (" + (feePercent != null ? feePercent.intValue() : 0) + "%)";
            BigInteger orZero6 = this.$totalRequired;
            if (orZero6 == null) {
                orZero6 = BigInteger.ZERO;
            }
            ClaimScreens.showLabeledValue(feeLabel, ClaimScreens.formatMillions(orZero6).concat(" P2P"), false, composer2, 0, 4);
            BigInteger orZero9 = this.$balance;
            // The Total row is the only one here passed true as the third argument and 0 as the
            // last.
            ClaimScreens.showLabeledValue("Total", ClaimScreens.formatMillions(orZero9).concat(" P2P"), true, composer2, 390, 0);
            BigInteger orZero10 = this.$userBalance;
            ClaimScreens.showLabeledValue("Balance", ClaimScreens.formatMillions(orZero10).concat(" P2P"), false, composer2, 6, 4);
            // When $feeEstimated is false, a card says balance and fee will be checked before
            // signing; when true, a plain line says the fee is estimated and charged separately.
            if (!this.$feeEstimated) {
                composer2.Q(520731120);
                ClaimScreens.showLabelCard("Balance check required", "Your current P2P balance and the network fee will be checked before signing.", AppColors.textMuted, composer2, 438);
                composer2.p(false);
            } else {
                composer2.Q(521030456);
                O.u2_2.b("The network fee is estimated before signing and charged separately in P2P.", null, AppColors.textMuted, a.a_2.T(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                composer2.p(false);
            }
            // Blank errors are treated as no error
            String paymentError = this.$paymentError;
            if (paymentError == null || StringsKt.isBlank(paymentError)) {
                paymentError = null;
            }
            // The two branches use keys 521335743 and 521335744 and share the composer.p(false)
            // below, so the error card is drawn only for a non-blank message.
            if (paymentError == null) {
                composer2.Q(521335743);
            } else {
                composer2.Q(521335744);
                ClaimScreens.showLabelCard("Payment not completed", paymentError, AppColors.error, composer2, 390);
            }
            composer2.p(false);
            // Reads the delegate directly and unboxes to boolean, so a null value would throw
            // NullPointerException; true adds the non-refund note.
            if ((Boolean) $serviceFeeRefundable$delegate.getValue()) {
                composer2.Q(521583930);
                O.u2_2.b("The service fee is not refunded if the session expires or you cancel it.", null, AppColors.textMuted, a.a_2.T(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
            } else {
                composer2.Q(347330233);
            }
            composer2.p(false);
            // Matches the outer column's composer.T().
            composer2.p(true);
        }
        return Unit.INSTANCE;
    }
}
