/*
 * Renders one of three layouts from a single f call, chosen by kind: 0 and 1 have their own cases,
 * and every other value runs the plan summary branch. The seven fields hold untyped data whose
 * meaning changes per kind. Each branch casts the fields it needs, so a field of the wrong type
 * fails with ClassCastException when f runs, not at construction. All three branches can skip
 * output based on changedArg and composer.x(). Every layout node follows the same open, configure
 * and close sequence with the composer.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

import app.sentinel.NftToken;
import app.sentinel.SentinelPlanDetails;
import app.theme.AppColors;
import app.vpn2.VpnLocation;
import app.vpn2.VpnProtocol;

import java.math.BigInteger;

/**
 * Composable body for the NFT card (kind 0), the VPN location row (kind 1)
 * and the plan payment summary (kind 2).
 */
public final class NftDetailContent implements Z3.e_2 {
    /**
     * Selects the branch in f. Only 0 and 1 are matched directly; 2, which the plan constructor
     * sets, and any other int run the plan summary.
     */
    public final int kind;
    /**
     * Kind 0: nullable image (k0.h_2). Kind 1: VpnLocation. Other kinds: SentinelPlanDetails.
     */
    public final Object subject;
    /**
     * Kind 0: NftToken supplying name and tokenId. Kind 1: subtitle String. Other kinds: total
     * price as a BigInteger.
     */
    public final Object detail;
    /**
     * Kind 0: NftImageLoadState, read only when subject is null. Kind 1: title String. Other
     * kinds: balance as a BigInteger.
     */
    public final Object state;
    /**
     * Kind 0: shows the action button. Kind 1: draws O.B1_2.a in place of the role and protocol
     * labels. Other kinds: ready, which swaps the warning card for a fee note.
     */
    public final boolean primaryFlag;
    /**
     * Kind 0: disables the button and is passed to its label. Kind 1: shows the peer count instead
     * of "Engine pending". Other kinds: price valid, which picks the warning card's text.
     */
    public final boolean secondaryFlag;
    /**
     * Kind 0: the Z3.a_2 run by the button. Kind 1: nullable role String. Other kinds: nullable
     * error message.
     */
    public final Object extra;

    /**
     * Plan summary constructor. Kind is fixed at 2, ready becomes primaryFlag and priceValid
     * becomes secondaryFlag.
     */
    public NftDetailContent(SentinelPlanDetails plan, BigInteger total, BigInteger balance, boolean ready, boolean priceValid, String errorMessage) {
        kind = 2;
        subject = plan;
        this.detail = total;
        this.state = balance;
        this.primaryFlag = ready;
        secondaryFlag = priceValid;
        this.extra = errorMessage;
    }

    /**
     * General constructor, used for kinds 0 and 1. Note that extra comes before secondaryFlag
     * here. Nothing is type-checked at this point; only the casts in f check types.
     */
    public NftDetailContent(Object subject, Object detail, Object state, boolean primaryFlag, Object extra, boolean secondaryFlag, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.state = state;
        this.primaryFlag = primaryFlag;
        this.extra = extra;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        y.Q_2 rowScope = y.Q_2.a;
        L3.n_2 unit = L3.n_2.a;
        Object extra = this.extra;
        boolean secondaryFlag = this.secondaryFlag;
        boolean primaryFlag = this.primaryFlag;
        Object state = this.state;
        Object detail = this.detail;
        Object subject = this.subject;
        // Base modifier that most padding, size and weight chains below start from.
        d0.m_2 modifier = d0.m_2.a;
        // Only 0 and 1 have cases; kind 2 and any unexpected value fall to default.
        switch (kind) {
            case 0:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    // Skip test. With changedArg 6, 6 & 3 = 2, so if composer.x() also returns
                    // true, composer.L() runs and nothing is emitted. With changedArg 1, 1 & 3 =
                    // 1, so the content is always built.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        y.d_2 top = y.j.c;
                        d0.f_2 start = d0.b_2.w;
                        // Outer column holding the image box on top and the text row below it.
                        y.t_2 columnPolicy = y.r_2.a(top, start, composer, 0);
                        int columnHash = composer.P;
                        R.i0_2 columnLocals = composer.m();
                        d0.p_2 columnModifier = d0.a_2.c(composer, modifier);
                        C0.j.a.getClass();
                        C0.n_2 constructor = C0.i_2.b;
                        // Node sequence repeated for every layout in this class: composer.T();
                        // then composer.l(constructor) when composer.O is true, else
                        // composer.c0(); then the measure policy, locals, hash and modifier
                        // setters in that order. Each T() is matched later by exactly one
                        // composer.p(true).
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        C0.h_2 setMeasurePolicy = C0.i_2.e;
                        R.d_2.P(composer, setMeasurePolicy, columnPolicy);
                        C0.h_2 setLocals = C0.i_2.d;
                        R.d_2.P(composer, setLocals, columnLocals);
                        C0.h_2 setHash = C0.i_2.f;
                        // The hash setter runs only when composer.O is true or
                        // a4.i_2.a(composer.G(), columnHash) returns false. Otherwise the stored
                        // hash is left as is.
                        if (composer.O || !a4.i_2.a(composer.G(), columnHash)) {
                            b1.a_2.p(columnHash, composer, columnHash, setHash);
                        }
                        C0.h_2 setModifier = C0.i_2.c;
                        R.d_2.P(composer, setModifier, columnModifier);
                        // Image box: a full-width chain from the base modifier, with
                        // AppColors.surface and k0.K.a passed to
                        // androidx.compose.foundation.a_2.b.
                        d0.p_2 imageBoxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F)), AppColors.surface, k0.K.a);
                        A0.F_2 boxPolicy = y.o_2.e(d0.b_2.o, false);
                        int boxHash = composer.P;
                        R.i0_2 boxLocals = composer.m();
                        d0.p_2 boxModifier = d0.a_2.c(composer, imageBoxModifier);
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, boxPolicy);
                        R.d_2.P(composer, setLocals, boxLocals);
                        if (composer.O || !a4.i_2.a(composer.G(), boxHash)) {
                            b1.a_2.p(boxHash, composer, boxHash, setHash);
                        }
                        R.d_2.P(composer, setModifier, boxModifier);
                        // The placeholder icon is added for every token, before the image or
                        // loading branch. It is sized 42 from the base modifier and tinted with
                        // secondary text color.
                        q0.f_2 placeholderIcon = D2.a_2.A();
                        long secondaryText = AppColors.textSecondary;
                        O.l0_2.a(placeholderIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, 42), secondaryText, composer, 3504, 0);
                        NftToken token = (NftToken) detail;
                        k0.h_2 image = (k0.h_2) subject;
                        // With an image, the image is drawn with token.name and the load state is
                        // not read. With a null image, O.B1_2.a appears only while state.loading
                        // is true; otherwise the box holds only the placeholder.
                        if (image != null) {
                            // Every if/else branch here opens with composer.Q and its own
                            // constant, and both paths reach one shared composer.p(false). A new
                            // branch must keep this pairing.
                            composer.Q(190980992);
                            A0.I_2 contentScale = A0.i_2.b;
                            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            h4.m_2.b(image, token.name, fillMaxSize, contentScale, composer, 24960, 232);
                            composer.p(false);
                        } else {
                            if (((NftImageLoadState) state).loading) {
                                composer.Q(191259093);
                                O.B1_2.a(2, 0, 438, 24, AppColors.primary, 0L, composer,
                                        androidx.compose.foundation.layout.c_2.i(modifier, 30));
                            } else {
                                composer.Q(45652527);
                            }
                            composer.p(false);
                        }
                        // Closes the image box. The next p(true) closes the text column, and the
                        // last two close the row and then the outer column.
                        composer.p(true);
                        // Bottom row: 16 padding, vertically centered, holding the text column,
                        // the optional button and the trailing icon.
                        d0.p_2 rowPadding = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                        d0.g_2 centerVertically = d0.b_2.u;
                        y.P_2 rowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        R.i0_2 rowLocals = composer.m();
                        d0.p_2 rowModifier = d0.a_2.c(composer, rowPadding);
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, rowPolicy);
                        R.d_2.P(composer, setLocals, rowLocals);
                        if (composer.O || !a4.i_2.a(composer.G(), rowHash)) {
                            b1.a_2.p(rowHash, composer, rowHash, setHash);
                        }
                        R.d_2.P(composer, setModifier, rowModifier);
                        // Only the text column gets the y.Q_2.a row-scope modifier; the button and
                        // icon after it use plain sizes.
                        d0.p_2 weighted = y.Q_2.a(rowScope, modifier);
                        y.t_2 textColumnPolicy = y.r_2.a(top, start, composer, 0);
                        int textHash = composer.P;
                        R.i0_2 textLocals = composer.m();
                        d0.p_2 textColumnModifier = d0.a_2.c(composer, weighted);
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, textColumnPolicy);
                        R.d_2.P(composer, setLocals, textLocals);
                        if (composer.O || !a4.i_2.a(composer.G(), textHash)) {
                            b1.a_2.p(textHash, composer, textHash, setHash);
                        }
                        R.d_2.P(composer, setModifier, textColumnModifier);
                        L0.I_2 titleStyle = ((O.z2_2) composer.k(O.A2_2.a)).g;
                        O.u2_2.b(token.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 3120, 55294);
                        // Subtitle line. For example, tokenId 42 gives "Token #42", in 11-size
                        // secondary text.
                        O.u2_2.b("Token #" + token.tokenId, null, secondaryText, a.a_2.T(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                3456, 0, 131058);
                        composer.p(true);
                        // The button appears only when primaryFlag is set. secondaryFlag true both
                        // disables it (enabled = !secondaryFlag) and is passed to the
                        // ActionButtons label.
                        if (primaryFlag) {
                            composer.Q(-1269387821);
                            boolean enabled = !secondaryFlag;
                            y.K contentPadding = O.s_2.a;
                            long accentColor = AppColors.secondary;
                            long baseColor = k0.u_2.g;
                            // 7 & 2 is 2, which is non-zero, so contentColor is baseColor. 7 is
                            // binary 0111, so 7 & 8 is 0 and disabledContentColor is
                            // AppColors.secondary.
                            long contentColor = (7 & 2) != 0 ? baseColor : 0L;
                            long disabledContentColor = (7 & 8) != 0 ? baseColor : accentColor;
                            O.r_2 buttonColors = O.s_2.d((O.N_2) composer.k(O.P_2.a)).a(baseColor, contentColor, baseColor, disabledContentColor);
                            Z.a_2 label = Z.f_2.b(404762153, new ActionButtons(2, secondaryFlag), composer);
                            // extra is cast to Z3.a_2 only inside this branch, so it may hold
                            // anything when primaryFlag is false.
                            O.t0_2.k((Z3.a_2) extra, null, enabled, null, buttonColors, null, label, composer, 805306368, 490);
                            // Fixed gap of 6 between the button and the trailing icon.
                            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(6));
                        } else {
                            composer.Q(-1415822831);
                        }
                        composer.p(false);
                        // The trailing icon in AppColors.primary is added whether or not the
                        // button is shown.
                        O.l0_2.a(c4.a_2.w(), "Open this NFT on Stargaze", null, AppColors.primary, composer, 3120, 4);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    // Same skip test as kind 0.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Row with 15 padding: a flag from location.countryCode, a 13-wide spacer,
                        // a weighted text column, then a 96-wide column aligned with d0.b_2.y.
                        d0.p_2 rowPadding = androidx.compose.foundation.layout.a_2.g(modifier, 15);
                        d0.g_2 centerVertically = d0.b_2.u;
                        y.b_2 horizontalStart = y.j.a;
                        y.P_2 rowPolicy = y.O_2.a(horizontalStart, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        R.i0_2 rowLocals = composer.m();
                        d0.p_2 rowModifier = d0.a_2.c(composer, rowPadding);
                        C0.j.a.getClass();
                        C0.n_2 constructor = C0.i_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        C0.h_2 setMeasurePolicy = C0.i_2.e;
                        R.d_2.P(composer, setMeasurePolicy, rowPolicy);
                        C0.h_2 setLocals = C0.i_2.d;
                        R.d_2.P(composer, setLocals, rowLocals);
                        C0.h_2 setHash = C0.i_2.f;
                        if (composer.O || !a4.i_2.a(composer.G(), rowHash)) {
                            b1.a_2.p(rowHash, composer, rowHash, setHash);
                        }
                        C0.h_2 setModifier = C0.i_2.c;
                        R.d_2.P(composer, setModifier, rowModifier);
                        VpnLocation location = (VpnLocation) subject;
                        // drawCountryFlag gets only the country code, so two locations with the
                        // same code show the same flag.
                        ClaimScreens.drawCountryFlag(location.countryCode, composer, 0);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(13));
                        d0.p_2 weighted = y.Q_2.a(rowScope, modifier);
                        y.d_2 top = y.j.c;
                        y.t_2 columnPolicy = y.r_2.a(top, d0.b_2.w, composer, 0);
                        int columnHash = composer.P;
                        R.i0_2 columnLocals = composer.m();
                        d0.p_2 columnModifier = d0.a_2.c(composer, weighted);
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, columnPolicy);
                        R.d_2.P(composer, setLocals, columnLocals);
                        if (composer.O || !a4.i_2.a(composer.G(), columnHash)) {
                            b1.a_2.p(columnHash, composer, columnHash, setHash);
                        }
                        R.d_2.P(composer, setModifier, columnModifier);
                        // Inner row that holds just the title; state supplies the title text.
                        y.P_2 titleRowPolicy = y.O_2.a(horizontalStart, centerVertically, composer, 48);
                        int titleRowHash = composer.P;
                        R.i0_2 titleRowLocals = composer.m();
                        d0.p_2 titleRowModifier = d0.a_2.c(composer, modifier);
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, titleRowPolicy);
                        R.d_2.P(composer, setLocals, titleRowLocals);
                        if (composer.O || !a4.i_2.a(composer.G(), titleRowHash)) {
                            b1.a_2.p(titleRowHash, composer, titleRowHash, setHash);
                        }
                        R.d_2.P(composer, setModifier, titleRowModifier);
                        L0.I_2 titleStyle = ((O.z2_2) composer.k(O.A2_2.a)).g;
                        O.u2_2.b((String) state, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55294);
                        // This Q/p(false) pair has no content between the two calls.
                        composer.Q(1341097106);
                        composer.p(false);
                        composer.p(true);
                        long secondaryText = AppColors.textSecondary;
                        long subtitleSize = a.a_2.T(11);
                        // detail supplies the subtitle in 11-size secondary text.
                        O.u2_2.b((String) detail, null, secondaryText, subtitleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120,
                                120818);
                        // Transport badges from location.declaredTransports always follow the
                        // subtitle, after a spacer of height 5.
                        composer.Q(-315343050);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 5));
                        SentinelComponents.LocationBadges(location.declaredTransports, composer, 0);
                        composer.p(false);
                        composer.p(true);
                        d0.f_2 end = d0.b_2.y;
                        d0.p_2 statusWidth = androidx.compose.foundation.layout.c_2.m(96);
                        y.t_2 statusPolicy = y.r_2.a(top, end, composer, 48);
                        int statusHash = composer.P;
                        R.i0_2 statusLocals = composer.m();
                        d0.p_2 statusModifier = d0.a_2.c(composer, statusWidth);
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, statusPolicy);
                        R.d_2.P(composer, setLocals, statusLocals);
                        if (composer.O || !a4.i_2.a(composer.G(), statusHash)) {
                            b1.a_2.p(statusHash, composer, statusHash, setHash);
                        }
                        R.d_2.P(composer, setModifier, statusModifier);
                        // primaryFlag replaces the role and protocol labels with O.B1_2.a sized
                        // 20. The peer line below is still evaluated in either case.
                        if (primaryFlag) {
                            composer.Q(-1204422615);
                            O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.i(modifier, 20));
                            composer.p(false);
                        } else {
                            composer.Q(-1204279860);
                            String role = (String) extra;
                            // A null role emits only an empty group. A non-null role gets
                            // AppColors.primary only for the exact string "ENTRY", because equals
                            // is case-sensitive; "entry" or "EXIT" get AppColors.secondary.
                            if (role == null) {
                                composer.Q(-1204259866);
                            } else {
                                composer.Q(-1204259865);
                                O.u2_2.b(role, null, role.equals("ENTRY") ? AppColors.primary : AppColors.secondary, a.a_2.T(10), Q0.k_2.p, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 3));
                            }
                            composer.p(false);
                            VpnProtocol protocol = location.protocol;
                            String protocolLabel = protocol.label;
                            // Protocol color by ordinal: 1 gives primary, 2 info, 4 a fixed k0.K.d
                            // color, 5 secondary and 6 warning; 0, 3 and 7 or above give
                            // secondaryText. Reordering the VpnProtocol constants changes these
                            // colors.
                            int ordinal = protocol.ordinal();
                            O.u2_2.b(protocolLabel, null,
                                    ordinal != 1
                                    ? ordinal != 2
                                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? secondaryText : AppColors.warning : AppColors.secondary
                                    : k0.K.d(4287475711L) : AppColors.info : AppColors.primary, a.a_2.T(11), Q0.k_2.p, 0L, null, 0L, 2,
                                    false, 1, 0, null, composer, 199680, 3120, 120786);
                            composer.p(false);
                        }
                        // The peer line is shown only when i4.h_2.b0(location.remoteAddress)
                        // returns false. With secondaryFlag true, peerCount 3 gives "3 peers" in
                        // secondary text; with it false, "Engine pending" is shown in
                        // AppColors.warning.
                        if (!i4.h_2.b0(location.remoteAddress)) {
                            composer.Q(-1203484059);
                            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                            O.u2_2.b(secondaryFlag ? location.peerCount + " peers" : "Engine pending", null, secondaryFlag ? secondaryText : AppColors.warning, a.a_2.T(10),
                                    null, 0L, new W0.i_2(6), 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120306);
                        } else {
                            composer.Q(-1320053793);
                        }
                        // Closes the group from either branch above, then the status column and
                        // the outer row.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    // Same skip test as the other kinds.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        d0.p_2 scrollModifier = h5.a_2.V(modifier, h5.a_2.L(composer));
                        y.b_2 horizontalStart = y.j.a;
                        // Column with y.g_2(14) arrangement, built on the modifier from h5.a_2.V
                        // and h5.a_2.L. Every labeled row below is placed in it.
                        y.t_2 columnPolicy = y.r_2.a(new y.g_2(14), d0.b_2.w, composer, 6);
                        int columnHash = composer.P;
                        R.i0_2 columnLocals = composer.m();
                        d0.p_2 columnModifier = d0.a_2.c(composer, scrollModifier);
                        C0.j.a.getClass();
                        C0.n_2 constructor = C0.i_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, C0.i_2.e, columnPolicy);
                        R.d_2.P(composer, C0.i_2.d, columnLocals);
                        C0.h_2 setHash = C0.i_2.f;
                        if (composer.O || !a4.i_2.a(composer.G(), columnHash)) {
                            b1.a_2.p(columnHash, composer, columnHash, setHash);
                        }
                        R.d_2.P(composer, C0.i_2.c, columnModifier);
                        SentinelPlanDetails plan = (SentinelPlanDetails) subject;
                        long seconds = plan.durationSeconds;
                        String duration;
                        // The largest whole unit wins. Days are checked before hours because every
                        // day count is also a multiple of 3600. Examples: 172800 gives "2 days",
                        // 86400 "1 day", 7200 "2 hours", 5400 "5400 seconds", 0 "0 seconds", and
                        // -30 is clamped to "0 seconds".
                        if (seconds > 0L && seconds % 86400L == 0L) {
                            long days = seconds / 86400L;
                            duration = days + " " + (days == 1L ? "day" : "days");
                        } else if (seconds > 0L && seconds % 3600L == 0L) {
                            long hours = seconds / 3600L;
                            duration = hours + " " + (hours == 1L ? "hour" : "hours");
                        } else {
                            duration = (seconds < 0L ? 0L : seconds) + " seconds";
                        }
                        ClaimScreens.showLabeledValue("Access", duration, false, composer, 6, 4);
                        // Decimal units: tera is 10^12 bytes and giga is 10^9 bytes.
                        BigInteger tera = new BigInteger("1000000000000");
                        BigInteger giga = new BigInteger("1000000000");
                        BigInteger zero = BigInteger.ZERO;
                        BigInteger bytes = plan.bytes;
                        String data;
                        // Picks the largest unit that divides a positive byte count exactly.
                        // 2000000000000 gives "2 TB". 1500000000000 fails the TB test and gives
                        // "1500 GB". 1234 gives "1234 bytes". Zero or negative values skip both
                        // tests, for example "0 bytes" or "-5 bytes".
                        formatted: {
                            if (bytes.compareTo(zero) > 0) {
                                BigInteger remainder = bytes.remainder(tera);
                                a4.i_2.d(remainder, "remainder(...)");
                                if (remainder.equals(zero)) {
                                    BigInteger quotient = bytes.divide(tera);
                                    a4.i_2.d(quotient, "divide(...)");
                                    data = quotient + " TB";
                                    break formatted;
                                }
                            }
                            if (bytes.compareTo(zero) > 0) {
                                BigInteger remainder = bytes.remainder(giga);
                                a4.i_2.d(remainder, "remainder(...)");
                                if (remainder.equals(zero)) {
                                    BigInteger quotient = bytes.divide(giga);
                                    a4.i_2.d(quotient, "divide(...)");
                                    data = quotient + " GB";
                                    break formatted;
                                }
                            }
                            data = bytes + " bytes";
                        }
                        ClaimScreens.showLabeledValue("Data", data, false, composer, 6, 4);
                        // Renewal and Payment are fixed text, the same for every plan.
                        ClaimScreens.showLabeledValue("Renewal", "Manual", false, composer, 54, 4);
                        ClaimScreens.showLabeledValue("Payment", "P2P on Sentinel", false, composer, 54, 4);
                        // Divider in AppColors.divider separates the plan facts from the amounts.
                        O.t0_2.e(null, 0.0F, AppColors.divider, composer, 384);
                        BigInteger total = (BigInteger) detail;
                        a4.i_2.b(total);
                        // Total is the only row here that passes true as the third argument. Both
                        // Total and Balance go through ClaimScreens.formatMillions with " P2P"
                        // appended.
                        ClaimScreens.showLabeledValue("Total", ClaimScreens.formatMillions(total).concat(" P2P"), true, composer, 390, 0);
                        BigInteger balance = (BigInteger) state;
                        a4.i_2.b(balance);
                        ClaimScreens.showLabeledValue("Balance", ClaimScreens.formatMillions(balance).concat(" P2P"), false, composer, 6, 4);
                        // When not ready, an AppColors.error card replaces the fee note.
                        // priceValid true gives "Balance check required" and false gives "Price
                        // unavailable". When ready, only the fee note is shown.
                        if (!primaryFlag) {
                            composer.Q(429740048);
                            ClaimScreens.showLabelCard(secondaryFlag ? "Balance check required" : "Price unavailable",
                                    secondaryFlag ? "Your current P2P balance and the network fee will be checked before signing."
                                    : "Sentinel returned an invalid P2P price. Refresh the plan before paying.",
                                    AppColors.error, composer, 384);
                            composer.p(false);
                        } else {
                            composer.Q(430276751);
                            O.u2_2.b("The network fee is estimated before signing and charged separately in P2P.", null,
                                    AppColors.textSecondary, a.a_2.T(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                                    131058);
                            composer.p(false);
                        }
                        String errorMessage = (String) extra;
                        // A null message, or one for which i4.h_2.b0 returns true, counts as
                        // absent, so no "Payment not completed" card appears. Any other message
                        // becomes the card's body. This card is independent of the ready card
                        // above, so both can show.
                        if (errorMessage == null || i4.h_2.b0(errorMessage)) {
                            errorMessage = null;
                        }
                        if (errorMessage == null) {
                            composer.Q(430582038);
                        } else {
                            composer.Q(430582039);
                            ClaimScreens.showLabelCard("Payment not completed", errorMessage, AppColors.error, composer, 390);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
