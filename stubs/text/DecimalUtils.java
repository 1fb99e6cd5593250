// Stand-in: kotlin.text number parsing under the renamed text.DecimalUtils (isDecimal = the decimal
// screening that toBigDecimalOrNull does).
package text;

import java.math.BigInteger;
import kotlin.text.StringsKt;

public class DecimalUtils {
    public static BigInteger toBigIntegerOrNull(String text) {
        return StringsKt.toBigIntegerOrNull(text);
    }

    public static boolean isDecimal(String text) {
        return StringsKt.toBigDecimalOrNull(text) != null;
    }
}
