// Stand-in: Compose LocalPinnableContainer (no container unless one is provided).
package A0;

public final class L {
    public static final R.N0_2 a = new R.N0_2("LocalPinnableContainer", () -> null);
}
