// Stand-in: BorderKt.border(modifier, width, color, shape) under a renamed holder; hands on to i2.d_2.c.
package app.ui.modifier;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static ui.Modifier outline(d0.p_2 modifier, float width, long color, Object shape) {
        return i2.d_2.c(modifier, width, color, shape);
    }
}
