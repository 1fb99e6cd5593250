// Stand-in: bringIntoView's rectangle lambda (the rectangle given, in the node's coordinates).
package B;

public final class l_2 implements Z3.a_2 {
    private final int kind;
    private final j0.d_2 rect;
    private final C0.f0_2 coordinates;

    public l_2(int kind, j0.d_2 rect, C0.f0_2 coordinates) {
        this.kind = kind;
        this.rect = rect;
        this.coordinates = coordinates;
    }

    @Override
    public Object a() {
        return rect;
    }
}
