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

    /** Icons (material-icons) merged here by R8. */
    public static q0.f_2 A() {
        return androidx.compose.material.icons.Icons.get("Rounded.Image");
    }

    public static q0.f_2 B() {
        return androidx.compose.material.icons.Icons.get("Rounded.Refresh");
    }

    public static q0.f_2 w() {
        return androidx.compose.material.icons.Icons.get("Rounded.Info");
    }

    public static q0.f_2 x() {
        return androidx.compose.material.icons.Icons.get("Rounded.Route");
    }

    public static q0.f_2 y() {
        return androidx.compose.material.icons.Icons.get("Rounded.Close");
    }

    /** build() of a set builder. */
    public static N3.h_2 n(N3.h_2 builder) {
        return builder.b();
    }
}
