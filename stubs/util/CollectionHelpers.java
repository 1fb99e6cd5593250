// Stand-in: kotlin.collections SetsKt.setOf(vararg) under the renamed util.CollectionHelpers.
package util;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Set collectionOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
