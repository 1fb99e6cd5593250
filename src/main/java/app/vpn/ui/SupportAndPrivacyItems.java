/*
 * Emits one lazy-list row that opens an outside link, pairing an icon, a fixed title and
 * description, a tint from ContentColors and a stored click action, all passed to
 * ClaimScreens.LinkRow. Both branches run the same steps in the same order. They fill in the scope
 * bits of the change mask, skip when allowed, build the icon once into a static field, and then
 * keep an ExternalLinkAction until its scope, handler or callback changes. The support branch uses
 * ExternalLinkAction variant 0 and the privacy branch uses variant 1.
 */
package app.vpn.ui;

import java.util.ArrayList;

import theme.ContentColors;

/**
 * Lazy list item for the support link (variant 0) or the privacy link (any other variant). Both
 * are wired to linkHandler and callback through ExternalLinkAction.
 */
public final class SupportAndPrivacyItems implements Z3.f_2 {
    public final int variant;
    /**
     * This field is handed unchanged to ExternalLinkAction and is also one of the keys that decide
     * whether the action is rebuilt.
     */
    public final D0.e0_2 linkHandler;
    /**
     * This field is passed through to ExternalLinkAction and is checked with f() when deciding
     * whether to rebuild the action.
     */
    public final Z3.c_2 callback;

    public SupportAndPrivacyItems(D0.e0_2 linkHandler, Z3.c_2 callback, int variant) {
        this.variant = variant;
        this.linkHandler = linkHandler;
        this.callback = callback;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                z.b_2 lazyItemScope = (z.b_2) obj;
                R.p_2 composer = (R.p_2) obj2;
                int changed = ((Integer) obj3).intValue();
                a4.i_2.e(lazyItemScope, "$this$item");
                // When the incoming mask has no scope bits set, they are filled in here: 4 if
                // f(lazyItemScope) reports a change, 2 otherwise. For example, 0 with a changed
                // scope becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                // Skipping needs the tested bits to equal 18, which is 2 from the step above plus
                // 16, and x() to return true. A mask of 18 therefore skips, while 4 or 20 never
                // does.
                if ((changed & 19) == 18 && composer.x()) {
                    composer.L();
                    return L3.n_2.a;
                }
                // The support icon is built only while the static u0.c_2.e is null and is then
                // stored there. It is assembled from four filled path lists added in order: the
                // first comes from pathBuilder and three come from explicit ArrayLists.
                q0.f_2 supportIcon = u0.c_2.e;
                if (supportIcon == null) {
                    q0.e_2 iconBuilder = new q0.e_2("Rounded.SupportAgent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = q0.G_2.a;
                    long fillColor = k0.u_2.b;
                    k0.S_2 fill = new k0.S_2(fillColor);
                    R.j0_2 pathBuilder = new R.j0_2(2);
                    pathBuilder.k(21.0f, 12.22f);
                    pathBuilder.e(21.0f, 6.73f, 16.74f, 3.0f, 12.0f, 3.0f);
                    pathBuilder.f(-4.69f, 0.0f, -9.0f, 3.65f, -9.0f, 9.28f);
                    pathBuilder.e(2.4f, 12.62f, 2.0f, 13.26f, 2.0f, 14.0f);
                    pathBuilder.q(2.0f);
                    pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.h(0.0f);
                    pathBuilder.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.j(0.0f, -4.81f);
                    pathBuilder.f(0.0f, -3.83f, 2.95f, -7.18f, 6.78f, -7.29f);
                    pathBuilder.f(3.96f, -0.12f, 7.22f, 3.06f, 7.22f, 7.0f);
                    pathBuilder.p(19.0f);
                    pathBuilder.h(-7.0f);
                    pathBuilder.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.q(0.0f);
                    pathBuilder.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.h(7.0f);
                    pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.q(-1.22f);
                    pathBuilder.f(0.59f, -0.31f, 1.0f, -0.92f, 1.0f, -1.64f);
                    pathBuilder.q(-2.3f);
                    pathBuilder.e(22.0f, 13.14f, 21.59f, 12.53f, 21.0f, 12.22f);
                    pathBuilder.d();
                    q0.e_2.a(iconBuilder, pathBuilder.k, fill);
                    k0.S_2 fill2 = new k0.S_2(fillColor);
                    // Each list is added as its own path with its own fill object, and all the
                    // fills share fillColor.
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new q0.n_2(9.0f, 13.0f));
                    arrayList.add(new q0.v_2(-1.0f, 0.0f));
                    arrayList.add(new q0.r_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                    arrayList.add(new q0.r_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                    q0.e_2.a(iconBuilder, arrayList, fill2);
                    k0.S_2 fill3 = new k0.S_2(fillColor);
                    ArrayList arrayList2 = new ArrayList(32);
                    arrayList2.add(new q0.n_2(15.0f, 13.0f));
                    arrayList2.add(new q0.v_2(-1.0f, 0.0f));
                    arrayList2.add(new q0.r_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                    arrayList2.add(new q0.r_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                    q0.e_2.a(iconBuilder, arrayList2, fill3);
                    k0.S_2 fill4 = new k0.S_2(fillColor);
                    ArrayList arrayList3 = new ArrayList(32);
                    arrayList3.add(new q0.n_2(18.0f, 11.03f));
                    arrayList3.add(new q0.k_2(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f));
                    arrayList3.add(new q0.s_2(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f));
                    arrayList3.add(new q0.s_2(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f));
                    arrayList3.add(new q0.k_2(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f));
                    arrayList3.add(q0.j.c);
                    q0.e_2.a(iconBuilder, arrayList3, fill4);
                    supportIcon = iconBuilder.b();
                    u0.c_2.e = supportIcon;
                }
                long supportTint = ContentColors.supportTint;
                // A value of 4 in these bits means the step above found the scope changed. The
                // scope is one of the three inputs to the rebuild check.
                boolean scopeChanged = (changed & 14) == 4;
                D0.e0_2 handler = this.linkHandler;
                Z3.c_2 function1 = this.callback;
                // The handler is checked with h() and the callback with f(). The non-short-circuit
                // | means all three checks run on every composition.
                boolean invalid = composer.h(handler) | scopeChanged | composer.f(function1);
                Object remembered = composer.G();
                // A new ExternalLinkAction replaces the stored one when the scope, handler or callback
                // changed, or when the slot holds R.l_2.a.
                if (invalid || remembered == R.l_2.a) {
                    remembered = new ExternalLinkAction(lazyItemScope, handler, function1, 0);
                    composer.Z(remembered);
                }
                // LinkRow receives the ExternalLinkAction kept in the slot rather than a fresh
                // one, so a click runs with the latest scope, handler and callback that triggered
                // a rebuild.
                ClaimScreens.LinkRow(supportIcon, "Support", "Chat with the Corvex support team on Telegram", supportTint, (Z3.a_2) remembered, composer, 3504);
                return L3.n_2.a;
            default:
                z.b_2 lazyItemScope2 = (z.b_2) obj;
                R.p_2 composer2 = (R.p_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                a4.i_2.e(lazyItemScope2, "$this$item");
                // This is the same scope-bit fill-in as the support branch: 4 when f() reports a
                // change, 2 otherwise.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 19) == 18 && composer2.x()) {
                    composer2.L();
                    return L3.n_2.a;
                }
                // The privacy icon is cached in the static a.a_2.e and built only while that field
                // is null. It is a single path whose closed subpaths, each ended by d(), share one
                // fill.
                q0.f_2 privacyIcon = a.a_2.e;
                if (privacyIcon == null) {
                    q0.e_2 iconBuilder2 = new q0.e_2("Rounded.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = q0.G_2.a;
                    k0.S_2 fill5 = new k0.S_2(k0.u_2.b);
                    R.j0_2 pathBuilder2 = new R.j0_2(2);
                    pathBuilder2.k(14.59f, 2.59f);
                    pathBuilder2.f(-0.38f, -0.38f, -0.89f, -0.59f, -1.42f, -0.59f);
                    pathBuilder2.i(6.0f, 2.0f);
                    pathBuilder2.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder2.q(16.0f);
                    pathBuilder2.f(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                    pathBuilder2.i(18.0f, 22.0f);
                    pathBuilder2.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.i(20.0f, 8.83f);
                    pathBuilder2.f(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
                    pathBuilder2.j(-4.82f, -4.83f);
                    pathBuilder2.d();
                    pathBuilder2.k(15.0f, 18.0f);
                    pathBuilder2.i(9.0f, 18.0f);
                    pathBuilder2.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.m(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder2.h(6.0f);
                    pathBuilder2.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder2.m(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder2.d();
                    pathBuilder2.k(15.0f, 14.0f);
                    pathBuilder2.i(9.0f, 14.0f);
                    pathBuilder2.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.m(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder2.h(6.0f);
                    pathBuilder2.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder2.m(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder2.d();
                    pathBuilder2.k(13.0f, 8.0f);
                    pathBuilder2.i(13.0f, 3.5f);
                    pathBuilder2.i(18.5f, 9.0f);
                    pathBuilder2.i(14.0f, 9.0f);
                    pathBuilder2.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.d();
                    q0.e_2.a(iconBuilder2, pathBuilder2.k, fill5);
                    privacyIcon = iconBuilder2.b();
                    a.a_2.e = privacyIcon;
                }
                long privacyTint = ContentColors.privacyTint;
                // This feeds the same three-way rebuild check as the support branch.
                boolean scopeChanged2 = (changed2 & 14) == 4;
                D0.e0_2 handler2 = this.linkHandler;
                Z3.c_2 function12 = this.callback;
                boolean invalid2 = composer2.h(handler2) | scopeChanged2 | composer2.f(function12);
                Object remembered2 = composer2.G();
                if (invalid2 || remembered2 == R.l_2.a) {
                    // This action differs from the support branch only in carrying variant 1
                    // instead of 0.
                    remembered2 = new ExternalLinkAction(lazyItemScope2, handler2, function12, 1);
                    composer2.Z(remembered2);
                }
                ClaimScreens.LinkRow(privacyIcon, "Privacy policy", "How Corvex handles wallet and network data", privacyTint, (Z3.a_2) remembered2, composer2, 3504);
                return L3.n_2.a;
        }
    }
}
