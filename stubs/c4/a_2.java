// Stand-in: the kotlin-stdlib member (kotlin.math roundToInt) of an R8-merged class.
package c4;

import kotlin.math.MathKt;

public class a_2 {
    /** roundToInt. */
    public static int Q(float value) {
        return MathKt.roundToInt(value);
    }

    /** Icons merged here by R8: caches c and d, w OpenInNew, x AccountCircle. */
    public static q0.f_2 c;
    public static q0.f_2 d;

    public static q0.f_2 w() {
        return androidx.compose.material.icons.Icons.get("Rounded.OpenInNew");
    }

    public static q0.f_2 x() {
        return androidx.compose.material.icons.Icons.get("Rounded.AccountCircle");
    }

    /** Icon caches: a the menu arrow (MenuContentLambda), g Rounded.Settings (ComposableBlock). */
    public static q0.f_2 a;
    public static q0.f_2 g;

    /** Velocity(x, y) packed in a long. */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
