// Stand-in: R8-outlined data-class hashCode step: (hash + value's hash) * factor.
package b1;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
