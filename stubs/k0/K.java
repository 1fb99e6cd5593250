// Stand-in: ColorKt: d(argb) = Color(argb), m(foreground, background) = compositeOver,
// a(red, green, blue) = Color(r, g, b).
package k0;

public final class K {
    public static long d(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static long a(float red, float green, float blue) {
        return 0xFF000000L | ((long) Math.round(red * 255) << 16) | ((long) Math.round(green * 255) << 8)
                | Math.round(blue * 255);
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
}
