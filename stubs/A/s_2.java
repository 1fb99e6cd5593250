// Stand-in: R8-outlined string and hash helpers: d(hash, factor, s) = (hash + s.hashCode()) * factor
// (a data class's hashCode step), h(n, prefix, suffix) = prefix + n + suffix, i(a, b, c) = a + b + c,
// j(key, message, json) = json.optString(key), checked not null.
package A;

public final class s_2 {
    public static int d(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String h(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    /** json.optString(key), checked not null (message names the call). */
    public static String j(String key, String message, org.json.JSONObject json) {
        String value = json.optString(key);
        a4.i_2.d(value, message);
        return value;
    }

    /** AutoCloseable.close (kotlin's closeFinally path). */
    public static void n(AutoCloseable resource) throws Exception {
        resource.close();
    }
}
