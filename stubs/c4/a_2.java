// Stand-in: the kotlin-stdlib member (kotlin.math roundToInt) of an R8-merged class.
package c4;

import kotlin.math.MathKt;

public class a_2 {
    /** roundToInt. */
    public static int Q(float value) {
        return MathKt.roundToInt(value);
    }
}
