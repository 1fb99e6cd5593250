// Stand-in: a scrollable semantics node found by the walk (node, depth, bounds, coordinates).
package I0;

public final class l_2 {
    public final J0.o_2 a;
    public final int b;
    public final X0.i_2 c;
    public final C0.f0_2 d;

    public l_2(J0.o_2 node, int depth, X0.i_2 bounds, C0.f0_2 coordinates) {
        this.a = node;
        this.b = depth;
        this.c = bounds;
        this.d = coordinates;
    }
}
