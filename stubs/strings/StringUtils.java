// Stand-in: kotlin.text StringsKt.isBlank under the renamed strings.StringUtils.
package strings;

import kotlin.text.StringsKt;

public class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
