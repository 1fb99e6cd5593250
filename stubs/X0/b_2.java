// Stand-in: Compose Density.
package X0;

public interface b_2 {
    float getDensity();

    float getFontScale();

    /** fontScale. */
    default float m() {
        return getFontScale();
    }

    /** A TextUnit in sp to pixels. */
    default float M(long textUnit) {
        // There is no sp check, whereas Compose's toPx throws for em or unspecified units.
        return m_2.c(textUnit) * getFontScale() * getDensity();
    }

    /** Pixels to a TextUnit in sp. */
    default long b0(float pixels) {
        return (1L << 32) | (Float.floatToRawIntBits(pixels / (getFontScale() * getDensity())) & 0xFFFFFFFFL);
    }
}
