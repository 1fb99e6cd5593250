/*
 * Holds the content for four kinds of section in one Function2. Kinds 0 to 2 each forward their
 * stored values to one ClaimScreens row function. Kind 3 draws a button whose click action is a
 * RefreshBalanceAction. The two constructors fill the same six fields, so each field's meaning
 * depends on $kind, and every case casts a field back to the type it expects.
 */
package app.vpn.ui;

import java.math.BigInteger;
import app.vpn.MultiHopQuote;
import app.sentinel.SentinelPlanDetails;
import app.sentinel.NodeQuote;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent2 implements Function2 {
    public final int $kind;
    /**
     * A NodeQuote, SentinelPlanDetails or MultiHopQuote for kinds 0, 1 and 2; the price BigInteger
     * for kind 3.
     */
    public final Object $owner;
    /**
     * A String for kinds 0 to 2; the pending R.Y_2 state for kind 3.
     */
    public final Object $monthlyText;
    /**
     * Passed through for kinds 0 to 2; for kind 3 it is the busy flag that disables the button.
     */
    public final boolean $clipboardEnabled;
    public final Object $description;
    public final Object $onRetrieve;
    /**
     * A Function2 for kinds 0 and 2, a Function0 for kind 1, and the onPay Function2 for kind 3.
     */
    public final Function $locationOverride;

    /**
     * Any kind other than 0 to 2 lands in the default case, whose casts expect the second
     * constructor's values.
     */
    public SectionContent2(Object obj, String monthlyText, boolean clipboardEnabled, String serverForCheckout, Function0 onCopy, Function locationOverride, int changed, int kind) {
        this.$kind = kind;
        this.$owner = obj;
        this.$monthlyText = monthlyText;
        this.$clipboardEnabled = clipboardEnabled;
        this.$description = serverForCheckout;
        this.$onRetrieve = onCopy;
        this.$locationOverride = locationOverride;
    }

    /**
     * Always produces kind 3: pendingState goes into $monthlyText, errorState into $description
     * and counter into $onRetrieve.
     */
    public SectionContent2(BigInteger price, R.Y_2 pendingState, Function2 onPay, R.Y_2 errorState, R.c0_2 counter, boolean busy) {
        this.$kind = 3;
        this.$owner = price;
        this.$monthlyText = pendingState;
        this.$locationOverride = onPay;
        this.$description = errorState;
        this.$onRetrieve = counter;
        this.$clipboardEnabled = busy;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch ($kind) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                int changed = R.d_2.S(1);
                Function0 onRetrieve = (Function0) this.$onRetrieve;
                Function2 content = (Function2) this.$locationOverride;
                // A $owner of the wrong type for its kind fails here with ClassCastException.
                ClaimScreens.showLocationRow((NodeQuote) this.$owner, (String) this.$monthlyText, this.$clipboardEnabled, (String) this.$description, onRetrieve, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                R.p_2 composer = (R.p_2) obj;
                int changed = R.d_2.S(1);
                Function0 onRetrieve = (Function0) this.$onRetrieve;
                Function0 content = (Function0) this.$locationOverride;
                ClaimScreens.showServerRow((SentinelPlanDetails) this.$owner, (String) this.$monthlyText, this.$clipboardEnabled, (String) this.$description, onRetrieve, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                R.p_2 composer = (R.p_2) obj;
                int changed = R.d_2.S(1);
                Function0 onRetrieve = (Function0) this.$onRetrieve;
                Function2 content = (Function2) this.$locationOverride;
                ClaimScreens.showDataUsage((MultiHopQuote) this.$owner, (String) this.$monthlyText, this.$clipboardEnabled, (String) this.$description, onRetrieve, content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                R.p_2 $composer = (R.p_2) obj;
                // Same skip test on the low two bits as the other Function2 bodies: flags 2 with
                // composer.x() true lead to composer.L().
                if ((((Integer) obj1).intValue() & 3) == 2 && $composer.x()) {
                    $composer.L();

                } else {
                    BigInteger price = (BigInteger) this.$owner;
                    boolean changed = $composer.f(price);
                    R.Y_2 pendingState = (R.Y_2) this.$monthlyText;
                    boolean changed1 = changed | $composer.f(pendingState);
                    Function2 onPay = (Function2) this.$locationOverride;
                    boolean changed2 = changed1 | $composer.f(onPay);
                    R.Y_2 errorState = (R.Y_2) this.$description;
                    boolean changed3 = changed2 | $composer.f(errorState);
                    R.c0_2 counter = (R.c0_2) this.$onRetrieve;
                    boolean changed4 = changed3 | $composer.f(counter);
                    Object action = $composer.G();
                    // RefreshBalanceAction is rebuilt whenever any of the five captured values reports a
                    // change. It does not keep an older price, callback or state after a change is
                    // reported.
                    if (changed4 || action == R.l_2.a) {
                        action = new RefreshBalanceAction(price, onPay, pendingState, errorState, counter);
                        $composer.Z(action);
                    }
                    boolean busy = this.$clipboardEnabled;
                    // Example: busy false with a null price still disables the button; it is
                    // enabled only when busy is false and a price is present.
                    O.t0_2.b((Function0) action, null, !busy && price != null, null, null, null, null, null, null,
                            Z.f_2.b(1219300148, new ButtonLabelContent(busy, pendingState, 0), $composer), $composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
