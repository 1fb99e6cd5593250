// Stand-in: Alignment.Companion's values under renamed names (d0.b_2's).
package ui;

public final class Alignments {
    public static final d0.h_2 center = d0.b_2.o;
    public static final d0.h_2 boxAlignment = d0.b_2.o;
    public static final d0.f_2 centerHorizontally = d0.b_2.x;
    public static final d0.f_2 start = d0.b_2.w;
    public static final d0.g_2 accountRowAlignment = d0.b_2.u;
    public static final d0.g_2 depositRowAlignment = d0.b_2.u;
}
