// Stand-in: kotlin.text.StringsKt under its R8-short name; hands on to kotlin-stdlib.
package i4;

import kotlin.text.StringsKt;

public class h_2 {
    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
