/*
 * The constructor used decides what f draws. Kind 0 builds two nested layout nodes inline: a row
 * holding content, passed to O.t0_2.f, followed by a weighted column with the label and value
 * strings. The value is drawn with Palette.secondaryTextColor and size a.a_2.T(11). Kind 1
 * forwards the same label, value and content to MainComposables.HeaderRow with a fixed mask. Both
 * kinds return L3.n_2.a.
 */
package app.vpn.ui;

import theme.Palette;

public final class HeaderRowLambda implements Z3.e_2 {
    public final Z3.a_2 content;
    public final int kind;
    public final String label;
    public final String value;

    /**
     * The content-first argument order gives kind 0, the inline row.
     */
    public HeaderRowLambda(Z3.a_2 content, String label, String value) {
        this.kind = 0;
        this.content = content;
        this.label = label;
        this.value = value;
    }

    /**
     * The label-first argument order gives kind 1, the HeaderRow forwarder.
     */
    public HeaderRowLambda(String label, String value, Z3.a_2 content, int flags) {
        this.kind = 1;
        this.label = label;
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        R.p_2 composer;
        switch (kind) {
            case 0:
                composer = (R.p_2) composerObj;
                // Same skip test as the other callbacks here: if the low two bits equal 2 and
                // composer.x() is true, only composer.L() runs.
                if ((((Integer) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d0.m_2 modifier = d0.m_2.a;
                    d0.p_2 fill = androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, 2, 1);
                    d0.g_2 vertical = d0.b_2.u;
                    y.P_2 rowPolicy = y.O_2.a(y.j.a, vertical, composer, 48);
                    int rowKeyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, fill);
                    C0.j.a.getClass();
                    C0.n_2 factory = C0.i_2.b;
                    // First of two composer.T() calls. Each is matched by one of the two
                    // composer.p(true) calls at the end, and the inner one belongs to the column.
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    // The setters are kept in locals so the column node below applies them in the
                    // same order: policy, local map, key hash, modifier.
                    C0.h_2 setPolicy = C0.i_2.e;
                    R.d_2.P(composer, setPolicy, rowPolicy);
                    C0.h_2 setMap = C0.i_2.d;
                    R.d_2.P(composer, setMap, localMap);
                    C0.h_2 setHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), rowKeyHash)) {
                        b1.a_2.p(rowKeyHash, composer, rowKeyHash, setHash);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    R.d_2.P(composer, setModifier, materialized);
                    y.Q_2 scope = y.Q_2.a;
                    Z.a_2 icon = PaymentComposables.iconContent;
                    // content is emitted before the column, together with
                    // PaymentComposables.iconContent.
                    O.t0_2.f(content, null, false, null, icon, composer, 196608, 30);
                    // The column's modifier comes from y.Q_2.a applied to the row scope and the
                    // bare base modifier, not to the filled modifier built for the row.
                    d0.p_2 weighted = y.Q_2.a(scope, modifier);
                    y.t_2 columnPolicy = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int columnKeyHash = composer.P;
                    R.i0_2 columnLocalMap = composer.m();
                    d0.p_2 columnMaterialized = d0.a_2.c(composer, weighted);
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setPolicy, columnPolicy);
                    R.d_2.P(composer, setMap, columnLocalMap);
                    if (composer.O || !a4.i_2.a(composer.G(), columnKeyHash)) {
                        b1.a_2.p(columnKeyHash, composer, columnKeyHash, setHash);
                    }
                    R.d_2.P(composer, setModifier, columnMaterialized);
                    L0.I_2 style = ((O.z2_2) composer.k(O.A2_2.a)).g;
                    // label uses style g from composer.k(O.A2_2.a); the value line below takes a
                    // color and a size instead of a style.
                    O.u2_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55294);
                    long valueColor = Palette.secondaryTextColor;
                    long valueSize = a.a_2.T(11);
                    O.u2_2.b(this.value, null, valueColor, valueSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
                    // These are two closes for the two composer.T() calls; removing either leaves
                    // the row or the column unmatched.
                    composer.p(true);
                    composer.p(true);
                }
                return L3.n_2.a;
            default:
                composer = (R.p_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed = R.d_2.S(1);
                MainComposables.HeaderRow(this.label, this.value, this.content, composer, changed);
                return L3.n_2.a;
        }
    }
}
