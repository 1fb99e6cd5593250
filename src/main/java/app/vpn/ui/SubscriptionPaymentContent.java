/*
 * Runs one of twelve bodies, picked by $r8$classId, and each one passes the stored f$0 callback
 * into UI code for the subscription and payment screens. The first argument is cast to R.p_2 and
 * the second to an Integer flag word. Several branches run their body only when the low two bits
 * of that word are not 2 or composer.x() returns false; otherwise they only call composer.L().
 * Some branches forward to ClaimScreens functions, some hand f$0 and a cached PaymentComposables
 * lambda to O.t0_2, and cases 5 and 8 build a column of icon or surface, texts and button in
 * place.
 */
package app.vpn.ui;

import theme.Palette;

/**
 * Both constructors fill the same two fields, and the three-argument one drops its leading int, so
 * an instance's behaviour rests only on classId and function0.
 */
public final class SubscriptionPaymentContent implements Z3.Function2 {
    /**
     * Values 0 to 10 pick their own case in invoke, and any other value, negatives included, falls
     * to the default branch.
     */
    public final int $r8$classId;
    /**
     * Every branch of invoke passes this callback on, and nothing here checks it for null.
     */
    public final Z3.Function0 f$0;

    public SubscriptionPaymentContent(int ignored, int classId, Z3.Function0 function0) {
        this.$r8$classId = classId;
        this.f$0 = function0;
    }

    public SubscriptionPaymentContent(Z3.Function0 function0, int classId) {
        this.$r8$classId = classId;
        this.f$0 = function0;
    }

    @Override // Z3.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Unboxing a null here throws NullPointerException, and a non-Integer throws
        // ClassCastException, even in branches that never read the flag word.
        int changed = ((Integer) changedObject).intValue();
        R.p_2 composer = (R.p_2) composerObject;
        switch (this.$r8$classId) {
            case 0:
                // Worked case: changed 6 gives 6 & 3 = 2, so the body is skipped only if
                // composer.x() is true; changed 7 gives 3, so the body always runs.
                if ((changed & 3) != 2 || !composer.x()) {
                    // f$0 goes first and cachedLambda18 is the content argument; branches 2, 4 and
                    // default repeat this call with cachedLambda67, 61 and 51.
                    O.t0_2.k(this.f$0, null, false, null, null, null, PaymentComposables.cachedLambda18, composer, 805306368, 510);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                // This branch has no skip check: the flag word is unused and the work is left to
                // ClaimScreens.ActionDialog, like branches 3, 6, 7 and 9.
                ClaimScreens.ActionDialog(this.f$0, composer, R.d_2.S(1));
                break;
            case 2:
                if ((changed & 3) != 2 || !composer.x()) {
                    O.t0_2.k(this.f$0, null, false, null, null, null, PaymentComposables.cachedLambda67, composer, 805306368, 510);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 3:
                ClaimScreens.ContentCard(this.f$0, composer, R.d_2.S(1));
                break;
            case 4:
                if ((changed & 3) != 2 || !composer.x()) {
                    O.t0_2.k(this.f$0, null, false, null, null, null, PaymentComposables.cachedLambda61, composer, 805306368, 510);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 5:
                if ((changed & 3) != 2 || !composer.x()) {
                    d0.m_2 modifier = d0.m_2.a;
                    // The padding values 20 and 24 are applied to the base modifier before it is
                    // materialized further down.
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 20, 24);
                    d0.f_2 alignment = d0.b_2.x;
                    y.t_2 measurePolicy = y.r_2.a(y.j.c, alignment, composer, 48);
                    // keyHash and localMap are read before composer.T() starts the node, then
                    // written into it through the C0.i_2 setters.
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);
                    C0.n_2 factory = C0.i_2.b;
                    // Emit the column node and apply its measure policy, locals and modifier
                    composer.T();
                    // The factory is used only when composer.O is true; on the other path
                    // composer.c0() is called instead.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    // The key hash is written only under composer.O or when composer.G() differs
                    // from keyHash, so an unchanged value is not set again.
                    if (composer.O || !a4.Intrinsics.areEqual(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    q0.f_2 icon = F4.g_2.D();
                    long iconTint = Palette.primaryText;
                    // The icon is sized 30 and tinted Palette.primaryText, and spacers of 12, 6
                    // and 16 follow between the texts and the button.
                    O.l0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 30), iconTint, composer, 3504, 0);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                    O.u2_2.b("Unlock subscription locations", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((O.z2_2) composer.k(O.A2_2.a)).h, composer, 6, 0, 65534);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6));
                    O.u2_2.b("Choose a plan for one-tap access to the managed Sentinel node network.", null, Palette.secondaryText, a.a_2.T(13), null, 0L, new W0.i_2(3), 0L, 0, false, 0, 0, null, composer, 3462, 0, 130546);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16));
                    // This uses O.t0_2.b rather than the k call of branches 0, 2 and 4, with
                    // cachedLambda35 as content.
                    O.t0_2.b(this.f$0, null, false, null, null, null, null, null, null, PaymentComposables.cachedLambda35, composer, 805306368, 510);
                    // This is the one p(true) in this branch and it matches its single
                    // composer.T(); case 8 follows the same pairing.
                    composer.p(true);
                } else {
                    composer.L();
                }
                break;
            case 6:
                ClaimScreens.drawSubtleBox(this.f$0, composer, R.d_2.S(1));
                break;
            case 7:
                ClaimScreens.drawHighlightBox(this.f$0, composer, R.d_2.S(1));
                break;
            case 8:
                if ((changed & 3) != 2 || !composer.x()) {
                    d0.m_2 modifier = d0.m_2.a;
                    // Unlike case 5, this column has a single padding value of 24.
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 24);
                    d0.f_2 alignment = d0.b_2.x;
                    y.t_2 measurePolicy = y.r_2.a(y.j.c, alignment, composer, 48);
                    int keyHash = composer.P;
                    R.i0_2 localMap = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);
                    C0.n_2 factory = C0.i_2.b;
                    // Emit the column node and apply its measure policy, locals and modifier
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, measurePolicy);
                    R.d_2.P(composer, C0.i_2.d, localMap);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.Intrinsics.areEqual(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    D.d_2 shape = D.e_2.a;
                    // The surface colour is Palette.accent passed to k0.u_2.b together with 0.12.
                    long surfaceColor = k0.u_2.b(0.12F, Palette.accent);
                    // The surface is sized 62, uses shape D.e_2.a and has cachedLambda46 as its
                    // content.
                    O.m2_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 62), shape, surfaceColor, 0L, 0.0F, 0.0F, null, PaymentComposables.cachedLambda46, composer, 12583302, 120);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 18));
                    O.u2_2.b("Add a Cosmos wallet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((O.z2_2) composer.k(O.A2_2.a)).e, composer, 6, 0, 65534);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                    O.u2_2.b("Deposit P2P to unlock Sentinel pay-per-GB and pay-per-hour sessions, or use crypto for longer plans.", null, Palette.secondaryText, 0L, null, 0L, new W0.i_2(3), 0L, 0, false, 0, 0, null, composer, 390, 0, 130554);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 20));
                    // This is the only O.t0_2 call in the file given a modifier, and its flag
                    // arguments also differ from case 5 (805306416 against 805306368, 508 against
                    // 510).
                    d0.p_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    O.t0_2.b(this.f$0, fullWidthModifier, false, null, null, null, null, null, null, PaymentComposables.cachedLambda47, composer, 805306416, 508);
                    composer.p(true);
                } else {
                    composer.L();
                }
                break;
            case 9:
                ClaimScreens.drawTintedBox(this.f$0, composer, R.d_2.S(1));
                break;
            case 10:
                if ((changed & 3) != 2 || !composer.x()) {
                    // There is no layout of its own here, just the O.t0_2.b call with
                    // cachedLambda50.
                    O.t0_2.b(this.f$0, null, false, null, null, null, null, null, null, PaymentComposables.cachedLambda50, composer, 805306368, 510);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                if ((changed & 3) != 2 || !composer.x()) {
                    O.t0_2.k(this.f$0, null, false, null, null, null, PaymentComposables.cachedLambda51, composer, 805306368, 510);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
        // Every branch returns the same Unit instance, so callers get no result from invoke.
        return L3.Unit.INSTANCE;
    }
}
