// Stand-in: kotlin.collections MapsKt.mapOf(vararg pairs) under the renamed collections.MapUtils.
package collections;

import base.HopEndpoint;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMap(HopEndpoint[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
