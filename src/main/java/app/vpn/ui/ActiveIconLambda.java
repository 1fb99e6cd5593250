/*
 * Draws the subscription card's badge. When the low two bits of changed equal 2 and composer.x()
 * is true, it calls composer.L() and returns without drawing. Otherwise it opens a box that fills
 * its parent, draws the premium icon in tint with no description, and closes the box.
 */
package app.vpn.ui;

/** The subscription card's badge content (SubscriptionScreen, kind 1): the plan icon in the card's tint. */
public final class ActiveIconLambda implements Z3.e_2 {
    public final long tint;
    public final int kind;

    public ActiveIconLambda(long tint, int kind) {
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object changed) {
        R.p_2 composer = (R.p_2) composerObj;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return L3.n_2.a;
        }
        ClaimScreens.layout(composer, y.o_2.e(d0.b_2.o, false), androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0f));
        ClaimScreens.icon(composer, androidx.compose.material.icons.Icons.get("Rounded.WorkspacePremium"), null, this.tint);
        ClaimScreens.end(composer);
        return L3.n_2.a;
    }
}
