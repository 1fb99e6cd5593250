/*
 * Renders an order reference inside a section card using two instances of one Function3. A
 * non-zero variant draws the card and hands it a variant-0 instance for the same order. The
 * variant-0 instance draws the "Order reference" row from order.id.
 */
package app.vpn.ui;

import app.vpn2.PaymentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CheckoutLambda implements Function3 {
    public final int variant;
    public final PaymentOrder order;

    public CheckoutLambda(PaymentOrder paymentOrder, int variant) {
        this.variant = variant;
        this.order = paymentOrder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                R.p_2 composer = (R.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Example: a flags value of 16 gives 16 & 17 = 16, so composer.L() runs when
                // composer.x() is true. A value of 17 or 0 skips that check and draws the row.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    PaymentComposables.showReferenceRow("Order reference", this.order.id, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                R.p_2 composer = (R.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    CheckoutLambda content = new CheckoutLambda(this.order, 0);
                    PaymentComposables.SectionCard(false, true, Z.f_2.b(783832773, content, composer), composer, 432, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
