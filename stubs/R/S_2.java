// Stand-in: the marker of unset composer slots (Composer.Empty); p is structuralEqualityPolicy.
package R;

public final class S_2 implements runtime.EmptySlot {
    /** structuralEqualityPolicy(): states compare new values with equals. */
    public static final Object p = new Object();

    @Override
    public String toString() {
        return "Empty";
    }
}
