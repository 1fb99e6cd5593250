/*
 * Calls ClaimScreens.LabeledRow again with the stored label, value and defaults when it is invoked
 * with a composer. The incoming int is unboxed and ignored. The stored mask gets bit 1 set and is
 * passed through R.d_2.S before the call.
 */
package app.vpn.ui;

public final class TextRowWrapper implements Z3.e_2 {
    public final String label;
    public final String value;
    public final int changed;
    public final int defaults;

    public TextRowWrapper(int changed, int defaults, String label, String value) {
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = R.d_2.S(this.changed | 1);
        ClaimScreens.LabeledRow(this.label, this.value, composer, updatedChanged, this.defaults);
        return L3.n_2.a;
    }
}
