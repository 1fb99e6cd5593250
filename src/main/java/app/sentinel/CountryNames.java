package app.sentinel;

import java.util.Locale;

/** Country names as lookup keys: trimmed, lower-case, single spaces. */
public final class CountryNames {
    private CountryNames() {
    }

    public static String normalize(String name) {
        return name.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }
}
