// Stand-in: Compose Color constants as packed longs (Color.Black).
package graphics;

public final class Colors {
    public static final long black = 0xFF000000L << 32;
}
