// Stand-in: kotlin.jvm.functions.Function2 under its R8-short name; invoke is f().
// The kotlin function type is named raw, as FunctionReference (a4.g_2) and Lambda (a4.j) have it, so
// "extends a4.g_2 implements Z3.a_2" compiles.
package Z3;

public interface e_2 extends Function2 {
    Object f(Object a, Object b);

    /** A plain kotlinx scope or continuation handed in (a suspend lambda's) comes as k4.x_2 or P3.d_2. */
    @Override
    default Object invoke(Object a, Object b) {
        return f(k4.x_2.wrap(a), P3.d_2.wrap(b));
    }
}
