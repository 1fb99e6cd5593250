/*
 * Supplies the content slots of several settings and recovery-phrase widgets from one
 * three-argument callback whose kind picks the branch. Every branch takes the composer from the
 * second argument and an int from the third. When that int masked with 17 equals 16 and
 * composer.x() is true, only composer.L() is called; otherwise the content is emitted. The shared
 * state field feeds labels, a checkbox and a text entry, and is wrapped in the remembered handlers
 * given to action rows. Two vector icons are built on first use and kept in static fields for
 * later calls.
 */
package app.vpn.ui;

import app.vpn.theme.AppColors;

public final class SettingsItemsLambda implements Z3.f_2 {
    /**
     * Values 0 to 7 select their own branch; any other value falls to the filter-icon default.
     */
    public final int kind;
    /**
     * The state object that every branch reads or wraps in a handler; its value is a Boolean in
     * kinds 2, 3 and the default, and a String in kind 4.
     */
    public final R.Y_2 state;

    public SettingsItemsLambda(R.Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each branch returns the same unit value, L3.n_2.a, whether it emits content or not.
        switch (this.kind) {
            case 0:
                R.p_2 composer = (R.p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Example: an int of 16 gives 16 & 17 = 16, so if x() also returns true only L()
                // runs; an int of 17 or 0 always goes to the else branch.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Kind 0 labels the button Back or Cancel from
                    // ClaimScreens.unwrapBoolean(state); kind 1 does the same through readBoolean.
                    O.u2_2.b(ClaimScreens.unwrapBoolean(this.state) ? "Back" : "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return L3.n_2.a;
            case 1:
                R.p_2 composer2 = (R.p_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    O.u2_2.b(ClaimScreens.readBoolean(this.state) ? "Back" : "Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return L3.n_2.a;
            case 2:
                R.p_2 composer3 = (R.p_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    // Kind 2 draws an icon, then a 6-unit spacer, then a label that reads Copied
                    // while the state is true and Copy phrase otherwise.
                    O.l0_2.a(F4.g_2.t(), null, null, 0L, composer3, 48, 12);
                    y.c_2.a(composer3, androidx.compose.foundation.layout.c_2.m(6));
                    O.u2_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Copied" : "Copy phrase", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return L3.n_2.a;
            case 3:
                R.p_2 composer4 = (R.p_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 17) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    d0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.c(d0.m_2.a, 1.0f);
                    // The same state keys both remembered handlers in this branch.
                    R.Y_2 mutableState = this.state;
                    // The BooleanStateSetter is built and passed to Z only when f(mutableState)
                    // returns true or G() returns the R.l_2.a object; otherwise the object from
                    // G() is reused.
                    boolean changed = composer4.f(mutableState);
                    Object remembered = composer4.G();
                    if (changed || remembered == R.l_2.a) {
                        remembered = new BooleanStateSetter(mutableState, 15);
                        composer4.Z(remembered);
                    }
                    // The whole full-width row is clickable through the remembered
                    // BooleanStateSetter, so a tap anywhere on the row reaches a handler built
                    // over the same state as the checkbox.
                    d0.p_2 clickable = androidx.compose.foundation.a_2.e(fillWidth, false, null, null, (Z3.a_2) remembered, 7);
                    y.P_2 rowPolicy = y.O_2.a(y.j.a, d0.b_2.u, composer4, 48);
                    int hash = composer4.P;
                    // localMap and materialized are both taken before T() because the R.d_2.P
                    // calls below need them.
                    R.i0_2 localMap = composer4.m();
                    d0.p_2 materialized = d0.a_2.c(composer4, clickable);
                    C0.n_2 nodeFactory = C0.i_2.b;
                    // emit the row node, reusing it when not inserting
                    composer4.T();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.c0();
                    }
                    R.d_2.P(composer4, C0.i_2.e, rowPolicy);
                    R.d_2.P(composer4, C0.i_2.d, localMap);
                    C0.h_2 hashSetter = C0.i_2.f;
                    // b1.a_2.p runs only when composer4.O is true or G() differs from the current
                    // hash.
                    if (composer4.O || !a4.i_2.a(composer4.G(), Integer.valueOf(hash))) {
                        b1.a_2.p(hash, composer4, hash, hashSetter);
                    }
                    R.d_2.P(composer4, C0.i_2.c, materialized);
                    // The checkbox shows the state's Boolean and receives a StateUpdater over the
                    // same state. p(true) is the row's last call, after the checkbox, the spacer
                    // and the text.
                    boolean checked = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean changed2 = composer4.f(mutableState);
                    Object remembered2 = composer4.G();
                    if (changed2 || remembered2 == R.l_2.a) {
                        remembered2 = new StateUpdater(mutableState, 1);
                        composer4.Z(remembered2);
                    }
                    O.M.a(checked, (Z3.c_2) remembered2, null, false, null, composer4, 0);
                    y.c_2.a(composer4, androidx.compose.foundation.layout.c_2.m(6));
                    O.u2_2.b("I saved the recovery key securely.", null, 0L, a.a_2.T(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3078, 0, 131062);
                    composer4.p(true);
                }
                return L3.n_2.a;
            case 4:
                R.p_2 composer5 = (R.p_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 17) == 16 && composer5.x()) {
                    composer5.L();
                } else {
                    R.Y_2 mutableState2 = this.state;
                    // Kind 4 passes the current String, and a remembered StateUpdater built over
                    // the same state, to ClaimScreens.textEntry.
                    String text = (String) mutableState2.getValue();
                    boolean changed3 = composer5.f(mutableState2);
                    Object remembered3 = composer5.G();
                    if (changed3 || remembered3 == R.l_2.a) {
                        remembered3 = new StateUpdater(mutableState2, 7);
                        composer5.Z(remembered3);
                    }
                    ClaimScreens.textEntry(text, (Z3.c_2) remembered3, null, composer5, 0);
                }
                return L3.n_2.a;
            case 5:
                R.p_2 composer6 = (R.p_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if ((intValue6 & 17) == 16 && composer6.x()) {
                    composer6.L();
                } else {
                    R.Y_2 mutableState3 = this.state;
                    boolean changed4 = composer6.f(mutableState3);
                    Object remembered4 = composer6.G();
                    if (changed4 || remembered4 == R.l_2.a) {
                        remembered4 = new BooleanStateSetter(mutableState3, 24);
                        composer6.Z(remembered4);
                    }
                    // Kind 5 gives actionCard a remembered BooleanStateSetter over the state as
                    // its only handler.
                    ClaimScreens.actionCard((Z3.a_2) remembered4, composer6, 0);
                }
                return L3.n_2.a;
            case 6:
                R.p_2 composer7 = (R.p_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if ((intValue7 & 17) == 16 && composer7.x()) {
                    composer7.L();
                } else {
                    // build the icon once and cache it
                    q0.f_2 imageVector = X1.E_2.c;
                    // A null field means the icon has not been built yet; once it has been stored,
                    // later calls skip straight to the tint.
                    if (imageVector == null) {
                        // The builder gets 24.0 for all four size arguments, and the path holds
                        // three segments, each ending in d(), all filled with the one brush.
                        q0.e_2 builder = new q0.e_2("Rounded.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = q0.G_2.a;
                        k0.S_2 brush = new k0.S_2(k0.u_2.b);
                        R.j0_2 pathBuilder = new R.j0_2(2);
                        pathBuilder.k(6.0f, 19.0f);
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.h(8.0f);
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.i(18.0f, 9.0f);
                        pathBuilder.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.i(8.0f, 7.0f);
                        pathBuilder.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.q(10.0f);
                        pathBuilder.d();
                        pathBuilder.k(9.0f, 9.0f);
                        pathBuilder.h(6.0f);
                        pathBuilder.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.q(8.0f);
                        pathBuilder.f(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.i(9.0f, 19.0f);
                        pathBuilder.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.q(-8.0f);
                        pathBuilder.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.d();
                        pathBuilder.k(15.5f, 4.0f);
                        pathBuilder.j(-0.71f, -0.71f);
                        pathBuilder.f(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        pathBuilder.i(9.91f, 3.0f);
                        pathBuilder.f(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        pathBuilder.i(8.5f, 4.0f);
                        pathBuilder.i(6.0f, 4.0f);
                        pathBuilder.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.m(0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.h(12.0f);
                        pathBuilder.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.m(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.h(-2.5f);
                        pathBuilder.d();
                        // q0.e_2.a attaches the path list pathBuilder.k to builder with brush,
                        // before b() produces the image vector that is stored.
                        q0.e_2.a(builder, pathBuilder.k, brush);
                        imageVector = builder.b();
                        X1.E_2.c = imageVector;
                    }
                    // The Remove wallet and Reset app rows share the danger tint and differ only
                    // in icon, texts and the BooleanStateSetter built over the state.
                    long tint = AppColors.danger;
                    R.Y_2 mutableState4 = this.state;
                    boolean changed5 = composer7.f(mutableState4);
                    Object remembered5 = composer7.G();
                    if (changed5 || remembered5 == R.l_2.a) {
                        remembered5 = new BooleanStateSetter(mutableState4, 21);
                        composer7.Z(remembered5);
                    }
                    // settingsActionRow receives the icon, title, subtitle, tint and handler; only
                    // the handler is tied to state.
                    ClaimScreens.settingsActionRow(imageVector, "Remove wallet", "Delete the encrypted recovery phrase and cached tunnels", tint, (Z3.a_2) remembered5, composer7, 3504);
                }
                return L3.n_2.a;
            case 7:
                R.p_2 composer8 = (R.p_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if ((intValue8 & 17) == 16 && composer8.x()) {
                    composer8.L();
                } else {
                    // Kind 7 takes its icon from D2.a_2.B() instead of building one, so it keeps
                    // no cache of its own here.
                    q0.f_2 refreshIcon = D2.a_2.B();
                    long tint2 = AppColors.danger;
                    R.Y_2 mutableState5 = this.state;
                    boolean changed6 = composer8.f(mutableState5);
                    Object remembered6 = composer8.G();
                    if (changed6 || remembered6 == R.l_2.a) {
                        remembered6 = new BooleanStateSetter(mutableState5, 26);
                        composer8.Z(remembered6);
                    }
                    ClaimScreens.settingsActionRow(refreshIcon, "Reset app", "Erase local data and return to the first screen", tint2, (Z3.a_2) remembered6, composer8, 3504);
                }
                return L3.n_2.a;
            default:
                R.p_2 composer9 = (R.p_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if ((intValue9 & 17) == 16 && composer9.x()) {
                    composer9.L();
                } else {
                    // build the icon once and cache it
                    q0.f_2 imageVector2 = p5.d_2.i;
                    // Same build-once pattern as kind 6, cached in p5.d_2.i instead; null means
                    // the icon has not been built yet.
                    if (imageVector2 == null) {
                        q0.e_2 builder2 = new q0.e_2("Rounded.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill2 = q0.G_2.a;
                        k0.S_2 brush2 = new k0.S_2(k0.u_2.b);
                        R.j0_2 pathBuilder2 = new R.j0_2(2);
                        pathBuilder2.k(11.0f, 18.0f);
                        pathBuilder2.h(2.0f);
                        pathBuilder2.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder2.m(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder2.h(-2.0f);
                        pathBuilder2.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder2.m(0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder2.d();
                        pathBuilder2.k(3.0f, 7.0f);
                        pathBuilder2.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder2.h(16.0f);
                        pathBuilder2.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder2.m(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder2.i(4.0f, 6.0f);
                        pathBuilder2.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder2.d();
                        pathBuilder2.k(7.0f, 13.0f);
                        pathBuilder2.h(10.0f);
                        pathBuilder2.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder2.m(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder2.i(7.0f, 11.0f);
                        pathBuilder2.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder2.m(0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder2.d();
                        q0.e_2.a(builder2, pathBuilder2.k, brush2);
                        imageVector2 = builder2.b();
                        p5.d_2.i = imageVector2;
                    }
                    // The icon's content description follows the state: Hide filters while it is
                    // true, Show filters while it is false.
                    O.l0_2.a(imageVector2, ((Boolean) this.state.getValue()).booleanValue() ? "Hide filters" : "Show filters", null, k0.u_2.c, composer9, 3072, 4);
                }
                return L3.n_2.a;
        }
    }
}
