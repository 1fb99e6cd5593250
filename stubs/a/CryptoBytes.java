// Stand-in: kotlin.ranges.RangesKt.until under the renamed holder a.CryptoBytes.
package a;

public final class CryptoBytes {
    private CryptoBytes() {
    }

    /** until(end): the empty range when end <= Int.MIN_VALUE, as in kotlin-stdlib. */
    public static f4.b_2 until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new f4.b_2(1, 0) : new f4.b_2(start, end - 1);
    }
}
