// Stand-in: Compose Velocity (two floats packed in a long): b = x, c = y, f = toString.
package X0;

public final class o_2 {
    private o_2() {
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String f(long packed) {
        // The floats print unrounded, whereas Compose's Velocity.toString rounds them.
        return "(" + b(packed) + ", " + c(packed) + ") px/sec";
    }
}
