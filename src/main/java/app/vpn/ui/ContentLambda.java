/*
 * Renders one of two composable pieces from a single callback object: the constructor that is used
 * fixes kind, and f switches on it. Kind 0 shows an order status card for a PaymentOrder. Kind 1
 * shows the stored string as padded text, coloured primaryLabel when dark is true and
 * secondaryLabel otherwise.
 */
package app.vpn.ui;

import app.vpn2.PaymentOrder;
import app.vpn.theme.AppColors;

public final class ContentLambda implements Z3.e_2 {
    /**
     * Set to 0 when built from a PaymentOrder and 1 when built from a String; f casts target to
     * the matching type.
     */
    public final int kind;
    public final Object target;
    public final boolean dark;

    public ContentLambda(PaymentOrder target, boolean dark, int changed) {
        this.kind = 0;
        this.target = target;
        this.dark = dark;
    }

    public ContentLambda(String target, boolean dark) {
        this.kind = 1;
        this.dark = dark;
        this.target = target;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PaymentComposables.OrderStatusCard((PaymentOrder) this.target, this.dark, (R.p_2) obj, R.d_2.S(1));
                return L3.n_2.a;
            default:
                R.p_2 composer = (R.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    O.u2_2.b((String) this.target, androidx.compose.foundation.layout.a_2.h(d0.m_2.a, 4, 10), this.dark ? AppColors.primaryLabel : AppColors.secondaryLabel, a.a_2.T(12), Q0.k_2.o, 0L, new W0.i_2(3), 0L, 0, false, 1, 0, null, composer, 199728, 3072, 122320);
                }
                return L3.n_2.a;
        }
    }
}
