// Stand-in: Compose's packInts (two ints in one long, first in the upper half).
package packing;

public final class IntPacking {
    private IntPacking() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }
}
