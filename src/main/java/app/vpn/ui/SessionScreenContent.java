/*
 * Supplies labels and list-item content for the session screens through one three-argument e
 * method, chosen by the kind given at construction. The first argument is the receiver scope.
 * Kinds 0, 8 and 11 cast it to z.b_2 and serve as list items. Every other kind casts it to y.Q_2
 * and fills a button. Each branch names its receiver in an a4.i_2.e call, then emits exactly one
 * element: a text label, a warning card, a divider or a section header. Kinds outside 0 to 12 fall
 * into the default, which labels the button for cancelling both sessions.
 */
package app.vpn.ui;

public final class SessionScreenContent implements Z3.f_2 {
    public final int kind;

    public SessionScreenContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each case skips when the composer reports nothing changed, otherwise it emits its content.
        switch (this.kind) {
            // A mismatch between kind and call site fails with ClassCastException at the first
            // cast. Use each kind only where its expected receiver type is passed.
            case 0:
                z.b_2 LazyHost = (z.b_2) obj;
                R.p_2 composer = (R.p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                a4.i_2.e(LazyHost, "$this$item");
                // Masking with 17 keeps bits 0 and 4. A value of 16 leaves the choice to x(),
                // while 17 or 0 emits at once. The card states that the two-node route needs two
                // different compatible nodes and must pass TCP and UDP checks.
                if ((intValue & 17) != 16 || !composer.x()) {
                    ClaimScreens.WarningCard("Two compatible proxy nodes required", "Choose two different nodes. This test build supports WireGuard, AmneziaWG, V2Ray, Xray and Hysteria 2 combinations. The complete route must pass TCP and UDP checks before connecting.", e2.a_2.i, composer, 390);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                // Kinds 1, 10 and the default pass "$this$Button" to a4.i_2.e. The other y.Q_2
                // kinds pass "$this$TextButton".
                y.Q_2 Button = (y.Q_2) obj;
                R.p_2 composer2 = (R.p_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                a4.i_2.e(Button, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    O.u2_2.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            case 2:
                // Kinds 2 and 4 emit the same "Cancel" label with identical arguments.
                y.Q_2 TextButton = (y.Q_2) obj;
                R.p_2 composer3 = (R.p_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                a4.i_2.e(TextButton, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    O.u2_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.L();
                    break;
                }
            case 3:
                y.Q_2 TextButton2 = (y.Q_2) obj;
                R.p_2 composer4 = (R.p_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                a4.i_2.e(TextButton2, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer4.x()) {
                    O.u2_2.b("Use defaults", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.L();
                    break;
                }
            case 4:
                y.Q_2 TextButton3 = (y.Q_2) obj;
                R.p_2 composer5 = (R.p_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                a4.i_2.e(TextButton3, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.x()) {
                    O.u2_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                    break;
                } else {
                    composer5.L();
                    break;
                }
            case 5:
                y.Q_2 TextButton4 = (y.Q_2) obj;
                R.p_2 composer6 = (R.p_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                a4.i_2.e(TextButton4, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer6.x()) {
                    O.u2_2.b("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.L();
                    break;
                }
            case 6:
                y.Q_2 TextButton5 = (y.Q_2) obj;
                R.p_2 composer7 = (R.p_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                a4.i_2.e(TextButton5, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer7.x()) {
                    O.u2_2.b("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.L();
                    break;
                }
            case 7:
                y.Q_2 TextButton6 = (y.Q_2) obj;
                R.p_2 composer8 = (R.p_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                a4.i_2.e(TextButton6, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.x()) {
                    O.u2_2.b("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.L();
                    break;
                }
            case 8:
                z.b_2 LazyHost2 = (z.b_2) obj;
                R.p_2 composer9 = (R.p_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                a4.i_2.e(LazyHost2, "$this$item");
                if ((intValue9 & 17) != 16 || !composer9.x()) {
                    // This passes a literal 0 to dividerLine, whereas FaqContentLambda kind 7
                    // passes R.d_2.S(1).
                    ClaimScreens.dividerLine(0, composer9);
                    break;
                } else {
                    composer9.L();
                    break;
                }
            case 9:
                y.Q_2 TextButton7 = (y.Q_2) obj;
                R.p_2 composer10 = (R.p_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                a4.i_2.e(TextButton7, "$this$TextButton");
                if ((intValue10 & 17) != 16 || !composer10.x()) {
                    O.u2_2.b("Paste", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.L();
                    break;
                }
            case 10:
                y.Q_2 Button2 = (y.Q_2) obj;
                R.p_2 composer11 = (R.p_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                a4.i_2.e(Button2, "$this$Button");
                if ((intValue11 & 17) != 16 || !composer11.x()) {
                    O.u2_2.b("Cancel session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.L();
                    break;
                }
            case 11:
                z.b_2 LazyHost3 = (z.b_2) obj;
                R.p_2 composer12 = (R.p_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                a4.i_2.e(LazyHost3, "$this$item");
                if ((intValue12 & 17) != 16 || !composer12.x()) {
                    // The header text is passed already upper-cased, matching the FAQ heading
                    // style.
                    ClaimScreens.SectionHeader("MY SESSIONS", composer12, 6);
                    break;
                } else {
                    composer12.L();
                    break;
                }
            case 12:
                y.Q_2 TextButton8 = (y.Q_2) obj;
                R.p_2 composer13 = (R.p_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                a4.i_2.e(TextButton8, "$this$TextButton");
                if ((intValue13 & 17) != 16 || !composer13.x()) {
                    O.u2_2.b("Keep session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                    break;
                } else {
                    composer13.L();
                    break;
                }
            // The default also catches negative kinds and any value from 13 upward, such as 13 or
            // -1.
            default:
                y.Q_2 Button3 = (y.Q_2) obj;
                R.p_2 composer14 = (R.p_2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                a4.i_2.e(Button3, "$this$Button");
                if ((intValue14 & 17) != 16 || !composer14.x()) {
                    O.u2_2.b("Cancel both sessions", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                    break;
                } else {
                    composer14.L();
                    break;
                }
        }
        // Every branch breaks to this point, so the caller always receives the shared unit value.
        return L3.n_2.a;
    }
}
