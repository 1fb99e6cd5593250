// Stand-in: kotlin.sequences' "is null" predicate (filterNotNull, mapNotNull) under its R8-short name.
package h4;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    public static final Function1<Object, Boolean> s = item -> item == null;

    private o_2() {
    }
}
