// Stand-in: BorderKt; c(modifier, width, color, shape) = border (drawing only).
package i2;

public final class d_2 {
    public static ui.Modifier c(d0.p_2 modifier, float width, long color, Object shape) {
        return ui.ModifierElement.layout(modifier, "border");
    }
}
