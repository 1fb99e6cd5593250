/*
 * Supplies the composable bodies and fold callbacks for a plans screen through one two-argument
 * entry point, f, which switches on the variant fixed at construction. Variants 0 and 1 combine an
 * accumulator with an element. All other variants treat the first argument as a p_2 composer and
 * the second as an Integer of flags, and emit text, icons, or a layout node with children. Icons
 * built from path commands are stored in static fields on other classes, so only the first call
 * builds them and later calls reuse them. Every layout node is opened and closed in the same fixed
 * call order.
 */
package app.plans;

import A0.F_2;

import C0.n_2;

import O.l0_2;
import O.u2_2;

import P3.c_2;
import P3.e_2;
import P3.f_2;
import P3.g_2;
import P3.i_2;
import P3.j;

import R.i0_2;
import R.j0_2;
import R.p_2;

import X1.E_2;

import d0.m_2;

import k0.S_2;
import k0.u_2;

import q0.G_2;

import y.O_2;
import y.P_2;
import y.Q_2;
import y.o_2;
import y.r_2;
import y.t_2;

/**
 * Holds no state other than variant, so two instances with the same variant behave the same, and
 * one instance can be reused for every call.
 */
public final class PlansScreenContent implements Z3.e_2 {
    // Selects which body f() runs
    public final int variant;

    /**
     * The value is not checked here: 0 to 28 select a matching case in f, and any other value,
     * including a negative one, runs the default branch.
     */
    public PlansScreenContent(int variant) {
        this.variant = variant;
    }

    /**
     * Emits one column node holding a heading line and a smaller secondary line, and returns the
     * same L3.n_2.a object that f returns for its composable cases.
     */
    private final Object reviewSubscriptionHeader(Object first, Object second) {
        p_2 composer = (p_2) first;
        // The second argument must be an Integer, or the cast throws. When its low two bits equal
        // 2 and composer.x() returns true, only composer.L() runs and nothing is emitted. For
        // example, flags 6 (binary 110) pass the bit test, while 7 do not.
        if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            m_2 modifier = m_2.a;
            // The measure policy, the current P key and the result of m() are all read before T()
            // opens the node, because the setters below apply them to the node that T() starts.
            t_2 measurePolicy = r_2.a(y.j.c, d0.b_2.w, composer, 0);
            int keyHash = composer.P;
            i0_2 locals = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, modifier);
            C0.j.a.getClass();
            n_2 factory = C0.i_2.b;
            composer.T();
            // composer.O picks the path: when it is true, the node is created through factory;
            // otherwise c0() is called instead.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            // The setter order is measure policy, then locals, then the key hash (only when
            // needed), then the materialized modifier. The same order is used in every node this
            // class emits.
            R.d_2.P(composer, C0.i_2.e, measurePolicy);
            R.d_2.P(composer, C0.i_2.d, locals);
            C0.h_2 setKeyHash = C0.i_2.f;
            // The key hash is written when composer.O is true or when composer.G() differs from
            // keyHash, so an unchanged key on the c0() path skips the write.
            if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            R.d_2.P(composer, C0.i_2.c, materialized);
            // The two text calls are children in emission order, so the heading comes first and
            // the secondary line second. The second call passes its own style values, together
            // with different flag and mask integers.
            u2_2.b("Review subscription", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            u2_2.b("Monthly access", null, e2.a_2.e, a.a_2.T(12), Q0.k_2.m, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // Closes the node opened by T() above. Without it, later emissions by the caller would
            // land inside this column.
            composer.p(true);
        }
        return L3.n_2.a;
    }

    /**
     * Emits a row node whose modifier comes from a_2.g(m_2.a, 14). The row holds a cached icon, a
     * fixed spacer and a note line, and its children are vertically aligned through d0.b_2.u.
     */
    private final Object paymentNote(Object first, Object second) {
        q0.f_2 icon;
        p_2 composer = (p_2) first;
        if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.p_2 padded = androidx.compose.foundation.layout.a_2.g(m_2.a, 14);
            d0.g_2 verticalAlignment = d0.b_2.u;
            P_2 rowPolicy = O_2.a(y.j.a, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            i0_2 locals = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, padded);
            C0.j.a.getClass();
            n_2 factory = C0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            R.d_2.P(composer, C0.i_2.e, rowPolicy);
            R.d_2.P(composer, C0.i_2.d, locals);
            C0.h_2 setKeyHash = C0.i_2.f;
            if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            R.d_2.P(composer, C0.i_2.c, materialized);
            // Build the icon once and cache it
            if (E_2.b == null) {
                // Each path call below adds one command to the j0_2 list in order, and reordering
                // or dropping a call changes the drawn shape. The builder's name string and size
                // values are passed as they stand.
                q0.e_2 builder = new q0.e_2("Rounded.AllInclusive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = G_2.a;
                S_2 fill = new S_2(u_2.b);
                j0_2 path = new j0_2(2);
                path.k(20.22f, 6.86f);
                path.f(-2.0f, -0.6f, -4.06f, -0.04f, -5.39f, 1.29f);
                path.i(12.0f, 10.66f);
                path.i(10.48f, 12.0f);
                path.h(0.01f);
                path.i(7.8f, 14.39f);
                path.f(-0.81f, 0.81f, -1.95f, 1.15f, -3.12f, 0.92f);
                path.f(-1.25f, -0.25f, -2.28f, -1.25f, -2.57f, -2.49f);
                path.f(-0.52f, -2.23f, 1.16f, -4.2f, 3.29f, -4.2f);
                path.f(0.91f, 0.0f, 1.76f, 0.35f, 2.44f, 1.03f);
                path.j(0.47f, 0.41f);
                path.f(0.38f, 0.34f, 0.95f, 0.34f, 1.33f, 0.0f);
                path.f(0.45f, -0.4f, 0.45f, -1.1f, 0.0f, -1.5f);
                path.j(-0.42f, -0.36f);
                path.e(8.2f, 7.18f, 6.84f, 6.62f, 5.4f, 6.62f);
                path.e(2.42f, 6.62f, 0.0f, 9.04f, 0.0f, 12.0f);
                path.m(2.42f, 5.38f, 5.4f, 5.38f);
                path.f(1.44f, 0.0f, 2.8f, -0.56f, 3.77f, -1.53f);
                path.j(2.83f, -2.5f);
                path.j(0.01f, 0.01f);
                path.i(13.52f, 12.0f);
                path.h(-0.01f);
                path.j(2.69f, -2.39f);
                path.f(0.81f, -0.81f, 1.95f, -1.15f, 3.12f, -0.92f);
                path.f(1.25f, 0.25f, 2.28f, 1.25f, 2.57f, 2.49f);
                path.f(0.52f, 2.23f, -1.16f, 4.2f, -3.29f, 4.2f);
                path.f(-0.9f, 0.0f, -1.76f, -0.35f, -2.44f, -1.03f);
                path.j(-0.48f, -0.42f);
                path.f(-0.38f, -0.34f, -0.95f, -0.34f, -1.33f, 0.0f);
                path.f(-0.45f, 0.4f, -0.45f, 1.1f, 0.0f, 1.5f);
                path.j(0.42f, 0.37f);
                path.f(1.02f, 1.01f, 2.37f, 1.57f, 3.82f, 1.57f);
                path.f(3.27f, 0.0f, 5.86f, -2.9f, 5.33f, -6.25f);
                path.f(-0.3f, -1.99f, -1.77f, -3.69f, -3.7f, -4.26f);
                // d() closes the path. Then path.k, the accumulated command list, is added to the
                // builder with the S_2 fill made from u_2.b.
                path.d();
                q0.e_2.a(builder, path.k, fill);
                icon = builder.b();
                // Storing the result in E_2.b means the null check above fails on later calls, so
                // the path is built only once per process unless other code resets that field.
                E_2.b = icon;
            } else {
                icon = E_2.b;
            }
            // The icon is passed with a null description and the e2.a_2.h tint value.
            l0_2.a(icon, null, null, e2.a_2.h, composer, 3120, 4);
            // Puts a spacer from c_2.m(12) between the icon and the text, so the two children do
            // not touch.
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(12));
            u2_2.b("Paid directly in P2P on Sentinel. Renewal is manual.", null, e2.a_2.e, a.a_2.T(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            // Closes the row opened above, after all three children.
            composer.p(true);
        }
        return L3.n_2.a;
    }

    /**
     * The first argument is cast to a different type in each case, so a caller must pair the
     * argument types with the variant. For example, variant 0 needs a String and a g_2, while
     * variants 2 and above need a p_2 and an Integer, or a ClassCastException follows.
     */
    @Override
    public final Object f(Object first, Object second) {
        // All composable cases return this one shared object rather than a value of their own.
        L3.n_2 unit = L3.n_2.a;
        m_2 modifier = m_2.a;
        // Only cases 10 and 19 use this scope, to build the modifier of the column that is nested
        // inside their row.
        Q_2 rowScope = Q_2.a;
        switch (this.variant) {
            case 0: {
                // Joins elements into a comma-separated string: for an empty accumulator the
                // result is the element's toString(); otherwise it is acc + ", " + element. For
                // example, "" then X gives "X", and "X" then Y gives "X, Y".
                String acc = (String) first;
                g_2 element = (g_2) second;
                a4.i_2.e(acc, "acc");
                a4.i_2.e(element, "element");
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 1: {
                i_2 acc = (i_2) first;
                g_2 element = (g_2) second;
                a4.i_2.e(acc, "acc");
                a4.i_2.e(element, "element");
                // Removes the element's key from the accumulator with g, and then rebuilds the
                // combination so that the entry stored under e_2.k always ends up outermost.
                i_2 remaining = acc.g(element.getKey());
                e_2 interceptorKey = e_2.k;
                j empty = j.k;
                // The test is by reference against the j.k singleton, so the accumulator counts as
                // empty only when g returns that exact object.
                if (remaining != empty) {
                    // The value found under interceptorKey is cast to f_2, so any other type
                    // stored under that key throws. A null result means no such entry exists.
                    f_2 interceptor = (f_2) remaining.o(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor entry, the element is placed first and the rest of
                        // the accumulator second.
                        return new c_2(element, remaining);
                    }
                    // Removes the interceptor from what is left, so that it can be re-attached on
                    // the outside.
                    i_2 rest = remaining.g(interceptorKey);
                    // If only the interceptor remained, the result is c_2(interceptor, element).
                    // Otherwise the element is wrapped with the other entries first, and that pair
                    // is then wrapped by the interceptor, which keeps it outermost.
                    return rest == empty ? new c_2(interceptor, element) : new c_2(interceptor, new c_2(element, rest));
                }
                // An accumulator left with nothing but the element's own key simply yields the
                // element.
                return element;
            }
            case 2: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The icon is kept in a.a_2.a, so it is built on the first call that finds the
                    // field null and reused after that.
                    q0.f_2 icon = a.a_2.a;
                    if (icon == null) {
                        // This builder and the one in case 6 pass true as the boolean argument;
                        // the other builders in this class pass false.
                        q0.e_2 builder = new q0.e_2("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        j0_2 path = new j0_2(2);
                        path.k(20.0f, 11.0f);
                        path.g(7.83f);
                        path.j(5.59f, -5.59f);
                        path.i(12.0f, 4.0f);
                        path.j(-8.0f, 8.0f);
                        path.j(8.0f, 8.0f);
                        path.j(1.41f, -1.41f);
                        path.i(7.83f, 13.0f);
                        path.g(20.0f);
                        path.q(-2.0f);
                        path.d();
                        // The path is closed and then added to the builder before build() runs.
                        // Building first would give an icon without this path.
                        q0.e_2.a(builder, path.k, fill);
                        icon = builder.b();
                        a.a_2.a = icon;
                    }
                    // Unlike the cached icon in paymentNote, this icon is passed with a non-null
                    // description string.
                    l0_2.a(icon, "Back to plans", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 3: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Cached in c4.a_2.c by the same check-then-build pattern, so the path
                    // commands below run at most once while that field stays set.
                    q0.f_2 icon = c4.a_2.c;
                    if (icon == null) {
                        q0.e_2 builder = new q0.e_2("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        j0_2 path = new j0_2(2);
                        path.k(19.0f, 6.41f);
                        path.i(17.59f, 5.0f);
                        path.i(12.0f, 10.59f);
                        path.i(6.41f, 5.0f);
                        path.i(5.0f, 6.41f);
                        path.i(10.59f, 12.0f);
                        path.i(5.0f, 17.59f);
                        path.i(6.41f, 19.0f);
                        path.i(12.0f, 13.41f);
                        path.i(17.59f, 19.0f);
                        path.i(19.0f, 17.59f);
                        path.i(13.41f, 12.0f);
                        path.i(19.0f, 6.41f);
                        path.d();
                        q0.e_2.a(builder, path.k, fill);
                        icon = builder.b();
                        c4.a_2.c = icon;
                    }
                    l0_2.a(icon, "Close plans", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 4: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // A dialog-style title is emitted as plain text with default style arguments.
                    // Case 5 supplies the matching body text.
                    u2_2.b("Cancel this multi-hop route?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    u2_2.b("Both the entry and exit sessions will end. Sentinel will refund unused P2P from each hop, typically within one hour.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Cached in F4.g_2.k. The path mixes line commands with curve commands (f),
                    // which is why it has more commands than the case 2 path.
                    q0.f_2 icon = F4.g_2.k;
                    if (icon == null) {
                        q0.e_2 builder = new q0.e_2("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        j0_2 path = new j0_2(2);
                        path.k(19.0f, 11.0f);
                        path.g(7.83f);
                        path.j(4.88f, -4.88f);
                        path.f(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.j(-6.59f, 6.59f);
                        path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.j(6.59f, 6.59f);
                        path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.i(7.83f, 13.0f);
                        path.g(19.0f);
                        path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.m(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.d();
                        q0.e_2.a(builder, path.k, fill);
                        icon = builder.b();
                        F4.g_2.k = icon;
                    }
                    l0_2.a(icon, "Back", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 7: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Emits a box node with d0.b_2.o alignment, which holds a single icon. It uses
                    // the same open, set and close sequence as the row and column nodes.
                    F_2 boxPolicy = o_2.e(d0.b_2.o, false);
                    int keyHash = composer.P;
                    i0_2 locals = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, modifier);
                    C0.j.a.getClass();
                    n_2 factory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, boxPolicy);
                    R.d_2.P(composer, C0.i_2.d, locals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    // The icon gets the modifier from c_2.i(modifier, 21) and the e2.a_2.f tint,
                    // and passes 0 as its last argument, where most icon calls in this class pass
                    // 4 or 12.
                    l0_2.a(E_2.v(), null, androidx.compose.foundation.layout.c_2.i(modifier, 21), e2.a_2.f, composer, 3504, 0);
                    composer.p(true);
                }
                return unit;
            }
            case 8: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // This placeholder text passes 2 and 1 in positions that every other text call
                    // in this class leaves at 0. It also passes different flag and mask integers
                    // to match those arguments.
                    u2_2.b("Search city, country or node", null, 0L, a.a_2.T(14), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3078, 3120, 120822);
                }
                return unit;
            }
            case 9: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Emits the same icon with the same arguments as the default branch.
                    l0_2.a(a.a_2.R(), null, null, e2.a_2.f, composer, 3120, 4);
                }
                return unit;
            }
            case 10: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Builds a row with a leading icon, a spacer, a nested column of two text
                    // lines, and a trailing icon. The row's modifier comes from a_2.g(modifier,
                    // 16).
                    d0.p_2 padded = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                    d0.g_2 verticalAlignment = d0.b_2.u;
                    P_2 rowPolicy = O_2.a(y.j.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    i0_2 locals = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, padded);
                    C0.j.a.getClass();
                    n_2 factory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, rowPolicy);
                    R.d_2.P(composer, C0.i_2.d, locals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    l0_2.a(F4.g_2.D(), null, null, e2.a_2.i, composer, 3120, 4);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(12));
                    // The column modifier is derived through the row scope, so the column's
                    // placement depends on it being emitted as a child of the row above.
                    d0.p_2 columnModifier = Q_2.a(rowScope, modifier);
                    t_2 columnPolicy = r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int columnKeyHash = composer.P;
                    i0_2 columnLocals = composer.m();
                    d0.p_2 columnMaterialized = d0.a_2.c(composer, columnModifier);
                    // A second node is opened while the row is still open, and it reuses the row's
                    // factory and key-hash setter. This makes the column a child of the row.
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, columnPolicy);
                    R.d_2.P(composer, C0.i_2.d, columnLocals);
                    // The column's own key hash, which was read after the row opened, is compared
                    // and written here. Using the row's keyHash instead would write the outer
                    // value.
                    if (composer.O || !a4.i_2.a(composer.G(), columnKeyHash)) {
                        b1.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, columnMaterialized);
                    u2_2.b("Activate subscription", null, 0L, 0L, Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    u2_2.b("Purchase a subscription plan", null, e2.a_2.e, a.a_2.T(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    // The first p(true) closes only the inner column.
                    composer.p(true);
                    l0_2.a(E_2.u(), null, null, e2.a_2.i, composer, 3120, 4);
                    // The second p(true) closes the row. Leaving out either close would leave an
                    // unbalanced node for the caller.
                    composer.p(true);
                }
                return unit;
            }
            case 11: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    u2_2.b("Claim Free DVPN?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 12: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Eligibility text for a free plan, passed with flag value 0 where the other
                    // single-text cases pass 6.
                    u2_2.b("Acmenet will verify this wallet and its Nightowls ownership. If eligible, the free Corvana plan will be assigned to this wallet.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // A box node like the one in case 7, but with no icon modifier, the D2.a_2.w()
                    // icon and the e2.a_2.h tint.
                    F_2 boxPolicy = o_2.e(d0.b_2.o, false);
                    int keyHash = composer.P;
                    i0_2 locals = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, modifier);
                    C0.j.a.getClass();
                    n_2 factory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, boxPolicy);
                    R.d_2.P(composer, C0.i_2.d, locals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    l0_2.a(D2.a_2.w(), null, null, e2.a_2.h, composer, 3120, 4);
                    composer.p(true);
                }
                return unit;
            }
            case 14: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Cached in E_2.e. This path has two subpaths, each ended with its own d()
                    // call, before the whole command list is added to the builder.
                    q0.f_2 icon = E_2.e;
                    if (icon == null) {
                        q0.e_2 builder = new q0.e_2("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        j0_2 path = new j0_2(2);
                        path.k(15.5f, 14.0f);
                        path.h(-0.79f);
                        path.j(-0.28f, -0.27f);
                        path.f(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
                        path.f(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
                        path.f(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
                        path.f(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
                        path.f(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
                        path.j(0.27f, 0.28f);
                        path.q(0.79f);
                        path.j(4.25f, 4.25f);
                        path.f(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
                        path.f(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
                        path.i(15.5f, 14.0f);
                        path.d();
                        // The second subpath starts with a new k move after the first is closed,
                        // so the two outlines are drawn as separate contours.
                        path.k(9.5f, 14.0f);
                        path.e(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        path.l(7.01f, 5.0f, 9.5f, 5.0f);
                        path.l(14.0f, 7.01f, 14.0f, 9.5f);
                        path.l(11.99f, 14.0f, 9.5f, 14.0f);
                        path.d();
                        q0.e_2.a(builder, path.k, fill);
                        icon = builder.b();
                        E_2.e = icon;
                    }
                    // Passes a null description and 0L as the tint value, unlike the icons that
                    // pass an e2.a_2 value.
                    l0_2.a(icon, null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 15: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The only icon here that is tinted with u_2.c, the same value used for the
                    // fill colour of the cached paths.
                    l0_2.a(u0.c_2.x(), null, null, u_2.c, composer, 3120, 4);
                }
                return unit;
            }
            case 16: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // A row whose modifier comes from a_2.h(modifier, 10, 7), holding an icon, a
                    // spacer from c_2.m(5) and a status label in the e2.a_2.g colour.
                    d0.p_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, 10, 7);
                    d0.g_2 verticalAlignment = d0.b_2.u;
                    P_2 rowPolicy = O_2.a(y.j.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    i0_2 locals = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, padded);
                    C0.j.a.getClass();
                    n_2 factory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, rowPolicy);
                    R.d_2.P(composer, C0.i_2.d, locals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    // The icon's modifier comes from c_2.i(modifier, 16), and its e2.a_2.g tint
                    // matches the label's colour.
                    l0_2.a(u0.c_2.q(), null, androidx.compose.foundation.layout.c_2.i(modifier, 16), e2.a_2.g, composer, 3504, 0);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(5));
                    u2_2.b("Plan active", null, e2.a_2.g, a.a_2.T(12), Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    // A single p(true) is enough here because this row contains no nested node.
                    composer.p(true);
                }
                return unit;
            }
            case 17: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    u2_2.b("Recovery phrase", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 18: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    u2_2.b("RPC endpoints", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 19: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Has the same row-with-nested-column structure as case 10, with different
                    // text, a different leading icon, and the e2.a_2.g tint.
                    d0.p_2 padded = androidx.compose.foundation.layout.a_2.g(modifier, 16);
                    d0.g_2 verticalAlignment = d0.b_2.u;
                    P_2 rowPolicy = O_2.a(y.j.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    i0_2 locals = composer.m();
                    d0.p_2 materialized = d0.a_2.c(composer, padded);
                    C0.j.a.getClass();
                    n_2 factory = C0.i_2.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, rowPolicy);
                    R.d_2.P(composer, C0.i_2.d, locals);
                    C0.h_2 setKeyHash = C0.i_2.f;
                    if (composer.O || !a4.i_2.a(composer.G(), keyHash)) {
                        b1.a_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, materialized);
                    l0_2.a(F4.g_2.w(), null, null, e2.a_2.g, composer, 3120, 4);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(12));
                    d0.p_2 columnModifier = Q_2.a(rowScope, modifier);
                    t_2 columnPolicy = r_2.a(y.j.c, d0.b_2.w, composer, 0);
                    int columnKeyHash = composer.P;
                    i0_2 columnLocals = composer.m();
                    d0.p_2 columnMaterialized = d0.a_2.c(composer, columnModifier);
                    composer.T();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.c0();
                    }
                    R.d_2.P(composer, C0.i_2.e, columnPolicy);
                    R.d_2.P(composer, C0.i_2.d, columnLocals);
                    if (composer.O || !a4.i_2.a(composer.G(), columnKeyHash)) {
                        b1.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    R.d_2.P(composer, C0.i_2.c, columnMaterialized);
                    // This heading passes u_2.c as its colour along with a.a_2.T(14) and Q0.k_2.o,
                    // where case 10's heading leaves the colour at 0L.
                    u2_2.b("Knowledge & FAQs", null, u_2.c, a.a_2.T(14), Q0.k_2.o, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    u2_2.b("Learn more about Acmenet, Sentinel and decentralized privacy", null, e2.a_2.e, a.a_2.T(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    composer.p(true);
                    // Unlike case 10, the trailing icon has a description string and the e2.a_2.e
                    // tint. Like case 10, it is emitted after the column closes, so it is a child
                    // of the row.
                    l0_2.a(E_2.u(), "Open Knowledge Center", null, e2.a_2.e, composer, 3120, 4);
                    composer.p(true);
                }
                return unit;
            }
            case 20: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    u2_2.b("Sentinel API", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 21: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    u2_2.b("Sentinel RPC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 22: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    u2_2.b("Cosmos API", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 23: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Cases 23 and 25 emit the same decrease icon with the same arguments, as do
                    // cases 24 and 26 for the increase icon.
                    l0_2.a(F4.g_2.x(), "Decrease quantity", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 24: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    l0_2.a(F4.g_2.r(), "Increase quantity", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 25: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    l0_2.a(F4.g_2.x(), "Decrease quantity", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 26: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    l0_2.a(F4.g_2.r(), "Increase quantity", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 27:
                // Variants 27 and 28 are handled in private methods, which run the same flag check
                // themselves.
                return reviewSubscriptionHeader(first, second);
            case 28:
                return paymentNote(first, second);
            // Covers every variant other than 0 to 28, including negative values, and emits the
            // same icon as case 9.
            default: {
                p_2 composer = (p_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    l0_2.a(a.a_2.R(), null, null, e2.a_2.f, composer, 3120, 4);
                }
                return unit;
            }
        }
    }
}
