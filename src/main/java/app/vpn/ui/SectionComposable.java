/*
 * Three small composable bodies that share one onClick and one text, picked by kind. Kind 0
 * delegates to SentinelComponents.LabeledAction. Kind 1 draws a single button. Kind 2 draws a row
 * of 12-size secondary text followed by a button whose content is
 * PaymentComposables.actionButtonContent. Only the constructor chosen, by argument order and
 * count, sets kind, and f then branches on it each time it runs.
 */
package app.vpn.ui;

import app.theme.AppColors;

public final class SectionComposable implements Z3.e_2 {
    /**
     * 0, 1 or any other value (2 from its constructor) picks the branch in f. It is final and
     * never changes.
     */
    public final int kind;
    public final Z3.a_2 onClick;
    public final String text;

    /**
     * Kind 1 is a button with error colors whose label is LabelContent(text, 3).
     */
    public SectionComposable(Z3.a_2 onClick, String text) {
        kind = 1;
        this.onClick = onClick;
        this.text = text;
    }

    /**
     * Kind 2: text first, then onClick, with no trailing int.
     */
    public SectionComposable(String text, Z3.a_2 onClick) {
        kind = 2;
        this.text = text;
        this.onClick = onClick;
    }

    /**
     * Kind 0: the same argument order as kind 2 plus a trailing int, which is what selects this
     * constructor.
     */
    public SectionComposable(String text, Z3.a_2 onClick, int flags) {
        kind = 0;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        String currentText = text;
        L3.n_2 unit = L3.n_2.a;
        switch (kind) {
            case 0:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = R.d_2.S(1);
                    SentinelComponents.LabeledAction(currentText, this.onClick, composer, changed);
                    return unit;
                }
            case 1:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    // Kinds 1 and 2 skip output when changedArg & 3 equals 2 and composer.x()
                    // returns true, as with 2 or 6. They never skip for 0, 1 or 3.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        y.K contentPadding = O.s_2.a;
                        // The colors come from AppColors.error and AppColors.onError, and the
                        // label is built from the current text through LabelContent on every run.
                        O.r_2 buttonColors = O.s_2.a(AppColors.error, AppColors.onError, 0L, 0L, composer, 12);
                        Z.a_2 label = Z.f_2.b(-962847165, new LabelContent(currentText, 3), composer);
                        O.t0_2.b(this.onClick, null, false, null, buttonColors, null, null, null, null, label, composer, 805306368, 494);
                    }
                    return unit;
                }
            default:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        d0.m_2 modifier = d0.m_2.a;
                        // Row with 14 padding, vertically centered: the text on the left, the
                        // button after it.
                        d0.p_2 rowPadding = androidx.compose.foundation.layout.a_2.g(modifier, 14);
                        d0.g_2 centerVertically = d0.b_2.u;
                        y.P_2 rowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        R.i0_2 rowLocals = composer.m();
                        d0.p_2 rowModifier = d0.a_2.c(composer, rowPadding);
                        C0.j.a.getClass();
                        C0.n_2 constructor = C0.i_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, C0.i_2.e, rowPolicy);
                        R.d_2.P(composer, C0.i_2.d, rowLocals);
                        C0.h_2 setHash = C0.i_2.f;
                        if (composer.O || !a4.i_2.a(composer.G(), rowHash)) {
                            b1.a_2.p(rowHash, composer, rowHash, setHash);
                        }
                        R.d_2.P(composer, C0.i_2.c, rowModifier);
                        y.Q_2 rowScope = y.Q_2.a;
                        long secondaryText = AppColors.textSecondary;
                        // Only the text gets the y.Q_2.a row-scope modifier; the button that
                        // follows has none.
                        d0.p_2 weighted = y.Q_2.a(rowScope, modifier);
                        long textSize = a.a_2.T(12);
                        O.u2_2.b(text, weighted, secondaryText, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                        Z.a_2 buttonContent = PaymentComposables.actionButtonContent;
                        O.t0_2.k(this.onClick, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                        // Closes the row opened by composer.T() above.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
