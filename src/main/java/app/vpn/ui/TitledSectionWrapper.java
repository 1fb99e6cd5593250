/*
 * Calls PaymentComposables.PaymentChoiceMenu again with the stored title, subtitle, caption,
 * enabled flag and click action when it is invoked with a composer. The second argument is unboxed
 * and ignored. The mask captured at construction gets bit 1 set and goes through R.d_2.S, so every
 * invocation passes on the same adjusted mask.
 */
package app.vpn.ui;

public final class TitledSectionWrapper implements Z3.e_2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean enabled;
    public final Z3.a_2 onClick;
    public final int changed;

    public TitledSectionWrapper(String title, String subtitle, String caption, boolean enabled, Z3.a_2 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = R.d_2.S(this.changed | 1);
        PaymentComposables.PaymentChoiceMenu(this.title, this.subtitle, this.caption, this.enabled, this.onClick, composer, updatedChanged);
        return L3.n_2.a;
    }
}
