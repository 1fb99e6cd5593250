/*
 * Renders the text shown inside a button, with the constructor's kind choosing one of two
 * variants. Each variant either skips, when the change flags and composer.x() allow it, or emits
 * one of two groups. While isLoading is set, the group holds a call to O.B1_2.a, a spacer of 8 and
 * a fixed progress text. Otherwise it shows "Confirm and pay" or "Review", depending on a boolean
 * read from orderState.
 */
package app.vpn.ui;

public final class ButtonLabelContent implements Z3.f_2 {
    public final int kind;
    public final boolean isLoading;
    public final R.Y_2 orderState;

    public ButtonLabelContent(boolean isLoading, R.Y_2 orderState, int kind) {
        this.kind = kind;
        this.isLoading = isLoading;
        this.orderState = orderState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Only kind 0 takes the first variant, which reads orderState through unwrapBoolean and
        // says "Confirming"; every other kind uses readBoolean and "Creating route".
        switch (this.kind) {
            case 0:
                {
                    y.Q_2 rowScope = (y.Q_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changedFlags = (Integer) obj3;
                    a4.i_2.e(rowScope, "$this$Button");
                    // Skipping needs bit 0x10 set and bit 0x01 clear, as well as composer.x(). For
                    // example, flags 16 can skip, while 17 or 0 always recompose.
                    if ((changedFlags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else if (this.isLoading) {
                        // Each branch opens its group with its own integer key and closes it with
                        // p(false), so the loading and idle branches never share a group.
                        composer.Q(1632326912);
                        O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 18));
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                        O.u2_2.b("Confirming", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        composer.p(false);
                    } else {
                        composer.Q(1632533682);
                        // The label depends only on the boolean read from orderState, so a true
                        // value shows "Confirm and pay" and a false one "Review".
                        O.u2_2.b(ClaimScreens.unwrapBoolean(this.orderState) ? "Confirm and pay" : "Review", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.p(false);
                    }
                    return L3.n_2.a;
                }
            default:
                {
                    y.Q_2 rowScope = (y.Q_2) obj;
                    R.p_2 composer = (R.p_2) obj2;
                    int changedFlags = (Integer) obj3;
                    a4.i_2.e(rowScope, "$this$Button");
                    if ((changedFlags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else if (this.isLoading) {
                        composer.Q(1893009173);
                        O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 18));
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                        O.u2_2.b("Creating route", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        composer.p(false);
                    } else {
                        composer.Q(1893219787);
                        O.u2_2.b(ClaimScreens.readBoolean(this.orderState) ? "Confirm and pay" : "Review", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.p(false);
                    }
                    return L3.n_2.a;
                }
        }
    }
}
