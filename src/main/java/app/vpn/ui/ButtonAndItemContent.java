/*
 * Supplies the body of one of thirty fixed buttons and list items, chosen by the integer kind set
 * in the constructor; each call to e switches on kind and emits only that one body. Every branch
 * follows the same steps: cast p0 to its receiver type (y.Q_2 or z.b_2 depending on the case),
 * read p2 as change flags, pass the receiver and its name to a4.i_2.e, then either emit its
 * content or call $composer.L(). Cases 0 to 28 are explicit and any other value falls to the
 * default. No state is shared beyond kind.
 */
package app.vpn.ui;

import theme.Palette;

/**
 * An instance holds nothing but the final kind, so one instance can serve every call that needs
 * the same body.
 */
public final class ButtonAndItemContent implements Z3.f_2 {
    // Selects which button or list item body is rendered.
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28, negatives included, select the default branch.
     */
    public ButtonAndItemContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        // p1 is cast once before the switch because every case uses the composer, while p0 is cast
        // per case since its type depends on kind; a case expecting y.Q_2 given a z.b_2 receiver
        // throws ClassCastException.
        R.p_2 $composer = (R.p_2) p1;
        switch (this.kind) {
            case 0: {
                y.Q_2 $this$OutlinedButton = (y.Q_2) p0;
                // p2 must be an Integer; the unboxed value is tested below against the mask 17.
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$OutlinedButton, "$this$OutlinedButton");
                // The body is emitted unless n & 17 equals exactly 16 and $composer.x() returns
                // true. For example n = 16 gives 16 & 17 = 16, so skipping is possible; n = 17
                // gives 17 and n = 0 gives 0, and both always emit the text.
                if ((n & 17) != 16 || !$composer.x()) {
                    // Plain label: a fixed string with every other argument left at 0L, null, 0 or
                    // false. Cases 0, 1, 3, 4, 6, 8 to 14, 16 to 18, 20, 23 and the default follow
                    // this pattern with only the text changed.
                    O.u2_2.b("Back to plans", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    // On the skip path $composer.L() is the only call and no text is emitted.
                    $composer.L();
                }
                // Every branch returns this same value, so the result says nothing about which
                // case ran.
                return L3.n_2.a;
            }
            case 1: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                // Case 8 emits the same Delete order text with the same arguments, so kinds 1 and
                // 8 render identically.
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Delete order", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 2: {
                // List-item cases cast p0 to z.b_2 rather than y.Q_2; the flag test and skip path
                // are the same as for the button cases.
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                if ((n & 17) != 16 || !$composer.x()) {
                    d0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0F);
                    // Unlike the text cases, this item passes no string: O.B1_2.b receives a
                    // full-width modifier built from 1.0F and the .a value read through
                    // $composer.k(O.P_2.a).
                    O.B1_2.b(0.0F, 0, 6, 28, ((O.N_2) $composer.k(O.P_2.a)).a, 0L, $composer, fullWidth);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 3: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Disconnect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 4: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Refresh", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 5: {
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                if ((n & 17) != 16 || !$composer.x()) {
                    // The colour argument is field s and the style argument field j of the objects
                    // read with $composer.k, so this line takes its look from those values rather
                    // than from constants.
                    O.u2_2.b("Private browsing. Flexible plans.", null, ((O.N_2) $composer.k(O.P_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((O.z2_2) $composer.k(O.A2_2.a)).j, $composer, 6, 0, 65530);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 6: {
                y.Q_2 $this$OutlinedButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$OutlinedButton, "$this$OutlinedButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 7: {
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                if ((n & 17) != 16 || !$composer.x()) {
                    // Only the style argument comes from outside, as field h of the object read
                    // through O.A2_2.a; colour and size stay 0L.
                    O.u2_2.b("Recent orders", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((O.z2_2) $composer.k(O.A2_2.a)).h, $composer, 6, 0, 65534);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            // Duplicates case 1 exactly; editing one label without the other makes the two kinds
            // diverge.
            case 8: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Delete order", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 9: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Change", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 10: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Trust this identity", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 11: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Keep route", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 12: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 13: {
                y.Q_2 $this$Button = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$Button, "$this$Button");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("View plans", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 14: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Skip", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 15: {
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                if ((n & 17) != 16 || !$composer.x()) {
                    long secondaryColor = Palette.textSecondary;
                    long fontSize = a.a_2.T(12);
                    // Unlike the plain labels, this text gets a full-width modifier from
                    // c_2.c(d0.m_2.a, 1.0F), Palette.textSecondary, a size from a.a_2.T(12) and
                    // W0.i_2(3), matching the secondary text of the account summary card.
                    O.u2_2.b("Only send assets on the stated network. Blockchain transactions cannot be reversed.", androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0F), secondaryColor, fontSize, null, 0L, new W0.i_2(3), 0L, 0, false, 0, 0, null, $composer, 3510, 0, 130544);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 16: {
                y.Q_2 $this$Button = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$Button, "$this$Button");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Confirm claim", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 17: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Not now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 18: {
                y.Q_2 $this$Button = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$Button, "$this$Button");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Retry opening wallet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 19: {
                y.Q_2 $this$Button = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$Button, "$this$Button");
                if ((n & 17) != 16 || !$composer.x()) {
                    // Cases 19, 21 and 22 emit three items in this order: the O.l0_2.a call, then
                    // y.c_2.a with c_2.m(8), then the text; they differ only in the first argument
                    // to O.l0_2.a and in the string.
                    O.l0_2.a(F4.g_2.r(), null, null, 0L, $composer, 48, 12);

                    y.c_2.a($composer, androidx.compose.foundation.layout.c_2.m(8));
                    O.u2_2.b("Create or import wallet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 20: {
                y.Q_2 $this$Button = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$Button, "$this$Button");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 21: {
                y.Q_2 $this$Button = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$Button, "$this$Button");
                if ((n & 17) != 16 || !$composer.x()) {
                    // Same three-part sequence as case 19, but the first argument to O.l0_2.a
                    // comes from c4.a_2.w() instead of an F4.g_2 value.
                    O.l0_2.a(c4.a_2.w(), null, null, 0L, $composer, 48, 12);

                    y.c_2.a($composer, androidx.compose.foundation.layout.c_2.m(8));
                    O.u2_2.b("Buy on Stargaze", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 22: {
                y.Q_2 $this$Button = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$Button, "$this$Button");
                if ((n & 17) != 16 || !$composer.x()) {
                    // F4.g_2.t() here versus F4.g_2.r() in case 19; the spacing and text call are
                    // otherwise identical.
                    O.l0_2.a(F4.g_2.t(), null, null, 0L, $composer, 48, 12);

                    y.c_2.a($composer, androidx.compose.foundation.layout.c_2.m(8));
                    O.u2_2.b("Copy address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 23: {
                y.Q_2 $this$TextButton = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$TextButton, "$this$TextButton");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 24: {
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                if ((n & 17) != 16 || !$composer.x()) {
                    // This case draws a title and subtitle header through sectionHeader rather than
                    // a plain label.
                    ClaimScreens.sectionHeader("Settings", "Privacy, access and network", $composer, 54, 0);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 25: {
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                // Like the other list-item cases, the header is drawn only when the flag test
                // passes, and the skip path emits nothing.
                if ((n & 17) != 16 || !$composer.x()) {
                    // Cases 25 to 27 differ only in the text passed to SectionHeader.
                    ClaimScreens.SectionHeader("NETWORK", $composer, 6);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 26: {
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                if ((n & 17) != 16 || !$composer.x()) {
                    ClaimScreens.SectionHeader("SUPPORT", $composer, 6);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 27: {
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                if ((n & 17) != 16 || !$composer.x()) {
                    ClaimScreens.SectionHeader("WALLET AND APP", $composer, 6);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            case 28: {
                z.b_2 $this$item = (z.b_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$item, "$this$item");
                if ((n & 17) != 16 || !$composer.x()) {
                    long secondaryColor = Palette.textSecondary;
                    long fontSize = a.a_2.T(12);
                    // Shares case 15's colour, size and W0.i_2(3) arguments, and wraps the
                    // full-width modifier in a_2.i with 0.0F, 12 and 1; the text is a literal held
                    // only here.
                    O.u2_2.b("VeilDVPN 1.3 native",
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0F), 0.0F, 12, 1), secondaryColor, fontSize, null, 0L, new W0.i_2(3), 0L, 0, false, 0, 0, null, $composer, 3504, 0, 130544);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
            default: {
                // Reached for every kind not listed above, including negative values, so an
                // out-of-range kind never fails at the switch and instead casts p0 to y.Q_2 and
                // shows Hide phrase.
                y.Q_2 $this$Button = (y.Q_2) p0;
                int n = ((Integer) p2).intValue();

                a4.i_2.e($this$Button, "$this$Button");
                if ((n & 17) != 16 || !$composer.x()) {
                    O.u2_2.b("Hide phrase", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return L3.n_2.a;
            }
        }
    }
}
