// Stand-in: R8-outlined data-class helpers: combineHash(hash, factor, s) = (hash + s.hashCode()) * factor;
// appendEnd(builder, value, suffix) appends both and builds the text; combine and appendWithSuffix
// are the same under the other names the files use.
package A;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combineHash(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendEnd(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int combine(int hash, int factor, String value) {
        return combineHash(hash, factor, value);
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return appendEnd(builder, value, suffix);
    }
}
