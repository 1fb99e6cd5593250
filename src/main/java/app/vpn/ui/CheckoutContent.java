/*
 * Lays out the checkout sheet as a column that holds a header row above a scrolling list. The
 * header shows a back button only in checkout mode (a 12-wide spacer otherwise), then a title,
 * then a dismiss button. The list's content is a BroadcastPayload built from every constructor
 * input and stored in the composer, and it is rebuilt only when one of those inputs reports a
 * change or nothing is stored yet. The composer's node calls must keep their order: open a node,
 * set its policy, locals, key and modifier, add its children, then close it with p(true).
 */
package app.vpn.ui;

import app.vpn.CommercialCheckoutState;
import app.vpn.SolanaWalletState;
import androidx.compose.foundation.layout.FillElement;
import app.vpn2.CommercialPlan;
import app.vpn2.PaymentOrder;

public final class CheckoutContent implements Z3.e_2 {
    public final z.s_2 scrollState;
    public final String label;
    /**
     * Holds the constructor's actions argument; onBack and onDismiss from it are wired to the
     * header's two buttons.
     */
    public final CheckoutActions summary;
    /**
     * Holds the constructor's busy flag; the back button receives its negation.
     */
    public final boolean enabled;
    public final boolean isCheckout;
    /**
     * The fields from here to sessionId hold state, plan, order, solanaPayable, solana and
     * nowMillis in that order. All of them are passed into the list payload and also checked for
     * changes.
     */
    public final CommercialCheckoutState paymentMethod;
    public final CommercialPlan address;
    public final PaymentOrder shippingOption;
    public final boolean isReviewing;
    public final SolanaWalletState cart;
    public final long sessionId;

    public CheckoutContent(z.s_2 scrollState, String label, CheckoutActions actions, boolean busy, boolean isCheckout, CommercialCheckoutState state, CommercialPlan plan, PaymentOrder order, boolean solanaPayable, SolanaWalletState solana, long nowMillis) {
        this.scrollState = scrollState;
        this.label = label;
        this.summary = actions;
        this.enabled = busy;
        this.isCheckout = isCheckout;
        this.paymentMethod = state;
        this.address = plan;
        this.shippingOption = order;
        this.isReviewing = solanaPayable;
        this.cart = solana;
        this.sessionId = nowMillis;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.m_2 modifier = d0.m_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            y.t_2 columnPolicy = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
            // The key and locals are read before the node is opened, because both are written into
            // the new node afterwards.
            int columnKey = composer.P;
            R.i0_2 columnLocals = composer.m();
            d0.p_2 columnModifier = d0.a_2.c(composer, fillElement);
            C0.j.a.getClass();
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.T();
            // When composer.O is set, a node is created through nodeFactory; otherwise c0() is
            // called. Either way, the setters that follow apply to this node.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            C0.h_2 setPolicy = C0.i_2.e;
            R.d_2.P(composer, setPolicy, columnPolicy);
            C0.h_2 setLocals = C0.i_2.d;
            R.d_2.P(composer, setLocals, columnLocals);
            C0.h_2 setKey = C0.i_2.f;
            // The key is written only when composer.O is set or the stored value differs from
            // columnKey, which avoids a write when the key is unchanged.
            if (composer.O || !a4.i_2.a(composer.G(), columnKey)) {
                b1.a_2.p(columnKey, composer, columnKey, setKey);
            }
            C0.h_2 setModifier = C0.i_2.c;
            R.d_2.P(composer, setModifier, columnModifier);
            // The header row spans the full width (fraction 1.0F), and rowPadding is passed twice
            // to a_2.h.
            d0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float rowPadding = 8;
            d0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(fullWidth, rowPadding, rowPadding);
            d0.g_2 verticalAlignment = d0.b_2.u;
            y.P_2 rowPolicy = y.O_2.a(y.j.a, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            R.i0_2 rowLocals = composer.m();
            d0.p_2 rowMaterialized = d0.a_2.c(composer, rowModifier);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            // The row reuses the column's setters in the same order, with its own policy, locals,
            // key and modifier.
            R.d_2.P(composer, setPolicy, rowPolicy);
            R.d_2.P(composer, setLocals, rowLocals);
            if (composer.O || !a4.i_2.a(composer.G(), rowKey)) {
                b1.a_2.p(rowKey, composer, rowKey, setKey);
            }
            R.d_2.P(composer, setModifier, rowMaterialized);
            y.Q_2 rowScope = y.Q_2.a;
            CheckoutActions actions = this.summary;
            boolean busy = this.enabled;
            boolean isCheckout = this.isCheckout;
            if (isCheckout) {
                composer.Q(-301173930);
                Z.a_2 backIcon = PaymentComposables.lambda2;
                // The back button gets !busy, so it is active only while busy is false.
                O.t0_2.f(actions.onBack, null, !busy, null, backIcon, composer, 196608, 26);
                composer.p(false);
            } else {
                composer.Q(-301169539);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(12));
                composer.p(false);
            }
            String title = isCheckout ? "Checkout" : "Choose your plan";
            // The title takes its width through y.Q_2.a on the row scope, and its style is read
            // from composer.k(O.A2_2.a).
            O.u2_2.b(title, y.Q_2.a(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((O.z2_2) composer.k(O.A2_2.a)).e, composer,
                    0, 0, 65532);
            Z.a_2 closeIcon = PaymentComposables.lambda3;
            O.t0_2.f(actions.onDismiss, null, false, null, closeIcon, composer, 196608, 30);
            // Closes the header row; the second p(true) at the end closes the column.
            composer.p(true);
            d0.p_2 listModifier = androidx.compose.ui.platform.a_2.a(fillElement, "checkout-scroll");
            float horizontalPadding = 20;
            // Uses 20 for both outer values, rowPadding (8) for the second, and 32 for the last.
            // The list's arrangement below also uses 20.
            y.K contentPadding = new y.K(horizontalPadding, rowPadding, horizontalPadding, 32);
            y.g_2 arrangement = new y.g_2(horizontalPadding);
            String label = this.label;
            // The checks are joined with | instead of ||, so every change check runs on every
            // pass, even after an earlier one has returned true.
            boolean changed = composer.f(label) | composer.f(actions) | composer.g(busy) | composer.g(isCheckout);
            CommercialCheckoutState state = this.paymentMethod;
            changed = changed | composer.h(state);
            CommercialPlan plan = this.address;
            changed = changed | composer.h(plan);
            PaymentOrder order = this.shippingOption;
            changed = changed | composer.f(order);
            boolean solanaPayable = this.isReviewing;
            changed = changed | composer.g(solanaPayable);
            SolanaWalletState solana = this.cart;
            changed = changed | composer.f(solana);
            long nowMillis = this.sessionId;
            changed = changed | composer.e(nowMillis);
            Object content = composer.G();
            // R.l_2.a marks an empty slot, so the payload is built on the first pass even when no
            // input has changed.
            if (changed || content == R.l_2.a) {
                BroadcastPayload payload = new BroadcastPayload(label, isCheckout, state, order, solanaPayable, solana, busy, actions, plan, nowMillis);
                composer.Z(payload);
                content = payload;
            }
            // The cached payload becomes the list's content lambda, and the list scrolls with the
            // scrollState passed in from outside.
            h.a_2.d(24582, 232, composer, (Z3.c_2) content, null, listModifier, null, arrangement, contentPadding, this.scrollState, false);
            composer.p(true);
        }
        return L3.n_2.a;
    }
}
