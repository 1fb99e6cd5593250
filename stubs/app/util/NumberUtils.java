// Stand-in: kotlin.text StringsKt (startsWith, equals ignoring case) under the renamed app.util.NumberUtils.
package app.util;

import kotlin.text.StringsKt;

public class NumberUtils {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
