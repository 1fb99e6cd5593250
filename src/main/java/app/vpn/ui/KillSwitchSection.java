/*
 * Renders a settings row for the kill-switch option, or hands the same inputs to
 * ClaimScreens.KillSwitchRow, depending on which constructor built the object. The variant field
 * is fixed at construction and picks the branch inside f. In variant 0, f opens a row and places,
 * in order, the maxWords icon tinted with neutralColor, a spacer, a weighted column holding the
 * title and description, another spacer, and the toggle driven by checked and content. The row and
 * the column are each opened with composer.T() and closed by a later composer.p(true), so these
 * calls must stay nested in this order.
 */
package app.vpn.ui;

import theme.VpnColors;

public final class KillSwitchSection implements Z3.e_2 {
    /**
     * The four-argument constructor sets this to 0 and the five-argument one sets it to 1; f
     * treats any value other than 0 the same as 1.
     */
    public final int variant;
    public final q0.f_2 maxWords;
    public final long neutralColor;
    /**
     * checked and content go unchanged to the toggle call in variant 0 and to KillSwitchRow in the
     * other variant.
     */
    public final boolean checked;
    public final Z3.c_2 content;

    /**
     * Builds variant 0, whose whole layout is emitted directly inside f.
     */
    public KillSwitchSection(q0.f_2 maxWords, long neutralColor, boolean checked, Z3.c_2 content) {
        this.variant = 0;
        this.maxWords = maxWords;
        this.neutralColor = neutralColor;
        this.checked = checked;
        this.content = content;
    }

    // Restart variant; the int only selects this overload
    public KillSwitchSection(q0.f_2 maxWords, long neutralColor, boolean checked, Z3.c_2 content, int overload) {
        this.variant = 1;
        this.maxWords = maxWords;
        this.neutralColor = neutralColor;
        this.checked = checked;
        this.content = content;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // Both branches return this same unit object.
        L3.n_2 unit = L3.n_2.a;
        switch (this.variant) {
            case 0:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    // When the low two bits of changedArg equal 2 and composer.x() returns true,
                    // only composer.L() runs and nothing is laid out; any other flag value, such
                    // as 0 or 3, draws the whole row. changedArg must be an Integer or the cast
                    // throws ClassCastException.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        d0.m_2 companion = d0.m_2.a;
                        d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(companion, 16, 14);
                        d0.g_2 centerVertically = d0.b_2.u;
                        y.P_2 rowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                        // rowKey is captured from composer.P before composer.T(), and it is this
                        // value that is later compared with composer.G().
                        int rowKey = composer.P;
                        R.i0_2 rowLocalMap = composer.m();
                        d0.p_2 rowModifier = d0.a_2.c(composer, paddedModifier);
                        C0.n_2 nodeFactory = C0.i_2.b;
                        composer.T();
                        // composer.O chooses between creating a node through nodeFactory and
                        // calling composer.c0(); the same flag also forces the key write below.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        C0.h_2 setMeasurePolicy = C0.i_2.e;
                        R.d_2.P(composer, setMeasurePolicy, rowPolicy);
                        C0.h_2 setLocalMap = C0.i_2.d;
                        R.d_2.P(composer, setLocalMap, rowLocalMap);
                        C0.h_2 setCompositeKey = C0.i_2.f;
                        // The composite key is written only when composer.O is set or
                        // a4.i_2.a(composer.G(), rowKey) returns false; otherwise the write is
                        // skipped.
                        if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(rowKey))) {
                            b1.a_2.p(rowKey, composer, rowKey, setCompositeKey);
                        }
                        C0.h_2 setModifier = C0.i_2.c;
                        R.d_2.P(composer, setModifier, rowModifier);
                        y.Q_2 rowScope = y.Q_2.a;
                        // The leading icon is built from maxWords and tinted with neutralColor.
                        O.l0_2.a(this.maxWords, null, null, this.neutralColor, composer, 48, 4);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(13));
                        // weightedModifier is derived from rowScope and becomes the modifier of
                        // the text column.
                        d0.p_2 weightedModifier = y.Q_2.a(rowScope, companion);
                        y.t_2 columnPolicy = y.r_2.a(y.j.c, d0.b_2.w, composer, 0);
                        int columnKey = composer.P;
                        R.i0_2 columnLocalMap = composer.m();
                        d0.p_2 columnModifier = d0.a_2.c(composer, weightedModifier);
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, columnPolicy);
                        R.d_2.P(composer, setLocalMap, columnLocalMap);
                        if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(columnKey))) {
                            b1.a_2.p(columnKey, composer, columnKey, setCompositeKey);
                        }
                        R.d_2.P(composer, setModifier, columnModifier);
                        // The title uses the primary text color, while the description below uses
                        // secondaryColor, which is also passed as the fifth argument of
                        // switchColors.
                        O.u2_2.b("Kill Switch", null, VpnColors.textPrimary, 0L, Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                        long secondaryColor = VpnColors.textSecondary;
                        O.u2_2.b("Block IPv4, IPv6 and DNS traffic whenever the VPN is disconnected", null, secondaryColor, a.a_2.T(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        // This balances the composer.T() of the text column, so the spacer and
                        // toggle that follow belong to the row.
                        composer.p(true);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(10));
                        long checkedThumb = VpnColors.switchThumb;
                        long checkedTrack = VpnColors.accent;
                        long uncheckedTrack = VpnColors.divider;
                        // transparent fills both the third and the eleventh argument of
                        // switchColors.
                        long transparent = k0.u_2.f;
                        float switchTokens = Q.t_2.a;
                        R.N0_2 localColorScheme = O.P_2.a;
                        // Switch colors: checked, unchecked, then disabled variants
                        O.n2_2 switchColors = new O.n2_2(checkedThumb, checkedTrack, transparent, O.P_2.d(11, composer), secondaryColor, uncheckedTrack, O.P_2.d(24, composer), O.P_2.d(39, composer), k0.K.m(k0.u_2.b(1.0F, O.P_2.d(35, composer)), ((O.N_2) composer.k(localColorScheme)).p), k0.K.m(k0.u_2.b(0.12F, O.P_2.d(18, composer)), ((O.N_2) composer.k(localColorScheme)).p), transparent, k0.K.m(k0.u_2.b(0.38F, O.P_2.d(18, composer)), ((O.N_2) composer.k(localColorScheme)).p), k0.K.m(k0.u_2.b(0.38F, O.P_2.d(18, composer)), ((O.N_2) composer.k(localColorScheme)).p), k0.K.m(k0.u_2.b(0.12F, O.P_2.d(39, composer)), ((O.N_2) composer.k(localColorScheme)).p), k0.K.m(k0.u_2.b(0.12F, O.P_2.d(18, composer)), ((O.N_2) composer.k(localColorScheme)).p), k0.K.m(k0.u_2.b(0.38F, O.P_2.d(39, composer)), ((O.N_2) composer.k(localColorScheme)).p));
                        // The toggle gets checked and content exactly as stored at construction,
                        // because this object keeps no other state.
                        androidx.compose.material3.a_2.a(this.checked, this.content, null, false, switchColors, composer, 0);
                        // This closes the row opened before the icon; without it, the composer.T()
                        // for the row would be left unbalanced.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Variant 1 delegates to KillSwitchRow with all four fields, and its last
                    // argument is R.d_2.S(3505) whatever changedArg holds.
                    ClaimScreens.KillSwitchRow(this.maxWords, this.neutralColor, this.checked, this.content, composer, R.d_2.S(3505));
                    return unit;
                }
        }
    }
}
