// Stand-in: material3 pieces under a renamed name: button is O.t0_2.f (IconButton), colors and
// typography are MaterialTheme's.
package material;

public final class MaterialKit {
    public static void button(Object onClick, d0.p_2 modifier, boolean enabled, Object colors, Object content,
            Object composer, int changed, int defaults) {
        O.t0_2.f(onClick, modifier, enabled, colors, content, (R.p_2) composer, changed, defaults);
    }

    public static ColorScheme colors(Object composer) {
        return O.t0_2.m((R.p_2) composer);
    }

    public static Typography typography(Object composer) {
        return O.t0_2.o((R.p_2) composer);
    }
}
