// Stand-in: R8-merged helpers: T(n) = n.sp (TextUnit), and icons of material-icons (M, P, R,
// a, c, d, e, k, t) built on first use.
package a;

public final class a_2 {
    /** n.sp: a TextUnit packed as in Compose (type Sp in the high bits, the value's float bits). */
    public static long T(int n) {
        return 4294967296L | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
    }
}
