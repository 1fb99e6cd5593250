// Stand-in: kotlin.collections MapsKt under its R8-short name; hands on to kotlin-stdlib.
package M3;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class x_2 {
    /** mapCapacity(expectedSize). */
    public static int Q(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(vararg pairs). */
    public static Map R(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
