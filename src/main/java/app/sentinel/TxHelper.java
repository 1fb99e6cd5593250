/*
 * Stateless helpers for payment amounts and node errors. Amounts are BigInteger, and input outside
 * the accepted ranges mostly yields null, while toAtomicAmount instead throws
 * IllegalArgumentException with a readable message. estimateFee takes its percentage from
 * gasMultiplier, and both accept only fractions from 1 to 10000. describeError and
 * isInactiveSession read messages from a sequence generated from the given throwable.
 */
package app.sentinel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.regex.Pattern;

import app.vpn.ValueExtractor;
import app.vpn2.MeteringUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import sequences.FilteringSequence;
import sequences.SequenceIterator;
import sequences.SequenceUtils;
import text.DecimalUtils;
import text.RegexWrapper;
import kotlin.text.StringsKt;

public abstract class TxHelper {

    /**
     * Captures the expected sequence number from an account sequence mismatch message; the got
     * value is matched but not captured.
     */
    public static final RegexWrapper sequenceMismatchPattern = new RegexWrapper(Pattern.compile("account\\s+sequence\\s+mismatch,\\s*expected\\s+(\\d+),\\s*got\\s+\\d+", 66));

    /**
     * Returns quoteValue times percent, with no division, only for a udvpn price and a percent of
     * 1 to 10000; a null price, another denom, or an unparsable or negative quote gives null.
     * Example: quote 250 at percent 3 gives 750.
     */
    public static final BigInteger udvpnAmount(SentinelPrice sentinelPrice, int percent) {
        if (sentinelPrice != null && Intrinsics.areEqual(sentinelPrice.denom, "udvpn") && 1 <= percent && percent < 10001) {
            BigInteger bigInteger = DecimalUtils.toBigIntegerOrNull(sentinelPrice.quoteValue);
            if (bigInteger == null) {
                return null;
            }
            return bigInteger.signum() < 0 ? null : bigInteger.multiply(BigInteger.valueOf(percent));
        }
        return null;
    }

    public static final String describeError(Throwable th) {
        if (th == null) {
            return "No endpoint responded.";
        }

        // Messages come from the generated sequence with nulls dropped, and the first one the
        // filter keeps is used.
        FilteringSequence messages = SequenceUtils.mapNotNull(SequenceUtils.generateSequence(th, new ValueExtractor(12)), new ValueExtractor(13));
        String message = (String) SequenceUtils.firstOrNull(new FilteringSequence(messages, true, new ValueExtractor(14)));

        if (message != null) {
            Pattern pattern = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            // Every run of whitespace, line breaks included, becomes one space, and the text is
            // cut to 420 characters.
            String strReplaceAll = pattern.matcher(message).replaceAll(" ");
            Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
            return StringsKt.take(strReplaceAll, 420);
        }
        return th.getClass().getSimpleName();
    }

    /**
     * Computes the ceiling of amount times the multiplier divided by 100. Example: amount 1001
     * with multiplier 15 gives 15015, which is 150 remainder 15, so 151. A negative amount or an
     * unsupported fraction gives null, and zero gives 0.
     */
    public static final BigInteger estimateFee(BigInteger amount, MeteringUnit unit, int percent) {
        Intrinsics.checkNotNullParameter(unit, "unit");

        // Rejecting negatives keeps the remainder non-negative, so adding one below is a true
        // round-up.
        if (amount.signum() < 0) {
            return null;
        }

        Integer factorNullable = gasMultiplier(unit, percent);
        if (factorNullable == null) {
            return null;
        }

        int factor = factorNullable.intValue();
        BigInteger mul = amount.multiply(BigInteger.valueOf((long) factor));
        BigInteger[] divRem = mul.divideAndRemainder(BigInteger.valueOf(100L));
        BigInteger quotient = divRem[0];

        // Round any remainder up.
        return quotient.add(
                divRem[1].signum() == 0 ? BigInteger.ZERO : BigInteger.ONE
        );
    }

    /**
     * The percentage shrinks as fraction grows. For ordinal 0, up to 5 gives 20, 6 to 50 gives 15
     * and above 50 gives 10. For ordinal 1, up to 12 gives 20, 13 to 72 gives 15 and above 72
     * gives 10. A fraction outside 1 to 10000 gives null, and any other ordinal throws.
     */
    public static final Integer gasMultiplier(MeteringUnit meteringUnit, int fraction) {
        Intrinsics.checkNotNullParameter(meteringUnit, "unit");
        if (1 <= fraction && fraction < 10001) {
            int iOrdinal = meteringUnit.ordinal();
            int i = 15;
            int i2 = 10;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                if (fraction <= 12) {
                    i2 = 20;
                } else if (fraction <= 72) {
                    i2 = 15;
                }
                return i2;
            }
            if (fraction <= 5) {
                i = 20;
            } else if (fraction > 50) {
                i = 10;
            }


            return i;
        }
        return null;
    }

    /**
     * Converts a non-negative decimal string to an integer count of units at 18 decimal places.
     * Example: "1.5" becomes 1500000000000000000. Text that DecimalUtils.isDecimal rejects, or
     * that BigDecimal cannot parse, gets the invalid-price error.
     */
    public static final String toAtomicAmount(String value) {
        BigDecimal bigDecimal = null;
        try {
            if (DecimalUtils.isDecimal(value)) {
                bigDecimal = new BigDecimal(value);
            }
        } catch (NumberFormatException unused) {
        }

        if (bigDecimal == null) {
            throw new IllegalArgumentException("The node returned an invalid decimal price.");
        }


        if (bigDecimal.signum() < 0) {
            throw new IllegalArgumentException("The node returned a negative decimal price.");
        }



        BigInteger bigIntegerValueExact = null;
        try {
            // RoundingMode.UNNECESSARY throws when nonzero digits past the 18th place would be
            // dropped, and that is reported as the precision error.
            bigIntegerValueExact = bigDecimal
                    .setScale(18, RoundingMode.UNNECESSARY)
                    .movePointRight(18)
                    .toBigIntegerExact();
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("The node price exceeds Sentinel's 18-decimal precision.", e);
        }

        return bigIntegerValueExact.toString();
    }

    public static final boolean isInactiveSession(Throwable th) {
        SequenceIterator it = new SequenceIterator(SequenceUtils.mapNotNull(SequenceUtils.generateSequence(th, new ValueExtractor(8)), new ValueExtractor(9)));
        while (it.hasNext()) {
            String str = (String) it.next();
            // Matching is case-sensitive: the result is true if any message contains
            // inactive_pending, or contains both invalid session status and inactive.
            if (StringsKt.contains(str, "inactive_pending", false) || (StringsKt.contains(str, "invalid session status", false) && StringsKt.contains(str, "inactive", false))) {
                return true;
            }
        }
        return false;
    }

}
