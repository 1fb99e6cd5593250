// Stand-in: TextStyle; the stand-in keeps colour, size and weight. a(...) is copy$default.
package L0;

public final class I_2 implements text.TextStyle {
    public static final I_2 DEFAULT = new I_2(0L, 0L, null);

    public final long color;
    public final long fontSize;
    public final Q0.k_2 fontWeight;

    public I_2(long color, long fontSize, Q0.k_2 fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** copy$default(style, color, fontSize, fontWeight, ..., defaults). */
    public static I_2 a(I_2 style, long color, long fontSize, Q0.k_2 fontWeight, Object fontFamily, long letterSpacing,
            int textAlign, long lineHeight, Object other, int defaults) {
        // Unlike Compose's TextStyle.copy, font family, letter spacing, alignment, line height and
        // the rest are ignored and dropped.
        return new I_2((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight);
    }
}
