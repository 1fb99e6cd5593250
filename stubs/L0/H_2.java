// Stand-in: Compose TextRange's unpacking (start in the upper, end in the lower 32 bits); e = min, d = max.
package L0;

public final class H_2 {
    private H_2() {
    }

    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
