/*
 * f emits UI through the composer it is given, choosing by kind. Kinds 0 and 1 forward first, flag
 * and second to PaymentComposables.ConnectedWalletRow or PaymentComposables.PlanCard. Kind 2
 * builds a node holding the string first and a call to O.t0_2.k with the onRefresh of second. Any
 * other kind memoizes a ProviderLambda through the composer and hands it, with flag, to O.t0_2.b.
 * Every kind returns L3.n_2.a.
 */
package app.vpn.ui;

import app.sentinel.NetworkEndpoints;
import app.vpn.SolanaWalletState;
import lambdas.ProviderLambda;
import app.vpn2.CommercialPlan;

/**
 * first and second are untyped. Kind 0 casts them to SolanaWalletState and Z3.a_2, kind 1 to
 * CommercialPlan and Z3.a_2, kind 2 to String and CheckoutActions, and any other kind to Z3.c_2 and
 * NetworkEndpoints. A mismatch throws ClassCastException only when f runs.
 */
public final class ContentSwitchLambda implements Z3.e_2 {
    public final Object first;
    public final Object second;
    /**
     * Forwarded unchanged in kinds 0, 1 and the default, but negated in kind 2.
     */
    public final boolean flag;
    public final int kind;

    public ContentSwitchLambda(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * The parameter order differs from the other constructor: first, flag, second, and kind last.
     */
    public ContentSwitchLambda(Object first, boolean flag, Z3.a_2 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        boolean flag = this.flag;
        L3.n_2 unit = L3.n_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                R.p_2 composer = (R.p_2) composerObj;
                ((Integer) changedObj).getClass();
                // Apart from the Integer cast, the incoming value is ignored; the mask passed on
                // is always R.d_2.S(1).
                int changed = R.d_2.S(1);
                Z3.a_2 fn = (Z3.a_2) second;
                PaymentComposables.ConnectedWalletRow((SolanaWalletState) first, flag, fn, composer, changed);
                return unit;
            }
            case 1: {
                R.p_2 composer = (R.p_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = R.d_2.S(1);
                Z3.a_2 fn = (Z3.a_2) second;
                PaymentComposables.PlanCard((CommercialPlan) first, flag, fn, composer, changed);
                return unit;
            }
            case 2: {
                R.p_2 composer = (R.p_2) composerObj;
                // When the low two bits of the changed value are 2 and composer.x() returns true,
                // only composer.L() runs. For changed 6, 6 & 3 is 2, so composer.x() decides; for
                // changed 7, 7 & 3 is 3, so the node is always built.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d0.p_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(d0.m_2.a,
                            1.0F), 16);
                    y.b_2 arrangement = y.j.a;
                    y.t_2 measurePolicy = y.r_2.a(new y.g_2(12), d0.b_2.w, composer, 6);
                    int compoundKeyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, modifier);
                    C0.j.a.getClass();
                    C0.n_2 factory = C0.i_2.b;
                    // composer.O picks between composer.l(factory) and composer.c0(). This
                    // composer.T() is matched by the single composer.p(true) at the end of the
                    // branch, so any new children must go before that call.
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setter = C0.i_2.f;
                    // The key hash is written through b1.a_2.p only when composer.O is true or
                    // composer.G() differs from compoundKeyHash.
                    if (composer.O || !a4.i_2.a(composer.G(), compoundKeyHash)) {
                        b1.a_2.p(compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    long w = ((O.N_2) composer.k(O.P_2.a)).w;
                    L0.I_2 style = ((O.z2_2) composer.k(O.A2_2.a)).k;
                    O.u2_2.b((String) first, null, w, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    CheckoutActions buffer = (CheckoutActions) second;
                    Z.a_2 buttonLabel = PaymentComposables.textButtonContent;
                    // flag true passes false in this position, and flag false passes true.
                    O.t0_2.k(buffer.onRefresh, null, !flag, null, null, null, buttonLabel, composer, 805306368, 506);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                R.p_2 composer = (R.p_2) composerObj;
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Z3.c_2 fn = (Z3.c_2) first;
                    boolean changed = composer.f(fn);
                    NetworkEndpoints endpoints = (NetworkEndpoints) second;
                    // The non-short-circuit | makes composer.f(endpoints) run even when fn already
                    // reported a change, so both inputs are checked on every pass.
                    boolean z = changed | composer.f(endpoints);
                    Object value = composer.G();
                    // A new ProviderLambda(11, fn, endpoints) is built and stored with composer.Z
                    // only when either input changed or the stored value is R.l_2.a; otherwise the
                    // earlier instance is reused.
                    if (z || value == R.l_2.a) {
                        value = new ProviderLambda(11, fn, endpoints);
                        composer.Z(value);
                    }
                    Z3.a_2 onClick = (Z3.a_2) value;
                    Z.a_2 buttonLabel = PaymentComposables.buttonContent;
                    O.t0_2.b(onClick, null, this.flag, null, null, null, null, null, null, buttonLabel, composer, 805306368, 506);
                }
                return unit;
            }
        }
    }
}
