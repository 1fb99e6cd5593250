/*
 * Three callbacks chosen by kind. Kind 2 forwards enabled and content to Palette.AppTheme. Kind 0
 * provides a modified copy of the current L0.I_2 style and renders a nested kind 1 instance with
 * the same enabled and content. Kind 1 builds a layout node whose alignment depends on enabled and
 * invokes content inside it. Every kind returns L3.n_2.a.
 */
package app.vpn.ui;

import theme.Palette;

public final class ThemedScreenLambda implements Z3.e_2 {
    public final Z.a_2 content;
    public final boolean enabled;
    public final int kind;

    /**
     * Always gives kind 2. The four-argument constructor takes kind directly, and its byte
     * argument only tells the two overloads apart.
     */
    public ThemedScreenLambda(boolean enabled, Z.a_2 content, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.content = content;
    }

    public ThemedScreenLambda(boolean enabled, Z.a_2 content, int kind, byte marker) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int three = 3;
        L3.n_2 unit = L3.n_2.a;
        final boolean enabled = this.enabled;
        final Z.a_2 content = this.content;
        switch (kind) {
            case 0: {
                R.p_2 composer = (R.p_2) composerObj;
                // Skip test: if the low two bits of changed equal 2 and composer.x() is true, only
                // composer.L() runs.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    R.x_2 localTextStyle = O.u2_2.a;
                    // The copied style gets 3 when enabled and 5 when not. The inner kind 1
                    // ThemedScreenLambda is wrapped by Z.f_2.b and passed with that style to
                    // R.d_2.a.
                    R.d_2.a(localTextStyle.a(L0.I_2.a((L0.I_2) composer.k(localTextStyle), 0L, 0L, null, null, 0L, !enabled ? 5 : three, 0L, null,
                            16744447)), Z.f_2.b(-180049859, new ThemedScreenLambda(enabled, content, 1, (byte) 0), composer), composer, 56);
                }
                return unit;
            }
            case 1: {
                R.p_2 composer = (R.p_2) composerObj;
                if ((3 & ((Integer) changedObj).intValue()) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d0.p_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0F), 20);
                    // enabled true picks d0.b_2.x and false picks d0.b_2.w, the value that
                    // ContentSwitchLambda kind 2 uses as a fixed alignment.
                    d0.f_2 alignment = enabled ? d0.b_2.x : d0.b_2.w;
                    y.b_2 arrangement = y.j.a;
                    y.t_2 measurePolicy = y.r_2.a(new y.g_2(16), alignment, composer, 6);
                    int compoundKeyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, modifier);
                    C0.j.a.getClass();
                    C0.n_2 factory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setter = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), compoundKeyHash)) {
                        b1.a_2.p(compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    // content runs with y.u_2.a and 6, between the node setup and the node's
                    // closing composer.p(true).
                    content.e(y.u_2.a, composer, 6);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                R.p_2 composer = (R.p_2) composerObj;
                ((Integer) changedObj).getClass();
                // R.d_2.S always gets 49 here; the incoming value is only cast.
                int changed = R.d_2.S(49);
                Palette.AppTheme(enabled, content, composer, changed);
                return unit;
            }
        }
    }
}
