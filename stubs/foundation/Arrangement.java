// Stand-in: Arrangement under a renamed package: top is Arrangement.Top (y.j.c).
package foundation;

public final class Arrangement {
    public static final y.d_2 top = y.j.c;
}
