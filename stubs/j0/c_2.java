// Stand-in: Compose Offset's unpacking (two floats packed in a long); d = x, e = y.
package j0;

public final class c_2 {
    /** The packed offset, when one is boxed. */
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** plus of two packed offsets. */
    public static long h(long first, long second) {
        return i2.d_2.b(d(first) + d(second), e(first) + e(second));
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float e(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** times: both components scaled. */
    public static long i(float factor, long packed) {
        return i2.d_2.b(d(packed) * factor, e(packed) * factor);
    }

    /** copy: mask 1 keeps x and sets y to value; otherwise keeps y and sets x. */
    public static long a(long packed, float value, int mask) {
        return (mask & 1) != 0 ? i2.d_2.b(d(packed), value) : i2.d_2.b(value, e(packed));
    }
}
