// Stand-in: kotlin.text StringsKt.toBigIntegerOrNull under its R8-short name.
package i4;

import java.math.BigInteger;
import kotlin.text.StringsKt;

public class n_2 {
    public static BigInteger K(String text) {
        return StringsKt.toBigIntegerOrNull(text);
    }
}
