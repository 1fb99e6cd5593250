package app.vpn.ui;

/** A payment button's label (kind 0): its text, semi-bold. */
public final class ButtonLabel implements Z3.f_2 {
    public final String text;
    public final int kind;

    public ButtonLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            O.u2_2.b(this.text, null, 0L, 0L, Q0.k_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131070);
        }
        return L3.n_2.a;
    }
}
