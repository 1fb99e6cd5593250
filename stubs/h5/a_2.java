// Stand-in: R8-merged members: l = kotlin.ranges coerceIn (kotlin-stdlib); L(composer) =
// rememberScrollState, V(modifier, state) = verticalScroll (the Compose stand-in does not scroll;
// everything is composed).
package h5;

import kotlin.ranges.RangesKt;

public class a_2 {
    /** coerceIn(minimumValue, maximumValue). */
    public static int l(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static Object L(R.p_2 composer) {
        Object remembered = composer.G();
        if (remembered == R.l_2.a) {
            // Remembers a one-int array rather than the ScrollState Compose returns, and V never
            // reads it.
            remembered = new int[1];
            composer.Z(remembered);
        }
        return remembered;
    }

    public static ui.Modifier V(d0.p_2 modifier, Object state) {
        return ui.ModifierElement.layout(modifier, "verticalScroll");
    }

    /** Preconditions.checkNotNull(value, message). */
    public static Object j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
