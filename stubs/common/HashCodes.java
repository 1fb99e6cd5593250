// Stand-in: R8-outlined helpers: optStringChecked(key, message, json) = json.optString(key), checked
// not null; concat(a, b, c) = a + b + c.
package common;

import org.json.JSONObject;

public final class HashCodes {
    private HashCodes() {
    }

    public static String optStringChecked(String key, String message, JSONObject json) {
        String value = json.optString(key);
        a4.i_2.d(value, message);
        return value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A data class's hashCode step for a nullable String: (hash + value's hash, 0 for null) * factor. */
    public static int d(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** A data class's toString tail: the builder with the last value and the closing text. */
    public static String l(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
