// Stand-in: R8-outlined data-class hashCode steps: (hash + value's hash) * factor.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return combineLong(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    /** The same boolean step under the name VeilDvpnUiState's hashCode calls. */
    public static int h(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    /** The same long step under the name VeilDvpnUiState's hashCode calls. */
    public static int g(int hash, int factor, long value) {
        return combineLong(hash, factor, value);
    }
}
