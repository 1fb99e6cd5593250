// Stand-in: the platform BringIntoViewParent: asks the view to show the rectangle (the stand-in
// lays nothing out, so there is nothing to scroll).
package B;

public final class k_2 implements a_2 {
    public final Object node;

    public k_2(Object node) {
        this.node = node;
    }

    @Override
    public Object u(C0.f0_2 coordinates, Z3.a_2 rect, Object continuation) {
        rect.a();
        return kotlin.Unit.INSTANCE;
    }
}
