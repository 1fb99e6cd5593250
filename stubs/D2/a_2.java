// Stand-in: R8-merged kotlin-stdlib collection helpers (SetsKt) under a short name; hands on to kotlin-stdlib.
package D2;

import java.util.Set;
import kotlin.collections.SetsKt;

public class a_2 {
    public static Set Q(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set L(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** build() of a set builder. */
    public static N3.h_2 n(N3.h_2 builder) {
        return builder.b();
    }
}
