/*
 * Runs one of fourteen bodies, picked by $r8$classId, using two stored values f$0 and f$1 whose
 * types depend on the branch. Most branches treat the first argument as R.p_2 and forward f$0 and
 * f$1 to ClaimScreens or PaymentComposables. Branch 4 instead takes two strings, places the value
 * into f$0 and reports the label through f$1. Branches 9 to 11 draw a check icon only when their
 * two stored options match, branch 12 shows a QR bitmap or a placeholder box, and the default
 * branch builds a multi-hop route card from an entry and an exit location.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;
import app.vpn2.MultiHopRules;
import app.vpn2.NavSection;
import app.vpn2.RoutingMode;
import app.vpn2.VpnLocation;
import java.util.List;
import java.util.Set;
import theme.Palette;

/**
 * The stored pair is cast differently in each branch, so a classId that does not fit the stored
 * types fails with ClassCastException only once invoke runs.
 */
public final class WalletRouteContent implements Z3.Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * The leading int is dropped; otherwise this matches the three-argument constructor below.
     */
    public WalletRouteContent(int ignored, int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    public WalletRouteContent(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    /**
     * This fixes classId to 12 and swaps the order: the bitmap goes to f$1 and the label to f$0,
     * which is how case 12 reads them. The bitmap may be null, and case 12 handles that with a
     * placeholder.
     */
    public WalletRouteContent(k0.h_2 qrBitmap, String label) {
        this.$r8$classId = 12;
        this.f$1 = qrBitmap;
        this.f$0 = label;
    }

    @Override // Z3.Function2
    public final Object invoke(Object first, Object second) {
        // The base modifier is shared by case 12 and the default branch.
        d0.m_2 modifier = d0.m_2.a;
        switch (this.$r8$classId) {
            case 0: {
                R.p_2 composer = (R.p_2) first;
                // Branch 0 ignores the second argument and casts both stored values to String.
                PaymentComposables.WalletRouteContent((String) this.f$0, (String) this.f$1, composer, R.d_2.S(7));
                break;
            }
            case 1: {
                R.p_2 composer = (R.p_2) first;
                int changed = ((Integer) second).intValue();
                // Same gate as elsewhere: for example, changed 2 skips only when composer.x() is
                // true, while changed 0 always runs the body.
                if ((changed & 3) != 2 || !composer.x()) {
                    // Only the section field of the stored state is passed on, not the whole
                    // state.
                    ClaimScreens.showCategoryIcon(((VeilDvpnUiState) this.f$0).section, (Z3.c_2) this.f$1, composer, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 2: {
                R.p_2 composer = (R.p_2) first;
                ClaimScreens.showCard((Z3.Function0) this.f$0, (Z.a_2) this.f$1, composer, R.d_2.S(49));
                break;
            }
            case 3: {
                R.p_2 composer = (R.p_2) first;
                // This has the same target as branch 1, but takes the NavSection stored directly
                // and has no skip check.
                ClaimScreens.showCategoryIcon((NavSection) this.f$0, (Z3.c_2) this.f$1, composer, R.d_2.S(1));
                break;
            }
            case 4: {
                String label = (String) first;
                String value = (String) second;
                // Either null string throws here, before anything is written or reported.
                a4.Intrinsics.checkNotNullParameter(label, "label");
                a4.Intrinsics.checkNotNullParameter(value, "value");
                // Only the value goes into the L0.f_2 passed to f$0; the label is used only in the
                // message, so label "Address" gives "Address copied.".
                L0.f_2 clipText = new L0.f_2(value, null, 6);
                ((D0.g_2) ((D0.n0_2) this.f$0)).b(clipText);
                ((Z3.Function1) this.f$1).invoke(label.concat(" copied."));
                break;
            }
            case 5: {
                R.p_2 composer = (R.p_2) first;
                ClaimScreens.nodeSummary((VpnLocation) this.f$0, (Z3.Function0) this.f$1, composer, R.d_2.S(1));
                break;
            }
            case 6: {
                R.p_2 composer = (R.p_2) first;
                ClaimScreens.ItemCard((BroadcastPayload) this.f$0, (Z3.Function0) this.f$1, composer, R.d_2.S(1));
                break;
            }
            case 7: {
                R.p_2 composer = (R.p_2) first;
                ClaimScreens.listFooter((List) this.f$0, (Z3.Function0) this.f$1, composer, R.d_2.S(1));
                break;
            }
            case 8: {
                R.p_2 composer = (R.p_2) first;
                ClaimScreens.InfoCard((LocationCountryGroup) this.f$0, (Z3.Function0) this.f$1, composer, R.d_2.S(1));
                break;
            }
            case 9: {
                R.p_2 composer = (R.p_2) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // This compares with ==, so the same instance is required, unlike branches 10
                    // and 11, which compare key with equals.
                    if (((app.vpn2.VpnProtocol) this.f$0) == ((app.vpn2.VpnProtocol) this.f$1)) {
                        // Each side of the if passes its own constant to composer.Q, and both then
                        // share the composer.p(false) after the if.
                        composer.Q(1542563534);
                        O.l0_2.a(u0.c_2.q(), null, null, Palette.primaryText, composer, 3120, 4);
                    } else {
                        composer.Q(470056213);
                    }
                    composer.p(false);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 10: {
                R.p_2 composer = (R.p_2) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Keys are compared with equals, so a null key on f$0 throws
                    // NullPointerException, while a null key on f$1 just counts as no match.
                    if (((NodeProtocolFilterOption) this.f$0).key.equals(((NodeProtocolFilterOption) this.f$1).key)) {
                        composer.Q(-1104701363);
                        O.l0_2.a(u0.c_2.q(), null, null, Palette.primaryText, composer, 3120, 4);
                    } else {
                        composer.Q(-1205011442);
                    }
                    composer.p(false);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 11: {
                R.p_2 composer = (R.p_2) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // This follows the same rule as branch 10, applied to the node type options.
                    if (((NodeTypeFilterOption) this.f$0).key.equals(((NodeTypeFilterOption) this.f$1).key)) {
                        composer.Q(501218833);
                        O.l0_2.a(u0.c_2.q(), null, null, Palette.primaryText, composer, 3120, 4);
                    } else {
                        composer.Q(398815634);
                    }
                    composer.p(false);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 12: {
                R.p_2 composer = (R.p_2) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // f$1 holds the bitmap because the dedicated constructor stores it there.
                    k0.h_2 qrBitmap = (k0.h_2) this.f$1;
                    if (qrBitmap != null) {
                        composer.Q(-1511845873);
                        // The content description is the label plus " address QR code", so
                        // "Wallet" gives "Wallet address QR code"; this uses padding 12, against
                        // 24 on the placeholder box.
                        h4.m_2.b(qrBitmap, ((String) this.f$0).concat(" address QR code"), androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)), 12), null, composer, 384, 248);
                        // Each side of the null check ends its own Q group with p(false).
                        composer.p(false);
                    } else {
                        composer.Q(-1511417763);
                        d0.h_2 center = d0.b_2.o;
                        d0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)), 24);
                        A0.F_2 measurePolicy = y.o_2.e(center, false);
                        int keyHash = composer.P;
                        R.i0_2 localMap = composer.m();
                        d0.p_2 materialized = d0.a_2.c(composer, boxModifier);
                        C0.n_2 factory = C0.i_2.b;
                        // Emit the box node and apply its measure policy, locals and modifier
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
                        O.u2_2.b("QR code unavailable", null, Palette.mutedText, 0L, null, 0L, new W0.i_2(3), 0L, 0, false, 0, 0, null, composer, 390, 0, 130554);
                        // Two calls are needed: p(true) matches the box node opened at T(), and
                        // p(false) matches the Q group opened above.
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.L();
                }
                break;
            }
            default: {
                R.p_2 composer = (R.p_2) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // The outer column is padded by 16, and its children are spaced by y.g_2(12).
                    d0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                    y.b_2 arrangement = y.j.a;
                    y.t_2 columnPolicy = y.r_2.a(new y.g_2(12), d0.b_2.w, composer, 6);
                    int columnKeyHash = composer.P;
                    R.i0_2 columnLocals = composer.m();
                    d0.p_2 columnModifier = d0.a_2.c(composer, paddedModifier);
                    C0.n_2 factory = C0.i_2.b;
                    // Emit the outer column node
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    // The four setter keys are held in locals so that the row node below reuses
                    // them with the same factory.
                    C0.h_2 setMeasurePolicy = C0.i_2.e;
                    R.d_2.P(composer, setMeasurePolicy, columnPolicy);
                    C0.h_2 setLocals = C0.i_2.d;
                    R.d_2.P(composer, setLocals, columnLocals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                        b1.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    C0.h_2 setModifier = C0.i_2.c;
                    R.d_2.P(composer, setModifier, columnModifier);
                    d0.g_2 centerVertically = d0.b_2.u;
                    // The row policy uses centerVertically and is emitted as a second node inside
                    // the outer column.
                    y.P_2 rowPolicy = y.O_2.a(y.j.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    R.i0_2 rowLocals = composer.m();
                    d0.p_2 rowModifier = d0.a_2.c(composer, modifier);
                    // Emit the title row node
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, setMeasurePolicy, rowPolicy);
                    R.d_2.P(composer, setLocals, rowLocals);
                    if (composer.O || !a4.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                        b1.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    R.d_2.P(composer, setModifier, rowModifier);
                    y.Q_2 rowScope = y.Q_2.a;
                    q0.f_2 routeIcon = D2.a_2.x();
                    long accent = Palette.accent;
                    O.l0_2.a(routeIcon, null, null, accent, composer, 3120, 4);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(10));
                    long titleColor = k0.u_2.c;
                    Q0.k_2 titleWeight = Q0.k_2.o;
                    // The title alone gets a modifier from y.Q_2.a with rowScope; the route label
                    // after it gets none.
                    O.u2_2.b("Multi-hop route", y.Q_2.a(rowScope, modifier), titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131032);
                    Set set = MultiHopRules.tcpTransportProtocols;
                    VpnLocation entry = (VpnLocation) this.f$0;
                    VpnLocation exit = (VpnLocation) this.f$1;
                    // MultiHopRules.routeLabel takes the entry protocol first, then the exit
                    // protocol.
                    O.u2_2.b(MultiHopRules.routeLabel(entry.protocol, exit.protocol), null, accent, a.a_2.T(12), Q0.k_2.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    // This ends the row, so the headers and divider after it go into the outer
                    // column, which the second p(true) ends.
                    composer.p(true);
                    // The entry is shown in primaryText and the exit in secondaryAccent, separated
                    // by O.t0_2.e in dividerColor.
                    ClaimScreens.deviceHeader("ENTRY", entry, Palette.primaryText, composer, 390);
                    O.t0_2.e(null, 0.0F, Palette.dividerColor, composer, 384);
                    ClaimScreens.deviceHeader("EXIT", exit, Palette.secondaryAccent, composer, 390);
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
        }
        // Every branch, branch 4 included, returns the same Unit instance.
        return L3.Unit.INSTANCE;
    }
}
