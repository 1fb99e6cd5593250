// Stand-in: kotlin.jvm.functions.Function3 under its R8-short name; invoke is e().
package Z3;

import kotlin.jvm.functions.Function3;

public interface f_2<A, B, C, R> extends Function3<A, B, C, R> {
    R e(A a, B b, C c);

    /** A plain kotlinx scope or continuation handed in (a suspend lambda's) comes as k4.x_2 or P3.d_2. */
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(A a, B b, C c) {
        return e((A) k4.x_2.wrap(a), b, (C) P3.d_2.wrap(c));
    }
}
