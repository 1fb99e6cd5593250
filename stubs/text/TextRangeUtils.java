// Stand-in: Compose TextRange helpers (a range packed in a long: start in the high half, end in the
// low half) under a renamed holder.
package text;

public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    public static long range(int start, int end) {
        // Unchecked here; Compose's TextRange rejects a negative start or end.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean rangesMatch(long a, long b) {
        return a == b;
    }
}
