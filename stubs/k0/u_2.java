// Stand-in: Color (a value class of long, ARGB here) with its Companion: b Black, c White,
// f Transparent, g Unspecified; b(alpha, color) = copy(alpha); c(a, b) = equals; d(long) = Color.
package k0;

public final class u_2 {
    /**
     * These are plain ARGB values, whereas Compose keeps sRGB ARGB in the upper 32 bits.
     */
    public static final long b = 0xFF000000L;
    public static final long c = 0xFFFFFFFFL;
    public static final long f = 0x00000000L;
    public static final long g = 0x10L;

    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 24) | (color & 0xFFFFFFL);
    }

    public final long a;

    public u_2(long value) {
        this.a = value;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static long d(long color) {
        return color;
    }
}
