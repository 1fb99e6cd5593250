// Stand-in: Compose's unit helpers: TextUnit.isUnspecified, coerceIn, Constraints' size limits and
// construction (packed as unit.ConstraintsBits reads them).
package shared;

public final class ComposeMath {
    private ComposeMath() {
    }

    /** A TextUnit is unspecified when its type bits (32..33) are 0. */
    public static boolean isUnspecified(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0L;
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }

    /** The largest other dimension a size can be packed with. */
    public static int maxAllowedForSize(int size) {
        if (size < 0x1FFF) {
            return 0x3FFFE;
        } else if (size < 0x7FFF) {
            return 0xFFFE;
        } else if (size < 0xFFFF) {
            return 0x7FFE;
        } else if (size < 0x3FFFF) {
            return 0x1FFE;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /**
     * Packs four fixed 16-bit fields here; Compose's Constraints sizes each field to the values
     * and throws when they don't fit.
     */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, 0) | pack(maxWidth, 1) | pack(minHeight, 2) | pack(maxHeight, 3);
    }

    private static long pack(int value, int index) {
        long field = value == Integer.MAX_VALUE ? 0xFFFF : Math.min(value, 0xFFFE);
        return field << (16 * index);
    }
}
