// Stand-in: kotlin.text.MatchResult under the renamed app.vpn.backend.RegexMatch; hands on to kotlin-stdlib.
package app.vpn.backend;

import java.util.List;

import kotlin.text.MatchResult;

public final class RegexMatch {
    public final MatchResult result;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }

    public List<String> getGroupValues() {
        return result.getGroupValues();
    }
}
