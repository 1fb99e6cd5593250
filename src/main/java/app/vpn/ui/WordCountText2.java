/*
 * Shows a word-count label such as "12 words", in the accent color when highlighted is true and
 * the secondary text color otherwise.
 */
package app.vpn.ui;

import theme.VpnColors;

public final class WordCountText2 implements Z3.e_2 {
    public final int wordCount;
    public final boolean highlighted;

    public WordCountText2(int wordCount, boolean highlighted) {
        this.wordCount = wordCount;
        this.highlighted = highlighted;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        // Drawing is skipped when the low two bits of changedArg are 2 and composer.x() returns
        // true.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            O.u2_2.b(this.wordCount + " words", androidx.compose.foundation.layout.a_2.i(d0.m_2.a, 0.0F, 11, 1), this.highlighted ? VpnColors.accent : VpnColors.textSecondary, 0L, Q0.k_2.o, 0L, new W0.i_2(3), 0L, 0, false, 0, 0, null, composer, 196656, 0, 130520);
        }
        return L3.n_2.a;
    }
}
