package app.vpn.ui;

/** Recomposes one copyable payment field (PaymentComposables.WalletRouteContent). */
public final class CopyFieldRestart implements Z3.e_2 {
    public final int changed;
    public final int kind;
    public final String title;
    public final String value;

    public CopyFieldRestart(int changed, int kind, String title, String value) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        PaymentComposables.WalletRouteContent(this.title, this.value, (R.p_2) composer, R.d_2.S(this.changed | 1));
        return L3.n_2.a;
    }
}
