// Stand-in: kotlin.collections helpers under the renamed collections.ListUtils (mapBytes = ByteArray.joinToString(""),
// concat = ByteArray.plus); hands on to kotlin-stdlib.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    /** joinToString(separator = "", transform) over the bytes. */
    public static String mapBytes(byte[] bytes, Function1 transform) {
        return M3.o_2.p0(bytes, transform);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
