// Stand-in: an R8-outlined string helper: appends a value and a closing character, then builds the text.
package common;

public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
