// Stand-in: kotlin.text StringsKt.toBigIntegerOrNull under the renamed strings.StringParsing.
package strings;

import java.math.BigInteger;
import kotlin.text.StringsKt;

public class StringParsing {
    public static BigInteger toBigIntegerOrNull(String text) {
        return StringsKt.toBigIntegerOrNull(text);
    }
}
