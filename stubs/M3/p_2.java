// Stand-in: kotlin.collections CollectionsKt under its R8-short name; hands on to kotlin-stdlib.
package M3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class p_2 {
    /** asSequence. */
    public static Sequence h0(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** chunked(size). */
    public static ArrayList i0(Iterable iterable, int size) {
        return new ArrayList(CollectionsKt.chunked(iterable, size));
    }

    /** contains(element). */
    public static boolean j0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct. */
    public static List k0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** first. */
    public static Object m0(List list) {
        return CollectionsKt.first(list);
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults the mask names. */
    public static String q0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // A null separator, prefix or postfix falls back to its default here, where kotlin's
        // joinToString would throw on a null argument; limit and truncated stay -1 and "..."
        // whatever the mask says.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** plus(elements). */
    public static List t0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(element). */
    public static List u0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sorted. */
    public static List w0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith(comparator). */
    public static List x0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
