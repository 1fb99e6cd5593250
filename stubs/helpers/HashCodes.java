// Stand-in: R8-outlined helpers: mixString(hash, factor, s) = (hash + s.hashCode()) * factor (a data
// class's hashCode step); optStringChecked(key, message, json) = json.optString(key), checked not
// null; concat(a, b, c) = a + b + c.
package helpers;

import org.json.JSONObject;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String optStringChecked(String key, String message, JSONObject json) {
        String value = json.optString(key);
        a4.i_2.d(value, message);
        return value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
