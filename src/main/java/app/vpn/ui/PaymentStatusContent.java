/*
 * Draws a payment status card: a full-width column padded by 18, with 10 between its children,
 * holds a title line and an optional body line. The title is the wallet-approval prompt while
 * waiting, and the order's status label otherwise. It uses the title style, with amount passed as
 * the third text argument. The body is picked in order of precedence: keepReference first, then an
 * active order, then PAID, then PROVISIONING. Any other status leaves the body out.
 */
package app.vpn.ui;

import app.vpn2.OrderStatus;
import app.vpn2.PaymentOrder;

public final class PaymentStatusContent implements Z3.e_2 {
    public final boolean waiting;
    public final PaymentOrder order;
    public final long amount;
    public final boolean keepReference;

    public PaymentStatusContent(boolean waiting, PaymentOrder order, long amount, boolean keepReference) {
        this.waiting = waiting;
        this.order = order;
        this.amount = amount;
        this.keepReference = keepReference;
    }

    @Override
    public final Object f(Object value0, Object value1) {
        R.p_2 composer = (R.p_2) value0;
        // When the low two flag bits equal 2 (for example flags 6, since 6 & 3 is 2) and
        // composer.x() returns true, composer.L() skips the whole body.
        if ((((Integer) value1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.p_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(d0.m_2.a,
                    1.0F), 18);
            y.b_2 top = y.j.a;
            y.t_2 measurePolicy = y.r_2.a(new y.g_2(10), d0.b_2.w, composer, 6);
            int keyHash = composer.P;
            R.i0_2 localMap = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, modifier);
            C0.j.a.getClass();
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.T();
            // A true composer.O means the node is being inserted, so it is built from nodeFactory;
            // otherwise composer.c0() reuses the existing node.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, C0.i_2.e, measurePolicy);
            R.d_2.P(composer, C0.i_2.d, localMap);
            C0.h_2 setKeyHash = C0.i_2.f;
            // The key hash is written only on insertion or when the stored value differs from
            // keyHash.
            if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            R.d_2.P(composer, C0.i_2.c, materialized);
            String string = this.waiting ? "Waiting for wallet approval" : PaymentComposables.statusLabel(this.order);

            R.N0_2 typography = O.A2_2.a;
            L0.I_2 titleStyle = ((O.z2_2) composer.k(typography)).h;
            O.u2_2.b(string, null, this.amount, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);

            String str2 = this.keepReference
                    ? "Keep your order reference. Do not send another payment."
                    : this.order.isActive()
                    ? "Your plan is ready. Choose a VPN location."
                    : this.order.status == OrderStatus.PAID
                    ? "Access will start after your current paid period ends."
                    : this.order.status == OrderStatus.PROVISIONING
                    ? "Your payment is confirmed. Activating your plan…"
                    : null;

            if (str2 == null) {
                // The two branches use distinct group keys, and each group is closed by the
                // p(false) that follows, so switching between showing a body and not showing one
                // is tracked as a change of group.
                composer.Q(-1783977145);
                composer.p(false);
            } else {
                composer.Q(-1783977144);
                L0.I_2 bodyStyle = ((O.z2_2) composer.k(typography)).k;
                O.u2_2.b(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65534);
                composer.p(false);
            }
            // Closes the column node opened by T(). Every T() here needs a matching p(true), or
            // the composer's groups go out of balance.
            composer.p(true);
        }
        return L3.n_2.a;
    }
}
