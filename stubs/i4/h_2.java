// Stand-in: kotlin.text.StringsKt under its R8-short name; hands on to kotlin-stdlib.
package i4;

import kotlin.text.StringsKt;

public class h_2 {
    /** isBlank. */
    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim(). */
    public static CharSequence u0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take(n). */
    public static String s0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** takeLast(n). */
    public static String t0(String text, int n) {
        return StringsKt.takeLast(text, n);
    }

    /** padStart(length, '0'). */
    public static String d0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** removeSuffix. */
    public static String g0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** removePrefix. */
    public static String f0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfter(delimiter), the whole text when the delimiter is missing. */
    public static String o0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String n0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(delimiter), the whole text when the delimiter is missing. */
    public static String q0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** indexOfAny(chars, startIndex, ignoreCase). */
    public static int a0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** trimEnd(char). */
    public static String w0(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[]{trimmed});
    }

    /** startsWith(char). */
    public static boolean m0(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** endsWith(suffix). */
    public static boolean V(CharSequence text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** contains(char). */
    public static boolean U(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
