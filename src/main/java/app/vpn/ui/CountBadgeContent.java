/*
 * Draws a small badge as one layout node that shows either an icon or the count as text, chosen by
 * showIcon, both tinted with the stored color. The callback opens the node with composer.T(), then
 * sets the measure policy, local map, key hash and modifier in that order. It then emits one child
 * and closes the node with composer.p(true).
 */
package app.vpn.ui;

public final class CountBadgeContent implements Z3.e_2 {
    public final long $color;
    public final int $count;
    public final boolean $showIcon;

    public CountBadgeContent(int count, long color, boolean showIcon) {
        this.$showIcon = showIcon;
        this.$color = color;
        this.$count = count;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.x() is true, only composer.L()
        // runs and nothing is emitted.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.h_2 alignment = d0.b_2.o;
            A0.F_2 measurePolicy = y.o_2.e(alignment, false);
            int keyHash = composer.P;
            R.i0_2 localMap = composer.m();
            d0.p_2 materializedModifier = d0.a_2.c(composer, d0.m_2.a);
            C0.n_2 nodeFactory = C0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, C0.i_2.e, measurePolicy);
            R.d_2.P(composer, C0.i_2.d, localMap);
            C0.h_2 setKeyHash = C0.i_2.f;
            // The key hash is written only for a fresh node (composer.O set) or when composer.G()
            // differs from keyHash.
            if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
                b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            R.d_2.P(composer, C0.i_2.c, materializedModifier);
            // Each branch is bracketed by its own composer.Q key and a composer.p(false), so the
            // icon branch and the text branch use distinct group keys.
            if (this.$showIcon) {
                composer.Q(-831805581);
                O.l0_2.a(u0.c_2.q(), null, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 17), this.$color, composer, 432, 0);
                composer.p(false);
            } else {
                composer.Q(-831683720);
                // The count is rendered as plain decimal text, so a count of 5 shows "5". Negative
                // values keep their minus sign.
                O.u2_2.b(String.valueOf(this.$count), null, this.$color, a.a_2.T(12), Q0.k_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.p(false);
            }
            composer.p(true);
        }
        return L3.n_2.a;
    }
}
