// Stand-in: material3 pieces under a renamed name: Button is O.t0_2.k (TextButton), colors and
// typography are MaterialTheme's.
package material;

public final class ThemeKt {
    public static void Button(Object onClick, d0.p_2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Object composer, int changed, int defaults) {
        O.t0_2.k(onClick, modifier, enabled, shape, colors, contentPadding, content, (R.p_2) composer, changed, defaults);
    }

    public static ColorScheme colors(Object composer) {
        return O.t0_2.m((R.p_2) composer);
    }

    public static Typography typography(Object composer) {
        return O.t0_2.o((R.p_2) composer);
    }
}
