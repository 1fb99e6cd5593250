// Stand-in: Arrangement: a Start, c Top, d Center, e SpaceBetween.
package y;

public final class j {
    public static final b_2 a = new b_2("Start");
    public static final d_2 c = new d_2("Top");
    public static final g_2 d = new g_2(0, "Center");
    public static final g_2 e = new g_2(0, "SpaceBetween");
}
