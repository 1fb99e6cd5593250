// Stand-in: kotlin.collections.EmptyMap under its R8-short name (k = INSTANCE).
package M3;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class v_2 {
    public static final Map k = MapsKt.emptyMap();

    private v_2() {
    }
}
