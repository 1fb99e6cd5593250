// Stand-in: kotlin.jvm.functions.Function1 under its R8-short name; invoke is g().
package Z3;

public interface c_2<A, R> extends Function1<A, R> {
    R g(A a);

    /** A plain kotlinx scope or continuation handed in (a suspend lambda's) comes as k4.x_2 or P3.d_2. */
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(A a) {
        return g((A) P3.d_2.wrap(k4.x_2.wrap(a)));
    }
}
