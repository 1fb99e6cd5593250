// Stand-in: Arrangement under a renamed name: DEFAULT is Arrangement.Start (y.j.a).
package layout;

public final class Arrangements {
    public static final y.b_2 DEFAULT = y.j.a;
}
