// Stand-in: BorderKt under a renamed name: border is i2.d_2.c.
package border;

public final class Borders {
    public static ui.Modifier border(d0.p_2 modifier, float width, long color, Object shape) {
        return i2.d_2.c(modifier, width, color, shape);
    }
}
