/*
 * Draws one of several list rows from a title, a subtitle and a colour, choosing the layout by
 * mode. Modes 0, 1 and 3 build a row inline, with an icon, a two-line text column and a trailing
 * chevron. Mode 2 delegates to ClaimScreens.showLabeledRow, and every other mode delegates to
 * ClaimScreens.showNodeInfo. Four constructors fill the same fields. style and subtitle hold an
 * icon and a String in modes 0 to 3, but an ActiveSentinelSession and a VpnLocation in mode 4. f
 * casts them back according to mode.
 */
package app.vpn.ui;

public final class RecoveryPhraseContent implements Z3.e_2 {

    /**
     * Selects the branch in f. Only 0, 1, 2 and 3 have their own cases; every other value reaches
     * the default branch, which expects a session and a location.
     */
    public final int mode;
    public final long color;
    /**
     * Holds a q0.f_2 icon in modes 0 to 3 and an ActiveSentinelSession for the session
     * constructor. f casts it by mode, so a mismatch throws ClassCastException.
     */
    public final Object style;
    public final String title;
    /**
     * Holds a String in modes 0 to 3 and a VpnLocation for the session constructor.
     */
    public final Object subtitle;

    /**
     * The caller chooses the mode here, and it must be 0 to 3. Any other value sends the icon and
     * String to the default branch, which casts them to the session and location types and throws
     * ClassCastException.
     */
    public RecoveryPhraseContent(long color, q0.f_2 icon, String title, String subtitle, int mode) {
        this.mode = mode;
        this.color = color;
        this.style = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Fixes mode at 4, so f always takes the default branch and passes these values to
     * ClaimScreens.showNodeInfo.
     */
    public RecoveryPhraseContent(String title, app.sentinel.ActiveSentinelSession session, app.vpn2.VpnLocation location, long color, int flags) {
        this.mode = 4;
        this.title = title;
        this.style = session;
        this.subtitle = location;
        this.color = color;
    }

    /**
     * Fixes mode at 3: a plain tinted icon, a title coloured by the highlight rule and a small
     * subtitle.
     */
    public RecoveryPhraseContent(q0.f_2 icon, long color, String title, String subtitle) {
        this.mode = 3;
        this.style = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Fixes mode at 2, so f hands these values straight to ClaimScreens.showLabeledRow.
     */
    public RecoveryPhraseContent(q0.f_2 icon, String title, String subtitle, long color, int flags) {
        this.mode = 2;
        this.style = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.mode;
        R.p_2 composer = (R.p_2) obj;
        switch (i) {
            case 0:
                // The row is skipped through composer.L() only when the changed bits & 3 equal 2
                // and composer.x() returns true. For example, 2 with x() false still draws, and 0
                // or 3 always draw.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.x()) {
                    d0.m_2 modifier = d0.m_2.a;
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 18);
                    d0.g_2 alignment = d0.b_2.u;
                    y.P_2 rowMeasure = y.O_2.a(y.j.a, alignment, composer, 48);
                    int hashCode = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 constructor = C0.i_2.b;
                    // This branch runs the same set-up twice, first for the outer row and then for
                    // the inner text column. composer.O chooses composer.l(constructor) over
                    // composer.c0(). Then the measure policy, local map, key and modifier are
                    // written through the C0.i_2 setters read once above.
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    C0.h_2 setMeasurePolicy = C0.i_2.e;
                    R.d_2.P(composer, setMeasurePolicy, rowMeasure);
                    C0.h_2 setLocalMap = C0.i_2.d;
                    R.d_2.P(composer, setLocalMap, localMap);
                    C0.h_2 setCompositeKey = C0.i_2.f;
                    // The key setter runs only when composer.O is true or composer.G() differs
                    // from the boxed hashCode taken from composer.P. An equal stored key skips the
                    // write.
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(hashCode))) {
                        b1.a_2.p(hashCode, composer, hashCode, setCompositeKey);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    R.d_2.P(composer, setModifier, materialized);
                    y.Q_2 rowScope = y.Q_2.a;
                    D.d_2 shape = D.e_2.a;
                    long j = this.color;
                    // The badge background is k0.u_2.b applied with factor 0.13F to this.color.
                    // The icon inside receives the unchanged colour through ColoredImageLambda
                    // with flag 0. Mode 1 uses 0.12F and flag 1 instead.
                    long background = k0.u_2.b(0.13F, j);
                    O.m2_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 46), shape, background, 0L, 0.0F, 0.0F, null,
                            Z.f_2.b(1525473971, new ColoredImageLambda((q0.f_2) this.style, j, 0), composer), composer, 12582918, 120);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(14));
                    // The column's modifier is built from the row scope y.Q_2.a and the plain
                    // modifier, after a width-14 spacer that separates it from the 46-sized badge.
                    d0.p_2 columnModifier = y.Q_2.a(rowScope, modifier);
                    y.t_2 columnMeasure = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int hashCode2 = composer.P;
                    R.i0_2 localMap2 = composer.m();
                    d0.p_2 materialized2 = d0.a_2.c(composer, columnModifier);
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setMeasurePolicy, columnMeasure);
                    R.d_2.P(composer, setLocalMap, localMap2);
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(hashCode2))) {
                        b1.a_2.p(hashCode2, composer, hashCode2, setCompositeKey);
                    }
                    R.d_2.P(composer, setModifier, materialized2);
                    composer.Q(1567045341);
                    composer.p(false);
                    R.N0_2 typography = O.A2_2.a;
                    // The title and subtitle styles come from fields h and k of the typography
                    // read through composer.k(O.A2_2.a), so they follow that provided value rather
                    // than fixed sizes.
                    L0.I_2 textStyle = ((O.z2_2) composer.k(typography)).h;
                    O.u2_2.b(this.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, textStyle, composer, 0, 3120, 55294);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                    L0.I_2 textStyle2 = ((O.z2_2) composer.k(typography)).k;
                    long secondary = e2.AppColors.textSecondary;
                    // The subtitle is drawn in textSecondary, and the same value also tints the
                    // trailing chevron below.
                    O.u2_2.b((String) this.subtitle, null, secondary, 0L, null, 0L, null, 0L, 2, false, 3, 0, textStyle2, composer, 384, 3120, 55290);
                    composer.p(true);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                    // Only mode 0 gives the chevron a size-24 modifier and an 8 spacer before it.
                    // Modes 1 and 3 pass null for the modifier, with flag 4.
                    O.l0_2.a(X1.AppIcons.chevronRight(), null, androidx.compose.foundation.layout.c_2.i(modifier, 24), secondary, composer, 3504, 0);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
            case 1:
                // This row is the same as mode 0 except that the background factor is 0.12F and
                // there are no spacers between the texts or before the chevron. The title is also
                // set in weight Q0.k_2.o, and the subtitle is sized through a.a_2.T(12) instead of
                // the typography styles.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.x()) {
                    d0.m_2 modifier = d0.m_2.a;
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 18);
                    d0.g_2 alignment = d0.b_2.u;
                    y.P_2 rowMeasure = y.O_2.a(y.j.a, alignment, composer, 48);
                    int hashCode = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 constructor = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    C0.h_2 setMeasurePolicy = C0.i_2.e;
                    R.d_2.P(composer, setMeasurePolicy, rowMeasure);
                    C0.h_2 setLocalMap = C0.i_2.d;
                    R.d_2.P(composer, setLocalMap, localMap);
                    C0.h_2 setCompositeKey = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(hashCode))) {
                        b1.a_2.p(hashCode, composer, hashCode, setCompositeKey);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    R.d_2.P(composer, setModifier, materialized);
                    y.Q_2 rowScope = y.Q_2.a;
                    D.d_2 shape = D.e_2.a;
                    long j = this.color;
                    long background = k0.u_2.b(0.12F, j);
                    O.m2_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 46), shape, background, 0L, 0.0F, 0.0F, null,
                            Z.f_2.b(1080419210, new ColoredImageLambda((q0.f_2) this.style, j, 1), composer), composer, 12582918, 120);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(14));
                    d0.p_2 columnModifier = y.Q_2.a(rowScope, modifier);
                    y.t_2 columnMeasure = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int hashCode2 = composer.P;
                    R.i0_2 localMap2 = composer.m();
                    d0.p_2 materialized2 = d0.a_2.c(composer, columnModifier);
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setMeasurePolicy, columnMeasure);
                    R.d_2.P(composer, setLocalMap, localMap2);
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(hashCode2))) {
                        b1.a_2.p(hashCode2, composer, hashCode2, setCompositeKey);
                    }
                    R.d_2.P(composer, setModifier, materialized2);
                    Q0.k_2 fontWeight = Q0.k_2.o;
                    O.u2_2.b(this.title, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    long secondary = e2.AppColors.textSecondary;
                    long fontSize = a.a_2.T(12);
                    O.u2_2.b((String) this.subtitle, null, secondary, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.p(true);
                    O.l0_2.a(X1.AppIcons.chevronRight(), null, null, secondary, composer, 3120, 4);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
            case 2: {
                ((Integer) obj2).getClass();
                // The incoming Integer is only cast, which throws on null. Its value is dropped,
                // and R.d_2.S(3121) is passed on instead.
                int changed = R.d_2.S(3121);
                ClaimScreens.showLabeledRow((q0.f_2) this.style, this.title, (String) this.subtitle, this.color, composer, changed);
                return L3.n_2.a;
            }
            case 3:
                // This row differs from mode 1 in its padding of 16 instead of 18, and in drawing
                // the icon directly, tinted by this.color, followed by a 13 spacer instead of a
                // coloured badge. The text column and chevron are the same.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.x()) {
                    d0.m_2 modifier = d0.m_2.a;
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                    d0.g_2 alignment = d0.b_2.u;
                    y.P_2 rowMeasure = y.O_2.a(y.j.a, alignment, composer, 48);
                    int hashCode = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 constructor = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    C0.h_2 setMeasurePolicy = C0.i_2.e;
                    R.d_2.P(composer, setMeasurePolicy, rowMeasure);
                    C0.h_2 setLocalMap = C0.i_2.d;
                    R.d_2.P(composer, setLocalMap, localMap);
                    C0.h_2 setCompositeKey = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(hashCode))) {
                        b1.a_2.p(hashCode, composer, hashCode, setCompositeKey);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    R.d_2.P(composer, setModifier, materialized);
                    y.Q_2 rowScope = y.Q_2.a;
                    q0.f_2 icon = (q0.f_2) this.style;
                    long j = this.color;
                    O.l0_2.a(icon, null, null, j, composer, 48, 4);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(13));
                    d0.p_2 columnModifier = y.Q_2.a(rowScope, modifier);
                    y.t_2 columnMeasure = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int hashCode2 = composer.P;
                    R.i0_2 localMap2 = composer.m();
                    d0.p_2 materialized2 = d0.a_2.c(composer, columnModifier);
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setMeasurePolicy, columnMeasure);
                    R.d_2.P(composer, setLocalMap, localMap2);
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(hashCode2))) {
                        b1.a_2.p(hashCode2, composer, hashCode2, setCompositeKey);
                    }
                    R.d_2.P(composer, setModifier, materialized2);
                    Q0.k_2 fontWeight = Q0.k_2.o;
                    long highlight = e2.AppColors.highlight;
                    // The title takes the icon colour only when the icon uses the highlight colour.
                    long titleColor = !k0.u_2.c(j, highlight) ? e2.AppColors.textPrimary : highlight;
                    O.u2_2.b(this.title, null, titleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    long secondary = e2.AppColors.textSecondary;
                    long fontSize = a.a_2.T(12);
                    O.u2_2.b((String) this.subtitle, null, secondary, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.p(true);
                    O.l0_2.a(X1.AppIcons.chevronRight(), null, null, secondary, composer, 3120, 4);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return L3.n_2.a;
            default: {
                ((Integer) obj2).getClass();
                // This follows the same pattern as mode 2, with R.d_2.S(3079). style and subtitle
                // are cast to ActiveSentinelSession and VpnLocation, so only objects from the
                // session constructor fit here.
                int changed = R.d_2.S(3079);
                ClaimScreens.showNodeInfo(this.title, (app.sentinel.ActiveSentinelSession) this.style, (app.vpn2.VpnLocation) this.subtitle, this.color, composer, changed);
                return L3.n_2.a;
            }
        }
    }
}
