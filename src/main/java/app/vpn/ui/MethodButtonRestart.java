package app.vpn.ui;

/** Recomposes one payment button (PaymentComposables.PaymentMethodButton). */
public final class MethodButtonRestart implements Z3.e_2 {
    public final String label;
    public final boolean enabled;
    public final Z3.a_2 onClick;
    public final d0.p_2 modifier;
    public final int changed;
    public final int defaults;

    public MethodButtonRestart(String label, boolean enabled, Z3.a_2 onClick, d0.p_2 modifier, int changed, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        PaymentComposables.PaymentMethodButton(this.label, this.enabled, this.onClick, this.modifier, (R.p_2) composer,
                R.d_2.S(this.changed | 1), this.defaults);
        return L3.n_2.a;
    }
}
