// Stand-in: Compose Constraints read from a packed long. The stand-in packs four 16-bit fields
// (min width, max width, min height, max height; 0xFFFF is unbounded), written by
// shared.ComposeMath.createConstraints.
package unit;

public final class ConstraintsBits {
    private ConstraintsBits() {
    }

    static int field(long packed, int index) {
        // Bounded sizes top out at 65534 here; Compose's packing lets one axis go higher.
        int value = (int) ((packed >>> (16 * index)) & 0xFFFF);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long packed) {
        return field(packed, 0);
    }

    public static int maxWidth(long packed) {
        return field(packed, 1);
    }

    public static int maxHeight(long packed) {
        return field(packed, 3);
    }

    public static boolean hasBoundedWidth(long packed) {
        return maxWidth(packed) != Integer.MAX_VALUE;
    }
}
