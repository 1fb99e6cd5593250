// Stand-in: Compose's TextUnit helpers (Int.sp) under a renamed holder.
package units;

public final class CryptoBytes {
    private CryptoBytes() {
    }

    /** n.sp, as a.a_2.T makes it. */
    public static long sp(int n) {
        return a.a_2.T(n);
    }
}
