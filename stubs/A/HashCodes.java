// Stand-in: R8-outlined data-class helpers: combineHash(hash, factor, s) = (hash + s.hashCode()) * factor;
// appendEnd(builder, value, suffix) appends both and builds the text.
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
}
