// Stand-in: kotlin.text.Regex.find under the renamed text.RegexUtils; hands on to kotlin-stdlib.
package text;

import app.vpn.backend.RegexMatch;
import kotlin.text.MatchResult;

public final class RegexUtils {
    private RegexUtils() {
    }

    public static RegexMatch find(RegexWrapper regex, CharSequence input) {
        MatchResult result = regex.find(input);
        return result == null ? null : new RegexMatch(result);
    }
}
