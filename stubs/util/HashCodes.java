// Stand-in: R8-outlined data-class helpers under the renamed util.HashCodes: mix(hash, factor, s) =
// (hash + s.hashCode()) * factor; finish(builder, value, suffix) appends both and builds the text.
package util;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
