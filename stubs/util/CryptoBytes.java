// Stand-in: the kotlin-stdlib member (RangesKt.until) of the R8-merged util.CryptoBytes.
package util;

public class CryptoBytes {
    public static f4.b_2 until(int start, int end) {
        return a.CryptoBytes.until(start, end);
    }
}
