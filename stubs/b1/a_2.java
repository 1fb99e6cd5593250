// Stand-in: R8-outlined helpers: p writes a node's compositeKeyHash (remembered, then set);
// l and s join two strings; g is a data class's hashCode step for a long.
package b1;

public final class a_2 {
    public static void p(int hash, R.p_2 composer, int key, Object setter) {
        composer.Z(Integer.valueOf(hash));
        composer.apply(setter, Integer.valueOf(key));
    }

    public static String l(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String s(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** A data class's hashCode step for a long: (hash + value's hash) * factor. */
    public static int g(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
