// Stand-in: kotlin.collections ArraysKt under its R8-short name; hands on to kotlin-stdlib.
package M3;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class o_2 {
    /** asList (listOf(vararg) of a non-empty array). */
    public static List V(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static void Y(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * copyInto with defaults: mask bit 2 sets destinationOffset to 0, bit 4 startIndex to 0
     * (always, as R8 left it), bit 8 endIndex to the source's size.
     */
    public static void b0(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0,
                (mask & 8) != 0 ? source.length : endIndex);
    }

    /** fill(null). */
    public static void i0(Object[] array) {
        Arrays.fill(array, null);
    }

    /** joinToString(separator = "", transform). */
    public static String p0(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
