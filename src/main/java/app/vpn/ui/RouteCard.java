/*
 * Draws one of two card layouts through explicit composer calls, chosen by kind. kind 0 shows a
 * cached bolt icon, a title, a subtitle and a formatted session line. kind 1 shows a route icon, a
 * "Multi-hop" heading, a protocol rules line, and an entry and an exit row. Both branches lay out
 * nested layout nodes, then a full-width primary button wired to onPrimary and an outlined
 * secondary button wired to onSecondary. active and busy decide the colors and which buttons are
 * enabled.
 */
package app.vpn.ui;

import app.ui.theme.AppColors;
import app.vpn2.MultiHopRules;
import app.vpn2.VpnLocation;
import app.vpn2.VpnProtocol;
import app.sentinel.ActiveSentinelSession;
import java.util.Set;

public final class RouteCard implements Z3.e_2 {
    public final int kind;
    /**
     * first, second and third hold different types per kind. For kind 0 they are the title and
     * subtitle strings and the session. For kind 1 they are the route and the entry and exit
     * locations. The casts in f depend on this pairing.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean active;
    public final boolean busy;
    public final Z3.a_2 onPrimary;
    public final Z3.a_2 onSecondary;

    public RouteCard(boolean active, boolean busy, Z3.a_2 onPrimary, Z3.a_2 onSecondary, String title, String subtitle, ActiveSentinelSession session) {
        this.kind = 0;
        this.active = active;
        this.busy = busy;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.first = title;
        this.second = subtitle;
        this.third = session;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Z3.a_2 secondaryAction = this.onSecondary;
        Z3.a_2 primaryAction = this.onPrimary;
        Object firstValue = this.first;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        boolean isBusy = this.busy;
        L3.n_2 unit = L3.n_2.a;
        boolean isActive = this.active;
        d0.m_2 modifier = d0.m_2.a;
        y.Q_2 rowScope = y.Q_2.a;
        switch (kind) {
            case 0:
                R.p_2 composer = (R.p_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and
                // composer.x() is true. For example, changed 2 gives 2 & 3 = 2, so composer.L()
                // skips. Changed 0, 1 or 3 always redraws.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 15);
                    y.d_2 arrangement = y.j.c;
                    d0.f_2 alignment = d0.b_2.w;
                    y.t_2 rememberRowMeasurePolicy = y.r_2.a(arrangement, alignment, composer, 0);
                    int currentCompositeKeyHash = composer.P;
                    R.i0_2 currentCompositionLocalMap = composer.m();
                    d0.p_2 materializedModifier = d0.a_2.c(composer, paddedModifier);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory = C0.i_2.b;
                    // Each layout node follows the same sequence. Start it with T(). Create it
                    // through nodeFactory when composer.O is set, otherwise call c0(). Then apply
                    // the measure policy, the composition-local map, the key hash and the modifier
                    // through R.d_2.P. The same order repeats for every node below.
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    C0.h_2 setMeasurePolicy = C0.i_2.e;
                    R.d_2.P(composer, setMeasurePolicy, rememberRowMeasurePolicy);
                    C0.h_2 setLocalMap = C0.i_2.d;
                    R.d_2.P(composer, setLocalMap, currentCompositionLocalMap);
                    C0.h_2 setCompositeKeyHash = C0.i_2.f;
                    // The key hash is written only while inserting, or when the value read back
                    // with composer.G() differs from the current hash. This avoids a redundant
                    // write on every recomposition.
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(currentCompositeKeyHash))) {
                        b1.a_2.p(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    R.d_2.P(composer, setModifier, materializedModifier);
                    d0.g_2 verticalAlignment = d0.b_2.u;
                    y.P_2 columnMeasurePolicy = y.O_2.a(y.j.a, verticalAlignment, composer, 48);
                    int currentCompositeKeyHash2 = composer.P;
                    R.i0_2 currentCompositionLocalMap2 = composer.m();
                    d0.p_2 materializedModifier2 = d0.a_2.c(composer, modifier);
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setMeasurePolicy, columnMeasurePolicy);
                    R.d_2.P(composer, setLocalMap, currentCompositionLocalMap2);
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(currentCompositeKeyHash2))) {
                        b1.a_2.p(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    R.d_2.P(composer, setModifier, materializedModifier2);
                    // Build the bolt icon once and cache it
                    q0.f_2 boltIcon = p5.d_2.h;
                    if (boltIcon == null) {
                        q0.e_2 imageVectorBuilder = new q0.e_2("Rounded.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = q0.G_2.a;
                        k0.S_2 fill = new k0.S_2(k0.u_2.b);
                        R.j0_2 pathBuilder = new R.j0_2(2);
                        pathBuilder.k(10.67f, 21.0f);
                        pathBuilder.i(10.67f, 21.0f);
                        pathBuilder.f(-0.35f, 0.0f, -0.62f, -0.31f, -0.57f, -0.66f);
                        pathBuilder.i(11.0f, 14.0f);
                        pathBuilder.g(7.5f);
                        pathBuilder.f(-0.88f, 0.0f, -0.33f, -0.75f, -0.31f, -0.78f);
                        pathBuilder.f(1.26f, -2.23f, 3.15f, -5.53f, 5.65f, -9.93f);
                        pathBuilder.f(0.1f, -0.18f, 0.3f, -0.29f, 0.5f, -0.29f);
                        pathBuilder.h(0.0f);
                        pathBuilder.f(0.35f, 0.0f, 0.62f, 0.31f, 0.57f, 0.66f);
                        pathBuilder.i(13.01f, 10.0f);
                        pathBuilder.h(3.51f);
                        pathBuilder.f(0.4f, 0.0f, 0.62f, 0.19f, 0.4f, 0.66f);
                        pathBuilder.f(-3.29f, 5.74f, -5.2f, 9.09f, -5.75f, 10.05f);
                        pathBuilder.e(11.07f, 20.89f, 10.88f, 21.0f, 10.67f, 21.0f);
                        pathBuilder.d();
                        // The path built above is closed with d() and added to the builder with
                        // fill. imageVectorBuilder.b() then produces the finished vector that is
                        // stored in the cache.
                        q0.e_2.a(imageVectorBuilder, pathBuilder.k, fill);
                        q0.f_2 builtIcon = imageVectorBuilder.b();
                        p5.d_2.h = builtIcon;
                        boltIcon = builtIcon;
                    }
                    // The icon tint follows isActive: activeColor when true, mutedColor otherwise.
                    O.l0_2.a(boltIcon, null, null, isActive ? AppColors.activeColor : AppColors.mutedColor, composer, 48, 4);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(12));
                    // Unlike the first two nodes, which use paddedModifier and the plain modifier,
                    // this third node takes weightedModifier, derived from rowScope. It holds the
                    // three text lines.
                    d0.p_2 weightedModifier = y.Q_2.a(rowScope, modifier);
                    y.t_2 rememberRowMeasurePolicy2 = y.r_2.a(arrangement, alignment, composer, 0);
                    int currentCompositeKeyHash3 = composer.P;
                    R.i0_2 currentCompositionLocalMap3 = composer.m();
                    d0.p_2 materializedModifier3 = d0.a_2.c(composer, weightedModifier);
                    composer.T();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setMeasurePolicy, rememberRowMeasurePolicy2);
                    R.d_2.P(composer, setLocalMap, currentCompositionLocalMap3);
                    if (composer.O || !a4.i_2.a(composer.G(), Integer.valueOf(currentCompositeKeyHash3))) {
                        b1.a_2.p(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    R.d_2.P(composer, setModifier, materializedModifier3);
                    Q0.k_2 titleWeight = Q0.k_2.o;
                    O.u2_2.b((String) firstValue, null, 0L, 0L, titleWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                    // textColor starts as mutedColor, so the subtitle is always muted. It is
                    // reassigned only after the subtitle is drawn, so just the session line
                    // changes color.
                    long textColor = AppColors.mutedColor;
                    long fontSize = a.a_2.T(11);
                    O.u2_2.b((String) secondValue, null, textColor, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
                    // The session line comes from ClaimScreens.formatSession applied to the
                    // session stored in third.
                    String sessionText = ClaimScreens.formatSession((ActiveSentinelSession) thirdValue);
                    if (isActive) {
                        textColor = AppColors.activeColor;
                    }
                    // With isActive true, the session text uses activeColor. With isActive false,
                    // it keeps mutedColor like the subtitle.
                    O.u2_2.b(sessionText, null, textColor, a.a_2.T(11), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                    // These two calls close the text node and the node holding the icon. The outer
                    // node stays open for the buttons and is closed at the end of this branch.
                    composer.p(true);
                    composer.p(true);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 14));
                    // The primary button is enabled only when the card is active and not busy.
                    // active true and busy false enables it; active true and busy true disables
                    // it; active false disables it whatever busy is.
                    boolean primaryEnabled = isActive && !isBusy;
                    d0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    // The button's content comes from ActionButtons with mode 6, given isActive.
                    // The secondary button below uses mode 7, given isBusy.
                    Z.a_2 primaryContent = Z.f_2.b(-996202527, new ActionButtons(6, isActive), composer);
                    O.t0_2.h(primaryAction, fullWidth, primaryEnabled, null, null, null, null, primaryContent, composer, 805306416, 504);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                    y.K buttonDefaults = O.s_2.a;
                    long outlineColor = AppColors.outlineColor;
                    // The secondary button gets colors from O.s_2.e with outlineColor. Its border
                    // is built by h.a_2.a from width 1 and outlineColor adjusted by 0.55, which
                    // sets it apart from the filled primary button.
                    O.r_2 buttonColors = O.s_2.e(0L, outlineColor, composer, 13);
                    u.v_2 border = h.a_2.a(1, k0.u_2.b(0.55f, outlineColor));
                    d0.p_2 fullWidth2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    Z.a_2 secondaryContent = Z.f_2.b(159916874, new ActionButtons(7, isBusy), composer);
                    // The secondary button depends only on busy, so it stays usable on an inactive
                    // card as long as nothing is in progress.
                    boolean enabled = !isBusy;
                    O.t0_2.h(secondaryAction, fullWidth2, enabled, null, buttonColors, border, null, secondaryContent, composer, 806879280, 424);
                    // This closes the outer node opened first in this branch. Every node started
                    // with T() is now matched by one p(true).
                    composer.p(true);
                }
                return unit;
            default:
                R.p_2 composer2 = (R.p_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // Same skip rule as kind 0: low bits equal to 2 together with composer.x() skip
                // the body.
                if ((changed2 & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    d0.p_2 paddedModifier2 = androidx.compose.foundation.layout.a_2.g(modifier, 15);
                    y.d_2 arrangement2 = y.j.c;
                    d0.f_2 alignment2 = d0.b_2.w;
                    y.t_2 rememberRowMeasurePolicy3 = y.r_2.a(arrangement2, alignment2, composer2, 0);
                    int currentCompositeKeyHash4 = composer2.P;
                    R.i0_2 currentCompositionLocalMap4 = composer2.m();
                    d0.p_2 materializedModifier4 = d0.a_2.c(composer2, paddedModifier2);
                    C0.j.a.getClass();
                    C0.n_2 nodeFactory2 = C0.i_2.b;
                    composer2.T();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.c0();
                    }
                    C0.h_2 setMeasurePolicy2 = C0.i_2.e;
                    R.d_2.P(composer2, setMeasurePolicy2, rememberRowMeasurePolicy3);
                    C0.h_2 setLocalMap2 = C0.i_2.d;
                    R.d_2.P(composer2, setLocalMap2, currentCompositionLocalMap4);
                    C0.h_2 setCompositeKeyHash2 = C0.i_2.f;
                    if (composer2.O || !a4.i_2.a(composer2.G(), Integer.valueOf(currentCompositeKeyHash4))) {
                        b1.a_2.p(currentCompositeKeyHash4, composer2, currentCompositeKeyHash4, setCompositeKeyHash2);
                    }
                    C0.h_2 setModifier2 = C0.i_2.c;
                    R.d_2.P(composer2, setModifier2, materializedModifier4);
                    d0.g_2 verticalAlignment2 = d0.b_2.u;
                    y.P_2 columnMeasurePolicy2 = y.O_2.a(y.j.a, verticalAlignment2, composer2, 48);
                    int currentCompositeKeyHash5 = composer2.P;
                    R.i0_2 currentCompositionLocalMap5 = composer2.m();
                    d0.p_2 materializedModifier5 = d0.a_2.c(composer2, modifier);
                    composer2.T();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.c0();
                    }
                    R.d_2.P(composer2, setMeasurePolicy2, columnMeasurePolicy2);
                    R.d_2.P(composer2, setLocalMap2, currentCompositionLocalMap5);
                    if (composer2.O || !a4.i_2.a(composer2.G(), Integer.valueOf(currentCompositeKeyHash5))) {
                        b1.a_2.p(currentCompositeKeyHash5, composer2, currentCompositeKeyHash5, setCompositeKeyHash2);
                    }
                    R.d_2.P(composer2, setModifier2, materializedModifier5);
                    // This branch uses the icon returned by D2.a_2.x() instead of the cached bolt,
                    // always tinted highlightColor whatever isActive is.
                    q0.f_2 routeIcon = D2.a_2.x();
                    long highlightColor = AppColors.highlightColor;
                    O.l0_2.a(routeIcon, null, null, highlightColor, composer2, 3120, 4);
                    y.c_2.a(composer2, androidx.compose.foundation.layout.c_2.m(10));
                    Q0.k_2 titleWeight2 = Q0.k_2.o;
                    // The heading uses a modifier derived from rowScope. The rules line drawn
                    // after it shares the same inner node.
                    O.u2_2.b("Multi-hop", y.Q_2.a(rowScope, modifier), 0L, 0L, titleWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131036);
                    Set set = MultiHopRules.tcpTransportProtocols;
                    MultiHopRoute multiHopRoute = (MultiHopRoute) firstValue;
                    // The protocols come from the nested route in multiHopRoute.route. The
                    // locations shown in the hop rows come from multiHopRoute.entry and
                    // multiHopRoute.exit, together with the VpnLocation values held in second and
                    // third.
                    app.vpn2.MultiHopRoute config = multiHopRoute.route;
                    VpnProtocol protocol = config.exitProtocol;
                    // The rules text depends only on the route's two protocols, not on the
                    // chosen locations.
                    String rulesText = MultiHopRules.routeLabel(config.entryProtocol, protocol);
                    long fontSize2 = a.a_2.T(11);
                    Q0.k_2 rulesWeight = Q0.k_2.p;
                    O.u2_2.b(rulesText, null, highlightColor, fontSize2, rulesWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 131026);
                    // Only two nodes are opened in this branch, so this call closes the heading
                    // node and the one at the end of the branch closes the outer node.
                    composer2.p(true);
                    y.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 13));
                    long entryColor = AppColors.entryColor;
                    // The entry row pairs the route's entry with the location held in second and
                    // uses entryColor. The exit row below pairs exit with third and uses
                    // activeColor.
                    ClaimScreens.HopRow("ENTRY", multiHopRoute.entry, (VpnLocation) secondValue, entryColor, composer2, 3078);
                    y.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                    long exitColor = AppColors.activeColor;
                    ClaimScreens.HopRow("EXIT", multiHopRoute.exit, (VpnLocation) thirdValue, exitColor, composer2, 3078);
                    y.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 14));
                    // The enabling rules match kind 0. The primary button needs active and not
                    // busy, and the secondary button only needs not busy. Content comes from
                    // ActionButtons modes 3 and 4.
                    boolean primaryEnabled2 = isActive && !isBusy;
                    d0.p_2 fullWidth3 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    Z.a_2 primaryContent2 = Z.f_2.b(-80118650, new ActionButtons(3, isActive), composer2);
                    O.t0_2.h(primaryAction, fullWidth3, primaryEnabled2, null, null, null, null, primaryContent2, composer2, 805306416, 504);
                    y.c_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                    y.K buttonDefaults2 = O.s_2.a;
                    long outlineColor2 = AppColors.outlineColor;
                    O.r_2 buttonColors2 = O.s_2.e(0L, outlineColor2, composer2, 13);
                    u.v_2 border2 = h.a_2.a(1, k0.u_2.b(0.55f, outlineColor2));
                    d0.p_2 fullWidth4 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    Z.a_2 secondaryContent2 = Z.f_2.b(-1938902993, new ActionButtons(4, isBusy), composer2);
                    boolean enabled2 = !isBusy;
                    O.t0_2.h(secondaryAction, fullWidth4, enabled2, null, buttonColors2, border2, null, secondaryContent2, composer2, 806879280, 424);
                    composer2.p(true);
                }
                return unit;
        }
    }

    /**
     * This constructor fixes kind to 1 and stores the route, the entry and the exit in first,
     * second and third, which the kind 1 branch of f casts back.
     */
    public RouteCard(MultiHopRoute route, VpnLocation entry, VpnLocation exit, boolean active, boolean busy, Z3.a_2 onPrimary, Z3.a_2 onSecondary) {
        this.kind = 1;
        this.first = route;
        this.second = entry;
        this.third = exit;
        this.active = active;
        this.busy = busy;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }
}
