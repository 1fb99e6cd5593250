/*
 * Captures every argument of a ClaimScreens.screenLayout call, so the same layout can be emitted
 * again later by invoking f with a composer. No logic sits between the stored values and the call.
 */
package app.vpn.ui;

public final class LayoutContent implements Z3.e_2 {
    public final int $$changed;
    public final Z3.a_2 $bottom;
    public final Z3.a_2 $body;
    public final app.vpn.VeilDvpnUiState $footer;
    public final Z3.a_2 $header;
    public final Z3.c_2 $leading;
    public final y.K $modifier;
    public final Z3.c_2 $trailing;
    public final Z3.a_2 $onAction;
    public final Z3.c_2 $onSelect;

    public LayoutContent(app.vpn.VeilDvpnUiState footer, y.K modifier, Z3.a_2 header, Z3.a_2 body, Z3.a_2 onAction, Z3.c_2 leading, Z3.c_2 trailing, Z3.c_2 onSelect, Z3.a_2 bottom, int changed) {
        this.$footer = footer;
        this.$modifier = modifier;
        this.$header = header;
        this.$body = body;
        this.$onAction = onAction;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$onSelect = onSelect;
        this.$bottom = bottom;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments are passed in constructor order, starting with the state stored in $footer.
        // The changed flags go through R.d_2.S with bit 0 set.
        ClaimScreens.screenLayout(this.$footer, this.$modifier, this.$header, this.$body, this.$onAction, this.$leading, this.$trailing, this.$onSelect, this.$bottom, (R.p_2) obj, R.d_2.S(this.$$changed | 1));
        return L3.n_2.a;
    }
}
