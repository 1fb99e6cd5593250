// Stand-in: kotlin.jvm.internal.Intrinsics under its R8-short name; hands on to kotlin-stdlib.
package a4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores kind; RequestPermission's parseResult would give a Boolean instead.
 */
public class i_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int g(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
