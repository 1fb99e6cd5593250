// Stand-in: Color.Companion and colour helpers: b Black, c White, f Transparent, g Unspecified,
// d(long) Color(long); b(alpha, color) = copy(alpha); c(a, b) = lerp halfway.
package k0;

public final class u_2 {
    public static final long b = 0xFF000000L;
    public static final long c = 0xFFFFFFFFL;
    public static final long f = 0x00000000L;
    public static final long g = 0x10L;

    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 24) | (color & 0xFFFFFFL);
    }

    public static long c(long start, long stop) {
        return K.m(start, stop);
    }

    public static long d(long color) {
        return color;
    }
}
