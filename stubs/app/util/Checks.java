// Stand-in: kotlin.jvm.internal.Intrinsics.checkNotNull under the renamed app.util.Checks.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
