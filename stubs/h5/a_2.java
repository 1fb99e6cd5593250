// Stand-in: the kotlin-stdlib member (kotlin.ranges coerceIn) of an R8-merged class.
package h5;

import kotlin.ranges.RangesKt;

public class a_2 {
    /** coerceIn(minimumValue, maximumValue). */
    public static int l(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
