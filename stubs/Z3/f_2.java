// Stand-in: kotlin.jvm.functions.Function3 under its R8-short name; invoke is e().
package Z3;

import kotlin.jvm.functions.Function3;

public interface f_2<A, B, C, R> extends Function3<A, B, C, R> {
    R e(A a, B b, C c);

    /** A suspend function given a plain Kotlin continuation gets it as a P3.d_2. */
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(A a, B b, C c) {
        return e(a, b, (C) P3.d_2.wrap(c));
    }
}
