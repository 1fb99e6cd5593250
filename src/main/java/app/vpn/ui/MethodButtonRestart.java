/*
 * Holds every argument of one PaymentMethodButton call so the same call can be made again with a
 * new composer.
 */
package app.vpn.ui;

/** Calls PaymentComposables.PaymentMethodButton again with the captured values. */
public final class MethodButtonRestart implements Z3.e_2 {
    public final String chain;
    public final boolean enabled;
    public final Z3.a_2 onClick;
    public final d0.p_2 modifier;
    public final int changed;
    public final int defaults;

    public MethodButtonRestart(String chain, boolean enabled, Z3.a_2 onClick, d0.p_2 modifier, int changed, int defaults) {
        this.chain = chain;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The stored changed value is passed with its lowest bit set, through R.d_2.S, while
        // defaults goes through as stored. The integer passed to f is unboxed, but its value is
        // not used.
        PaymentComposables.PaymentMethodButton(this.chain, this.enabled, this.onClick, this.modifier, (R.p_2) composer, R.d_2.S(this.changed | 1), this.defaults);
        return L3.n_2.a;
    }
}
