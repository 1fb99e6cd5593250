// Stand-in: Compose TextUnitType equality (a value class of long).
package X0;

public final class n_2 {
    private n_2() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
