/*
 * List item that draws its text in one call. For kind 1, the colour comes from the composer; other
 * kinds pass 0L.
 */
package app.vpn.ui;

/** A list item with one line of text: kind 1 is an error (the NFTs could not be loaded). */
public final class SlotContentLambda implements Z3.f_2 {
    public final String text;
    public final int kind;

    public SlotContentLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        R.p_2 composer = (R.p_2) composerObj;
        a4.i_2.e((z.b_2) scope, "$this$item");
        // When changed masked with 17 equals 16 and composer.x() returns true, composer.L() is
        // called instead of drawing.
        if ((((Integer) changedObj).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // Only kind 1 reads the colour field w from the value returned by composer.k(O.P_2.a).
            // Every other kind passes 0L in that position.
            O.u2_2.b(this.text, null, this.kind == 1 ? ((O.N_2) composer.k(O.P_2.a)).w : 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return L3.n_2.a;
    }
}
