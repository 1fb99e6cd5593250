/*
 * Draws one icon inside a layout. If changed's low two bits equal 2 and composer.x() is true, only
 * composer.L() runs and nothing is drawn. Otherwise ClaimScreens.layout opens with a 1.0f fill
 * fraction, the icon is emitted with color and a null third argument, and ClaimScreens.end closes
 * the layout after it.
 */
package app.vpn.ui;

/**
 * The badge content of the recovery-phrase rows (RecoveryPhraseContent, modes 0 and 1): the row's
 * icon centred in its badge, tinted with the row's colour.
 */
public final class ColoredImageLambda implements Z3.e_2 {
    public final q0.f_2 icon;
    public final long color;
    public final int mode;

    public ColoredImageLambda(q0.f_2 icon, long color, int mode) {
        this.icon = icon;
        this.color = color;
        this.mode = mode;
    }

    @Override
    public final Object f(Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return L3.n_2.a;
        }
        ClaimScreens.layout(composer, y.o_2.e(d0.b_2.o, false), androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0f));
        ClaimScreens.icon(composer, this.icon, null, this.color);
        ClaimScreens.end(composer);
        return L3.n_2.a;
    }
}
