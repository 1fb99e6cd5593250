// Stand-in: kotlin.jvm.functions.Function2 under its R8-short name; invoke is f().
package Z3;

public interface e_2<A, B, R> extends Function2<A, B, R> {
    R f(A a, B b);

    /** A plain kotlinx scope or continuation handed in (a suspend lambda's) comes as k4.x_2 or P3.d_2. */
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(A a, B b) {
        return f((A) k4.x_2.wrap(a), (B) P3.d_2.wrap(b));
    }
}
