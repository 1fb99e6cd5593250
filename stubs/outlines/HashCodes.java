// Stand-in: R8-outlined data-class helpers: combine(hash, factor, s) = (hash + s.hashCode()) * factor;
// finish(builder, value, suffix) appends both and builds the text.
package outlines;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
