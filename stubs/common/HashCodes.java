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
}
