// Stand-in: kotlin.jvm.functions.Function4 under its R8-short name; invoke is d().
// The kotlin function type is named raw, as FunctionReference (a4.g_2) and Lambda (a4.j) have it, so
// "extends a4.g_2 implements Z3.a_2" compiles.
package Z3;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4 {
    Object d(Object a, Object b, Object c, Object d);

    /** A plain kotlinx scope or continuation handed in (a suspend lambda's) comes as k4.x_2 or P3.d_2. */
    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return d(k4.x_2.wrap(a), b, c, P3.d_2.wrap(d));
    }
}
