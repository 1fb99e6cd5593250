// Stand-in: ColorKt (and RectangleShapeKt merged with it): d(argb) = Color(argb),
// m(foreground, background) = compositeOver, a = RectangleShape.
package k0;

public final class K {
    /** RectangleShape. */
    public static final Object a = new Object();

    /**
     * ARGB stays in the low bits here, whereas Compose's Color(Long) shifts it into the upper 32.
     */
    public static long d(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static long m(long foreground, long background) {
        double fa = ((foreground >> 24) & 0xFF) / 255.0;
        double ba = ((background >> 24) & 0xFF) / 255.0;
        double a = fa + ba * (1 - fa);
        if (a == 0) return 0;
        long out = Math.round(a * 255) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            double f = ((foreground >> shift) & 0xFF) * fa;
            double b = ((background >> shift) & 0xFF) * ba * (1 - fa);
            out |= Math.round((f + b) / a) << shift;
        }
        return out;
    }

    /** Color(argb int) and toArgb (colours are ARGB longs here). */
    public static long c(int argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static int x(long color) {
        return (int) color;
    }
}
