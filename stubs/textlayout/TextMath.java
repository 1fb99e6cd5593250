// Stand-in: Compose's ceilToInt of text layout.
package textlayout;

public final class TextMath {
    private TextMath() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
