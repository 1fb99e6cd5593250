// Stand-in: kotlin.text.Regex under the renamed text.RegexWrapper (made from a compiled Pattern); hands on to kotlin-stdlib.
package text;

import java.util.regex.Pattern;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexWrapper {
    public final Regex regex;

    public RegexWrapper(Pattern pattern) {
        this.regex = new Regex(pattern);
    }

    public MatchResult find(CharSequence input) {
        return regex.find(input, 0);
    }
}
