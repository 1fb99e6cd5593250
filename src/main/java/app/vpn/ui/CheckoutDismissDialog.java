/*
 * Draws one of two buttons depending on which constructor built it. The two-argument constructor
 * sets variant 1, a submit button. The three-argument one sets variant 0, which delegates to
 * PaymentComposables.ConnectSolanaButton.
 */
package app.vpn.ui;

import L3.Unit;
import Z.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import Z3.Function2;

public final class CheckoutDismissDialog implements Function2 {
    public final int variant;
    public final Function0 onSubmit;
    public final boolean dismissible;

    public CheckoutDismissDialog(Function0 function0, boolean z) {
        this.variant = 1;
        this.onSubmit = function0;
        this.dismissible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                R.p_2 composer2 = (R.p_2) obj;
                // Variant 0 ignores the second argument and always passes R.d_2.S(1). onSubmit is
                // cast to Z3.a_2 for the call.
                int changedFlags = R.d_2.S(1);
                PaymentComposables.ConnectSolanaButton(dismissible, (Z3.a_2) onSubmit, composer2, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                R.p_2 composer = (R.p_2) obj;
                // When the low two bits of the second argument are 2 and composer.x() returns
                // true, only composer.L() runs.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The submit button is enabled only when dismissible is false.
                    boolean enabled = !dismissible;
                    Z.a_2 content = PaymentComposables.submitButtonContent;
                    O.t0_2.k(this.onSubmit, null, enabled, null, null, null, content, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CheckoutDismissDialog(boolean z, Function0 function0, int i) {
        this.variant = 0;
        this.dismissible = z;
        this.onSubmit = function0;
    }
}
