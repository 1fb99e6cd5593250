/*
 * Draws one of two composable blocks for the subscription screen, chosen by the variant passed to
 * the constructor. Variant 0 builds a padded card with three parts: a header row with a tinted
 * icon, a status label and a count summary; one row per active plan with its title, expiry date
 * and optional payment note; and a full-width button at the bottom. Any other variant draws a
 * centered box holding either a loaded avatar bitmap or an icon picked from a node type. The
 * untyped fields mobileNode and mobClients are cast differently per variant, so callers must pass
 * a List and a Z3.a_2 for variant 0, and an NftImageLoadState and a NodeType otherwise.
 */
package app.vpn.ui;

import app.vpn2.ActiveSubscription;
import app.vpn2.PaymentMethod;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import theme.VpnColors;

public final class SubscriptionScreen implements Z3.e_2 {
    /**
     * Only 0 is handled as its own case; every other value runs the default branch of f.
     */
    public final int variant;
    /**
     * In variant 0 this marks the plans as active; in the other variant it chooses the bitmap path
     * over the node-type icon.
     */
    public final boolean enabled;
    /**
     * This is a List of ActiveSubscription in variant 0 and an NftImageLoadState otherwise. In
     * both variants it is read only when enabled is true, so null is accepted when enabled is
     * false.
     */
    public final Object mobileNode;
    /**
     * In variant 0 this is cast to Z3.a_2 and passed to the button; in the other variant it is
     * cast to NodeType when enabled is false.
     */
    public final Object mobClients;
    /**
     * This tints the header icon in variant 0 and the ordinal-0 icon in the other variant.
     */
    public final long neutralColor;

    /**
     * The arguments are stored without checks, so a wrong type in mobileNode or mobClients only
     * surfaces when f casts it.
     */
    public SubscriptionScreen(boolean enabled, Object mobileNode, Object mobClients, long neutralColor, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.mobileNode = mobileNode;
        this.mobClients = mobClients;
        this.neutralColor = neutralColor;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    // Skip recomposition when nothing changed
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        d0.m_2 companion = d0.m_2.a;
                        d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(companion, 18);
                        y.d_2 topArrangement = y.j.c;
                        d0.f_2 startAlignment = d0.b_2.w;
                        y.t_2 columnPolicy = y.r_2.a(topArrangement, startAlignment, composer, 0);
                        // groupKey is captured before composer.T() and later compared with
                        // composer.G() to decide whether setCompositeKey is written. The same
                        // capture, emit and compare pattern repeats for every row and column
                        // below.
                        int groupKey = composer.P;
                        R.i0_2 localMap = composer.m();
                        d0.p_2 columnModifier = d0.a_2.c(composer, paddedModifier);
                        C0.n_2 nodeFactory = C0.i_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        C0.h_2 setMeasurePolicy = C0.i_2.e;
                        R.d_2.P(composer, setMeasurePolicy, columnPolicy);
                        C0.h_2 setLocalMap = C0.i_2.d;
                        R.d_2.P(composer, setLocalMap, localMap);
                        C0.h_2 setCompositeKey = C0.i_2.f;
                        // The key is written only when composer.O is set or a4.i_2.a(composer.G(),
                        // groupKey) returns false.
                        if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(groupKey))) {
                            b1.a_2.p(groupKey, composer, groupKey, setCompositeKey);
                        }
                        C0.h_2 setModifier = C0.i_2.c;
                        R.d_2.P(composer, setModifier, columnModifier);
                        d0.g_2 centerVertically = d0.b_2.u;
                        y.P_2 rowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                        int rowKey = composer.P;
                        R.i0_2 rowLocalMap = composer.m();
                        d0.p_2 rowModifier = d0.a_2.c(composer, companion);
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, rowPolicy);
                        R.d_2.P(composer, setLocalMap, rowLocalMap);
                        if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(rowKey))) {
                            b1.a_2.p(rowKey, composer, rowKey, setCompositeKey);
                        }
                        R.d_2.P(composer, setModifier, rowModifier);
                        y.Q_2 rowScope = y.Q_2.a;
                        long tint = this.neutralColor;
                        // iconBackground is k0.u_2.b(0.15F, tint), so the shape behind the icon is
                        // derived from the same neutralColor that tints the icon.
                        long iconBackground = k0.u_2.b(0.15F, tint);
                        D.d_2 iconShape = D.e_2.a;
                        // The content lambda is an ActiveIconLambda built with the same tint,
                        // wrapped by Z.f_2.b with a fixed key.
                        O.m2_2.a(androidx.compose.foundation.layout.c_2.i(companion, 42), iconShape, iconBackground, 0L, 0.0F, 0.0F, null,
                                Z.f_2.b(-679703985, new ActiveIconLambda(tint, 1), composer), composer, 12582918, 120);
                        // gap is shared: it spaces the icon from the text column here, and it also
                        // sits above and below each divider between plans.
                        float gap = 12;
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(gap));
                        d0.p_2 weightedModifier = y.Q_2.a(rowScope, companion);
                        y.t_2 textColumnPolicy = y.r_2.a(topArrangement, startAlignment, composer, 0);
                        int textColumnKey = composer.P;
                        R.i0_2 textColumnLocalMap = composer.m();
                        d0.p_2 textColumnModifier = d0.a_2.c(composer, weightedModifier);
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, setMeasurePolicy, textColumnPolicy);
                        R.d_2.P(composer, setLocalMap, textColumnLocalMap);
                        if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(textColumnKey))) {
                            b1.a_2.p(textColumnKey, composer, textColumnKey, setCompositeKey);
                        }
                        R.d_2.P(composer, setModifier, textColumnModifier);
                        boolean active = this.enabled;
                        List plans = (List) this.mobileNode;
                        // The header reads "ACTIVE PLAN" when enabled is true with one plan,
                        // "ACTIVE PLANS" with 0 or 2 or more plans, and "SUBSCRIPTION" in the
                        // secondary color when enabled is false. plans.size() is evaluated only
                        // when active is true.
                        O.u2_2.b(active ? plans.size() == 1 ? "ACTIVE PLAN" : "ACTIVE PLANS" : "SUBSCRIPTION", null,
                                active ? VpnColors.success : VpnColors.textSecondary, a.a_2.T(11), Q0.k_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                199680, 0, 131026);
                        String summary;
                        // For example, three plans give "3 plans active", and an empty list while
                        // enabled gives "0 plans active".
                        if (active) {
                            summary = plans.size() + " " + (plans.size() == 1 ? "plan" : "plans") + " active";
                        } else {
                            summary = "No active plan";
                        }
                        O.u2_2.b(summary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((O.z2_2) composer.k(O.A2_2.a)).g, composer, 0, 0, 65534);
                        // This balances the composer.T() of the header's text column before the
                        // trailing status icon is added to the header row.
                        composer.p(true);
                        // Each branch opens a group through composer.Q with its own constant, and
                        // the shared composer.p(false) after them closes it, so the calls stay
                        // balanced whichever branch runs.
                        if (active) {
                            composer.Q(-1270984155);
                            O.l0_2.a(u0.c_2.q(), "Plan active", null, VpnColors.success, composer, 3120, 4);
                        } else {
                            composer.Q(-1401338504);
                        }
                        composer.p(false);
                        // This closes the header row, so the spacer and everything after it go
                        // straight into the outer column.
                        composer.p(true);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, 14));
                        // When enabled is true and the list is empty, the loop runs zero times and
                        // neither plan rows nor the prompt text appear.
                        if (active) {
                            composer.Q(612740958);
                            Iterator iterator = plans.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // nextIndex is stored back into index only at the end of the
                                // iteration, so index still holds this plan's position while the
                                // divider check runs.
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    p5.d_2.a0();
                                    throw null;
                                }
                                ActiveSubscription subscription = (ActiveSubscription) next;
                                // Divider between consecutive plans
                                if (index > 0) {
                                    // Only plans after the first get the gap, divider, gap
                                    // sequence, so three plans produce two dividers.
                                    composer.Q(1847563524);
                                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, gap));
                                    O.t0_2.e(null, 0.0F, VpnColors.divider, composer, 384);
                                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, gap));
                                } else {
                                    composer.Q(1716898307);
                                }
                                // This shared close matches whichever composer.Q, the divider
                                // branch or the empty branch, opened just above.
                                composer.p(false);
                                y.P_2 planRowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                                int planRowKey = composer.P;
                                R.i0_2 planRowLocalMap = composer.m();
                                d0.p_2 planRowModifier = d0.a_2.c(composer, companion);
                                composer.T();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.c0();
                                }
                                R.d_2.P(composer, setMeasurePolicy, planRowPolicy);
                                R.d_2.P(composer, setLocalMap, planRowLocalMap);
                                if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(planRowKey))) {
                                    b1.a_2.p(planRowKey, composer, planRowKey, setCompositeKey);
                                }
                                R.d_2.P(composer, setModifier, planRowModifier);
                                // Like the header's text column, the plan's text column takes its
                                // modifier from rowScope, and the check icon is added after it in
                                // the same row.
                                d0.p_2 planWeightedModifier = y.Q_2.a(rowScope, companion);
                                y.t_2 planColumnPolicy = y.r_2.a(y.j.c, startAlignment, composer, 0);
                                int planColumnKey = composer.P;
                                R.i0_2 planColumnLocalMap = composer.m();
                                d0.p_2 planColumnModifier = d0.a_2.c(composer, planWeightedModifier);
                                composer.T();
                                if (composer.O) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.c0();
                                }
                                R.d_2.P(composer, setMeasurePolicy, planColumnPolicy);
                                R.d_2.P(composer, setLocalMap, planColumnLocalMap);
                                if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(planColumnKey))) {
                                    b1.a_2.p(planColumnKey, composer, planColumnKey, setCompositeKey);
                                }
                                R.d_2.P(composer, setModifier, planColumnModifier);
                                // trimmedName is checked against the fixed strings in the
                                // condition below, and on the other path it is the base of the
                                // displayed title.
                                String trimmedName = i4.h_2.u0(subscription.title).toString();
                                PaymentMethod crypto = PaymentMethod.CRYPTO;
                                PaymentMethod paymentMethod = subscription.paymentMethod;
                                String title;
                                String fallbackName = "Subscription";
                                Long planNumber;
                                // The fixed title applies only to CRYPTO plans, and then only when
                                // one of three checks holds: planId parses through i4.o_2.S to
                                // 262, or i4.o_2.L or i4.o_2.Q (with its true flag) matches
                                // trimmedName against one of the two fixed strings. A null from
                                // i4.o_2.S fails the first check before any unboxing.
                                if (paymentMethod == crypto && (((planNumber = i4.o_2.S(subscription.planId)) != null && planNumber.longValue() == 262L)
                                        || i4.o_2.L(trimmedName, "Talnorio") || i4.o_2.Q(trimmedName, "Talnorio plan #", true))) {
                                    title = "Talnorio Plan";
                                } else {
                                    // Strip a trailing "plan"/"Plan" before appending " Plan"
                                    String strippedName = i4.h_2.g0(i4.h_2.g0(trimmedName, " plan"), " Plan");
                                    // If i4.h_2.b0 returns true for the stripped name,
                                    // fallbackName keeps "Subscription" and the title becomes
                                    // "Subscription Plan".
                                    if (!i4.h_2.b0(strippedName)) {
                                        fallbackName = strippedName;
                                    }
                                    title = fallbackName.concat(" Plan");
                                }
                                O.u2_2.b(title, null, VpnColors.textPrimary, 0L, Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        196992, 0, 131034);
                                long expiresAt = subscription.expiresAt;
                                String expiryText = "date unavailable";
                                // A zero or negative timestamp skips formatting and keeps the
                                // "date unavailable" text.
                                if (expiresAt > 0L) {
                                    Object formatted;
                                    // Any Throwable from the formatting line is caught here
                                    // instead of leaving f. The epoch milliseconds are placed in
                                    // the device's default time zone before
                                    // ClaimScreens.expiryDateFormatter runs, so the shown date
                                    // depends on that zone.
                                    try {
                                        formatted = ClaimScreens.expiryDateFormatter.format(Instant.ofEpochMilli(expiresAt).atZone(ZoneId.systemDefault()));
                                    } catch (Throwable th) {
                                        formatted = p5.d_2.p(th);
                                    }
                                    // A result of type L3.i_2 is replaced by the fallback text;
                                    // any other result is cast to String on the next line.
                                    if (formatted instanceof L3.i_2) {
                                        formatted = "date unavailable";
                                    }
                                    expiryText = (String) formatted;
                                }
                                long secondaryColor = VpnColors.textSecondary;
                                O.u2_2.b(b1.a_2.s("Expires ", expiryText), null, secondaryColor, a.a_2.T(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        3456, 0, 131058);
                                // The payment note is drawn only for CRYPTO plans; for any other
                                // method, an empty group is opened and closed.
                                if (paymentMethod == crypto) {
                                    composer.Q(-730947171);
                                    O.u2_2.b("On-chain payment | Manual renewal", null, secondaryColor, a.a_2.T(11), null, 0L, null,
                                            0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                                } else {
                                    composer.Q(-862525059);
                                }
                                composer.p(false);
                                // This closes the plan's text column, so the check icon after it
                                // sits in the plan row, which the following composer.p(true)
                                // closes.
                                composer.p(true);
                                // Every plan row ends with the same check icon in the success
                                // color, with a null content description.
                                O.l0_2.a(u0.c_2.q(), null, androidx.compose.foundation.layout.c_2.i(companion, 20), VpnColors.success, composer, 3504, 0);
                                composer.p(true);
                                index = nextIndex;
                            }
                            // This closes the group opened by composer.Q before the loop, once all
                            // plan rows are done.
                            composer.p(false);
                        } else {
                            // The prompt is shown only when enabled is false.
                            composer.Q(614341612);
                            O.u2_2.b("Choose a plan to unlock subscription locations.", null, VpnColors.textSecondary, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                            composer.p(false);
                        }
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, 16));
                        d0.p_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                        // ActionButtons receives active along with 8, so the button content is
                        // rebuilt from the current enabled value.
                        Z.a_2 buttonContent = Z.f_2.b(-572392516, new ActionButtons(8, active), composer);
                        // mobClients is cast to Z3.a_2 on every variant-0 draw, so a value of the
                        // wrong type fails here with ClassCastException.
                        O.t0_2.h((Z3.a_2) this.mobClients, fullWidthModifier, false, null, null, null, null, buttonContent, composer, 805306416, 508);
                        // This closes the outer padded column opened at the top of this branch.
                        composer.p(true);
                    }
                    return L3.n_2.a;
                }
            default:
                {
                    R.p_2 composer = (R.p_2) composerArg;
                    // This is the same skip test as in variant 0: when the low two bits equal 2
                    // and composer.x() returns true, only composer.L() runs.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        d0.h_2 center = d0.b_2.o;
                        d0.m_2 companion = d0.m_2.a;
                        A0.F_2 boxPolicy = y.o_2.e(center, false);
                        int groupKey = composer.P;
                        R.i0_2 localMap = composer.m();
                        d0.p_2 boxModifier = d0.a_2.c(composer, companion);
                        C0.j.a.getClass();
                        C0.n_2 nodeFactory = C0.i_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        R.d_2.P(composer, C0.i_2.e, boxPolicy);
                        R.d_2.P(composer, C0.i_2.d, localMap);
                        C0.h_2 setCompositeKey = C0.i_2.f;
                        if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(groupKey))) {
                            b1.a_2.p(groupKey, composer, groupKey, setCompositeKey);
                        }
                        R.d_2.P(composer, C0.i_2.c, boxModifier);
                        // When enabled is true the bitmap path runs; when it is false, mobileNode
                        // is never read.
                        if (this.enabled) {
                            composer.Q(-1951706906);
                            NftImageLoadState nftImageLoadState = (NftImageLoadState) this.mobileNode;
                            // A null state and a state with a null bitmap both end in
                            // IllegalArgumentException, so enabled may be true only once a bitmap
                            // is present.
                            k0.h_2 avatarBitmap = nftImageLoadState != null ? nftImageLoadState.bitmap : null;
                            if (avatarBitmap == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            A0.I_2 contentScale = A0.i_2.a;
                            h4.m_2.b(avatarBitmap, "Selected NFT avatar", androidx.compose.foundation.layout.c_2.c, contentScale, composer, 28080,
                                    224);
                            composer.p(false);
                        } else {
                            composer.Q(-1951313640);
                            // Only ordinals 0 and 1 are drawn. Any other ordinal closes its group
                            // with composer.p(false) and then throws C3.c_2, and a null mobClients
                            // throws NullPointerException at ordinal().
                            int ordinal = ((NodeType) this.mobClients).ordinal();
                            if (ordinal == 0) {
                                composer.Q(-1951264536);
                                O.l0_2.a(D2.a_2.A(), "NFT collection", androidx.compose.foundation.layout.c_2.i(companion, 21),
                                        this.neutralColor, composer, 432, 0);
                                composer.p(false);
                            } else {
                                if (ordinal != 1) {
                                    composer.Q(-755682262);
                                    composer.p(false);
                                    throw new C3.c_2();
                                }
                                composer.Q(-755670628);
                                // Ordinal 1 draws a resource image and, unlike ordinal 0, passes
                                // no neutralColor tint.
                                h4.m_2.a(p5.d_2.R(2131230901, composer), "Sentinel",
                                        androidx.compose.foundation.layout.c_2.i(companion, 25), null, null, 0.0F, composer, 432,
                                        120);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        // This closes the centered box.
                        composer.p(true);
                    }
                    return L3.n_2.a;
                }
        }
    }
}
