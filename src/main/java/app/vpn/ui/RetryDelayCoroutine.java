/*
 * Packs two composable bodies into one class, and the constructor that is called fixes kind and
 * the meaning of first, second and value. The string constructor makes f build an outer node
 * holding an icon, a gap and an inner node with both strings. The state constructor makes f pass a
 * click handler, a DisposableCallback that is reused across calls while its inputs stay unchanged.
 * In both cases f checks the low two bits of the changed argument before doing any work.
 */
package app.vpn.ui;

import app.theme.AppColors;

/* kind 0: icon row with a title and a subtitle; kind 1: text button that runs the callback. */
public final class RetryDelayCoroutine implements Z3.e_2 {

    /**
     * 0 when built from the two strings, 1 when built from the state and callback; f treats any
     * value other than 0 as the callback variant.
     */
    public final int kind;

    /**
     * A String for kind 0 and an R.Y_2 for kind 1; f casts it by kind, so kind must match the
     * constructor that set it.
     */
    public final Object first;

    /**
     * A String for kind 0 and the Z3.c_2 callback for kind 1.
     */
    public final Object second;

    /**
     * For kind 0, passed to the icon call and as the third argument of the title's O.u2_2.b call,
     * where the subtitle passes AppColors.secondaryText instead. For kind 1, checked by composer.e
     * and handed to DisposableCallback.
     */
    public final long value;

    public RetryDelayCoroutine(long value, String first, String second) {
        this.kind = 0;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public RetryDelayCoroutine(R.Y_2 state, Z3.c_2 callback, long value) {
        this.kind = 1;
        this.first = state;
        this.second = callback;
        this.value = value;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        Object onClick;
        R.p_2 composer = (R.p_2) composerObject;
        switch (this.kind) {
            case 0:
                // Renders unless the low two bits equal 2 and composer.x() is true: changed 2 or 6
                // may skip, while 0, 1 or 3 always render.
                if ((((Integer) changedObject).intValue() & 3) != 2 || !composer.x()) {
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(d0.m_2.a, 12);
                    d0.g_2 verticalAlignment = d0.b_2.t;
                    y.P_2 rowMeasurePolicy = y.O_2.a(y.j.a, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.P;
                    R.i0_2 rowLocals = composer.m();
                    d0.p_2 rowModifier = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    // Both nodes follow the same order: composer.T(), then composer.l(nodeFactory)
                    // when composer.O is set or composer.c0() otherwise, then the R.d_2.P calls.
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, rowMeasurePolicy);
                    R.d_2.P(composer, C0.i_2.d, rowLocals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    // The key hash is written only when composer.O is set or composer.G() differs
                    // from the hash read before composer.T().
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(rowKeyHash))) {
                        b1.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, rowModifier);
                    q0.f_2 icon = D2.a_2.w();
                    long color = this.value;
                    O.l0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 20), color, composer, 432, 0);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(10));
                    y.t_2 columnMeasurePolicy = y.r_2.a(new y.g_2(3), d0.b_2.w, composer, 6);
                    int columnKeyHash = composer.P;
                    R.i0_2 columnLocals = composer.m();
                    d0.p_2 columnModifier = d0.a_2.c(composer, d0.m_2.a);
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, columnMeasurePolicy);
                    R.d_2.P(composer, C0.i_2.d, columnLocals);
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(columnKeyHash))) {
                        b1.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, columnModifier);
                    Q0.k_2 fontWeight = Q0.k_2.p;
                    long titleSize = a.a_2.T(13);
                    // The title gets size 13 and weight Q0.k_2.p; the subtitle below gets size 12.
                    O.u2_2.b((String) this.first, null, color, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    O.u2_2.b((String) this.second, null, AppColors.secondaryText, a.a_2.T(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // One composer.p(true) for each of the two composer.T() calls above.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
            default:
                if ((((Integer) changedObject).intValue() & 3) != 2 || !composer.x()) {
                    R.Y_2 state = (R.Y_2) this.first;
                    // Uses | rather than || so composer.f and composer.e run for every input even
                    // after one returns true.
                    boolean stateChanged = composer.f(state) | composer.f((Z3.c_2) this.second);
                    long value = this.value;
                    boolean changed = stateChanged | composer.e(value);
                    Object remembered = composer.G();
                    // Creates the click handler only when an input changed.
                    if (changed || remembered == R.l_2.a) {
                        // The new DisposableCallback takes the callback, value and state with a
                        // trailing 0 and is passed to composer.Z. Later calls with no changed
                        // input reuse the object composer.G() returns.
                        onClick = new DisposableCallback((Z3.c_2) this.second, value, state, 0);
                        composer.Z(onClick);
                    } else {
                        onClick = remembered;
                    }
                    Z3.a_2 clickAction = (Z3.a_2) onClick;
                    y.K colors = O.s_2.a;
                    // Passes clickAction, colors from O.s_2.a built with AppColors.accent and
                    // AppColors.secondaryText, and PaymentComposables.cachedLambda27.
                    O.t0_2.b(clickAction, null, false, null, O.s_2.a(AppColors.accent, AppColors.secondaryText, 0L, 0L, composer, 12), null, null, null, null, PaymentComposables.cachedLambda27, composer, 805306368, 494);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
        }
    }
}
