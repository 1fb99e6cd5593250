// Stand-in: kotlin.collections CollectionsKt.joinToString$default under the renamed app.collections.CollectionsHelper.
package app.collections;

import kotlin.jvm.functions.Function1;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return M3.p_2.q0(iterable, separator, prefix, postfix, transform, mask);
    }
}
