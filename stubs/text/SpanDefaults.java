// Stand-in: Compose's SpanStyle defaults (14 sp, 0 sp letter spacing, black, transparent background).
package text;

public final class SpanDefaults {
    /** 14 sp as a packed TextUnit (type 1 = sp in bits 32..33, the float value in the low bits). */
    public static final long defaultFontSize = (1L << 32) | (Float.floatToRawIntBits(14f) & 0xffffffffL);
    public static final long defaultLetterSpacing = (1L << 32) | (Float.floatToRawIntBits(0f) & 0xffffffffL);
    public static final Object defaultColor = Long.valueOf(graphics.Colors.black);
    /** Color.Transparent. */
    public static final long defaultBackground = 0L;
}
