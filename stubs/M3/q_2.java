// Stand-in: kotlin.collections CollectionsKt.collectionSizeOrDefault(10) under its R8-short name.
package M3;

import kotlin.collections.CollectionsKt;

public class q_2 {
    public static int e0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
