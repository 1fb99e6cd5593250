// Stand-in: kotlin.collections MapsKt.mapOf(vararg pairs) under the renamed collections.MapUtils.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
