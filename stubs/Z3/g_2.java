// Stand-in: kotlin.jvm.functions.Function4 under its R8-short name; invoke is d().
package Z3;

import kotlin.jvm.functions.Function4;

public interface g_2<A, B, C, D, R> extends Function4<A, B, C, D, R> {
    R d(A a, B b, C c, D d);

    /** A plain kotlinx scope or continuation handed in (a suspend lambda's) comes as k4.x_2 or P3.d_2. */
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(A a, B b, C c, D d) {
        return d((A) k4.x_2.wrap(a), b, c, (D) P3.d_2.wrap(d));
    }
}
