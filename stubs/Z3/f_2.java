// Stand-in: kotlin.jvm.functions.Function3 under its R8-short name; invoke is e().
// The kotlin function type is named raw, as FunctionReference (a4.g_2) and Lambda (a4.j) have it, so
// "extends a4.g_2 implements Z3.a_2" compiles.
package Z3;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3 {
    Object e(Object a, Object b, Object c);

    /** A plain kotlinx scope or continuation handed in (a suspend lambda's) comes as k4.x_2 or P3.d_2. */
    @Override
    default Object invoke(Object a, Object b, Object c) {
        return e(k4.x_2.wrap(a), b, P3.d_2.wrap(c));
    }
}
