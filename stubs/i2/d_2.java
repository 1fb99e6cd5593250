// Stand-in: BorderKt; c(modifier, width, color, shape) = border (drawing only).
package i2;

public final class d_2 {
    public static ui.Modifier c(d0.p_2 modifier, float width, long color, Object shape) {
        // Drops width, colour and shape, unlike Compose's border.
        return ui.ModifierElement.layout(modifier, "border");
    }

    /** Offset(x, y) packed. */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
