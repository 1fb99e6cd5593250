// Stand-in: kotlin.jvm.functions.Function1 under its R8-short name; invoke is g().
package Z3;

public interface c_2 extends Function1<Object, Object> {
    Object g(Object a);

    /** A plain kotlinx scope or continuation handed in (a suspend lambda's) comes as k4.x_2 or P3.d_2. */
    @Override
    default Object invoke(Object a) {
        return g(P3.d_2.wrap(k4.x_2.wrap(a)));
    }
}
