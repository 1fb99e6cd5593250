// Stand-in: an R8-outlined string concatenation (prefix then value) under the name SessionAction uses.
package app.util;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static String combine(String prefix, String value) {
        return prefix + value;
    }
}
