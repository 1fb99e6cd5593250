// Stand-in: Compose LayoutNodeLayoutDelegate / coordinates: T (w_3 = attached), m the size (width
// high, height low), F(offset) to the window.
package C0;

public class u_2 {
    public d0.o_2 T = new d0.o_2();
    public long m;
    public long position;

    public long F(long local) {
        return j0c(local, position);
    }

    private static long j0c(long a, long b) {
        return i2.d_2.b(j0.c_2.d(a) + j0.c_2.d(b), j0.c_2.e(a) + j0.c_2.e(b));
    }
}
