// Stand-in: kotlin.text StringsKt (number parsing, startsWith, equals, replace) under its R8-short name.
package i4;

import kotlin.text.StringsKt;

public class o_2 {
    /** toLongOrNull. */
    public static Long S(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** toIntOrNull. */
    public static Integer R(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean Q(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** equals(other, ignoreCase = true). */
    public static boolean L(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(oldValue, newValue). */
    public static String O(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
