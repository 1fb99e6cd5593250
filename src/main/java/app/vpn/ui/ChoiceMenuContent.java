package app.vpn.ui;

/** Inside one payment choice: the asset's logo, the choice's title and its explanation. */
public final class ChoiceMenuContent implements Z3.f_2 {
    public final String asset;
    public final String title;
    public final String message;
    public final int kind;

    public ChoiceMenuContent(String asset, String title, String message, int kind) {
        this.asset = asset;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        R.p_2 composer = (R.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            PaymentComposables.PaymentChainLogo(this.asset, composer, 0);
            O.u2_2.b(this.title, null, 0L, 0L, Q0.k_2.p, 0L, null, 0L, 0, false, 0, 0, ((O.z2_2) composer.k(O.A2_2.a)).i,
                    composer, 196608, 0, 65502);
            if (this.message != null) {
                O.u2_2.b(this.message, null, ((O.N_2) composer.k(O.P_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((O.z2_2) composer.k(O.A2_2.a)).l, composer, 0, 0, 65530);
            }
        }
        return L3.n_2.a;
    }
}
