// Stand-in: kotlin.collections.EmptyList under its R8-short name (k = INSTANCE).
package M3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List k = CollectionsKt.emptyList();

    private u_2() {
    }
}
