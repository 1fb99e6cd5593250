/*
 * Supplies the inner contents of several buttons through the single e(scope, composer, changed)
 * entry point. The constructor fixes which button (kind) and which of two presentations (enabled)
 * to use. Each call casts its three arguments and tests the change bits. It then either calls
 * composer.L() or passes that kind's labels and calls to the composer. The branch taken depends
 * only on the two final fields and the change bits. Every path returns L3.n_2.a, and kind values
 * outside 0 to 7 fall to the default case with the plans labels.
 */
package app.vpn.ui;

import app.theme.AppColors;

/* Button contents; kind selects the button, the flag switches its label or shows a progress indicator. */
public final class ActionButtons implements Z3.f_2 {

    /**
     * Selects the switch case in e: the values 0 to 7 each have a case, and any other value,
     * negative ones included, uses the default case.
     */
    public final int kind;

    /**
     * For kinds 0, 1, 4, 5 and 7, true takes the branch that calls O.B1_2.a and false takes the
     * plain-label branch. For kind 2 it chooses between two icons and two labels, and for kinds 3,
     * 6 and the default it only chooses between two labels.
     */
    public final boolean enabled;

    public ActionButtons(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    /**
     * Casts scope to y.Q_2, composerObject to R.p_2 and changedObject to Integer, so arguments of
     * other types throw ClassCastException and a null changedObject throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                y.Q_2 buttonScope = (y.Q_2) scope;
                R.p_2 composer = (R.p_2) composerObject;
                // Only bits 0 and 4 of changed matter to the test below: 16 or 18 give 16 and may
                // skip, while 17 gives 17 and 0 gives 0, so those always render.
                int changed = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope, "$this$Button");
                // Skip when nothing changed and the composer allows it.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else if (this.enabled) {
                    // Every branch that calls composer.Q uses its own constant and ends with
                    // composer.p(false) before the case returns. The cases for kinds 2, 3, 6 and
                    // the default make neither call.
                    composer.Q(-1964903347);
                    // Passes a size of 18 built by c_2.i, then a gap of 8 from c_2.m, ahead of the
                    // "Confirming" label.
                    O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 18));
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                    O.u2_2.b("Confirming", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    composer.p(false);
                } else {
                    composer.Q(-1964697476);
                    O.u2_2.b("Confirm and pay", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    composer.p(false);
                }
                return L3.n_2.a;
            case 1:
                y.Q_2 buttonScope2 = (y.Q_2) scope;
                R.p_2 composer2 = (R.p_2) composerObject;
                int changed2 = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope2, "$this$Button");
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else if (this.enabled) {
                    // With the flag set, kind 1 passes no label at all, only the O.B1_2.a call
                    // sized 20.
                    composer2.Q(-358621508);
                    O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer2, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 20));
                    composer2.p(false);
                } else {
                    composer2.Q(-358500267);
                    O.u2_2.b("Import wallet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    composer2.p(false);
                }
                return L3.n_2.a;
            case 2:
                y.Q_2 buttonScope3 = (y.Q_2) scope;
                R.p_2 composer3 = (R.p_2) composerObject;
                int changed3 = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope3, "$this$TextButton");
                if ((changed3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    // Icon and label both follow the flag: u0.c_2.q() with "Avatar" when true,
                    // c4.a_2.x() with "Set avatar" when false, sized 17 and separated by a gap of
                    // 5.
                    O.l0_2.a(this.enabled ? u0.c_2.q() : c4.a_2.x(), null, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 17), 0L, composer3, 432, 8);
                    y.c_2.a(composer3, androidx.compose.foundation.layout.c_2.m(5));
                    O.u2_2.b(this.enabled ? "Avatar" : "Set avatar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return L3.n_2.a;
            case 3:
                y.Q_2 buttonScope4 = (y.Q_2) scope;
                R.p_2 composer4 = (R.p_2) composerObject;
                int changed4 = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope4, "$this$OutlinedButton");
                if ((changed4 & 17) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    // Kind 3 has no O.B1_2.a branch; the flag only swaps "Reconnect" for "Node
                    // offline".
                    O.u2_2.b(this.enabled ? "Reconnect" : "Node offline", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return L3.n_2.a;
            case 4:
                y.Q_2 buttonScope5 = (y.Q_2) scope;
                R.p_2 composer5 = (R.p_2) composerObject;
                int changed5 = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope5, "$this$OutlinedButton");
                if ((changed5 & 17) == 16 && composer5.x()) {
                    composer5.L();
                } else if (this.enabled) {
                    composer5.Q(1156136333);
                    d0.p_2 sizeModifier = androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 18);
                    // Unlike kinds 0, 1 and 5, this call passes AppColors.accent and the integers
                    // 438 and 24 instead of 0L, 390 and 26.
                    O.B1_2.a(2, 0, 438, 24, AppColors.accent, 0L, composer5, sizeModifier);
                    composer5.p(false);
                } else {
                    composer5.Q(1156272733);
                    O.u2_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                    composer5.p(false);
                }
                return L3.n_2.a;
            case 5:
                y.Q_2 buttonScope6 = (y.Q_2) scope;
                R.p_2 composer6 = (R.p_2) composerObject;
                int changed6 = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope6, "$this$Button");
                if ((changed6 & 17) == 16 && composer6.x()) {
                    composer6.L();
                } else if (this.enabled) {
                    composer6.Q(-526035535);
                    O.B1_2.a(2, 0, 390, 26, 0L, 0L, composer6, androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 18));
                    y.c_2.a(composer6, androidx.compose.foundation.layout.c_2.m(8));
                    O.u2_2.b("Loading route", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    composer6.p(false);
                } else {
                    composer6.Q(-525807096);
                    // With the flag false, kind 5 puts the icon from u0.c_2.q(), the same one kind
                    // 2 uses when the flag is true, before its label.
                    O.l0_2.a(u0.c_2.q(), null, null, 0L, composer6, 48, 12);
                    y.c_2.a(composer6, androidx.compose.foundation.layout.c_2.m(8));
                    O.u2_2.b("Review multi-hop", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    composer6.p(false);
                }
                return L3.n_2.a;
            case 6:
                y.Q_2 buttonScope7 = (y.Q_2) scope;
                R.p_2 composer7 = (R.p_2) composerObject;
                int changed7 = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope7, "$this$OutlinedButton");
                if ((changed7 & 17) == 16 && composer7.x()) {
                    composer7.L();
                } else {
                    // Kind 6 gives the same label choice as kind 3.
                    O.u2_2.b(this.enabled ? "Reconnect" : "Node offline", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                }
                return L3.n_2.a;
            case 7:
                y.Q_2 buttonScope8 = (y.Q_2) scope;
                R.p_2 composer8 = (R.p_2) composerObject;
                int changed8 = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope8, "$this$OutlinedButton");
                if ((changed8 & 17) == 16 && composer8.x()) {
                    composer8.L();
                } else if (this.enabled) {
                    // Kind 7 repeats kind 4's two branches and differs only in the constants
                    // passed to composer.Q.
                    composer8.Q(964901876);
                    d0.p_2 sizeModifier2 = androidx.compose.foundation.layout.c_2.i(d0.m_2.a, 18);
                    O.B1_2.a(2, 0, 438, 24, AppColors.accent, 0L, composer8, sizeModifier2);
                    composer8.p(false);
                } else {
                    composer8.Q(965128610);
                    O.u2_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                    composer8.p(false);
                }
                return L3.n_2.a;
            default:
                y.Q_2 buttonScope9 = (y.Q_2) scope;
                R.p_2 composer9 = (R.p_2) composerObject;
                int changed9 = ((Integer) changedObject).intValue();
                a4.i_2.e(buttonScope9, "$this$OutlinedButton");
                if ((changed9 & 17) == 16 && composer9.x()) {
                    composer9.L();
                } else {
                    // Any kind other than 0 to 7 lands here and shows "Manage plans" when the flag
                    // is true, "View plans" otherwise.
                    O.u2_2.b(this.enabled ? "Manage plans" : "View plans", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                }
                return L3.n_2.a;
        }
    }
}
