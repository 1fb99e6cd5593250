// Stand-in: an R8-outlined data-class hashCode step for an int: mix(value, hash, factor) = (hash + value) * factor.
package t;

public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
