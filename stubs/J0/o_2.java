// Stand-in: Compose SemanticsNode: i() its configuration, j() its parent, h(node, flags) its
// children, c its layout node (t() the placement order), e() its coordinates (b() the position).
package J0;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    public final j config = new j();
    public final Layout c;
    public final Coordinates coordinates;
    public o_2 parent;
    public final List<Object> children = new ArrayList<>();

    public o_2(int placeOrder, long position) {
        this.c = new Layout(placeOrder);
        this.coordinates = new Coordinates(position);
    }

    public j i() {
        return config;
    }

    public o_2 j() {
        return parent;
    }

    public Coordinates e() {
        return coordinates;
    }

    public static List<Object> h(o_2 node, int flags) {
        return node.children;
    }

    public static final class Layout {
        private final int placeOrder;

        Layout(int placeOrder) {
            this.placeOrder = placeOrder;
        }

        public int t() {
            return placeOrder;
        }
    }

    public static final class Coordinates {
        private final long position;

        Coordinates(long position) {
            this.position = position;
        }

        public long b() {
            return position;
        }
    }

    // d its configuration, g(merged, skipDeactivated) its children,
    // c() its coordinates.
    public final j d = config;

    /**
     * Both flags are ignored and the raw child list comes back, where Compose filters children and
     * merges their semantics.
     */
    public java.util.List<Object> g(boolean mergingEnabled, boolean skipDeactivated) {
        return children;
    }

    public C0.f0_2 c() {
        C0.u_2 node = new C0.u_2();
        node.position = coordinates.b();
        return new C0.f0_2(node);
    }
}
