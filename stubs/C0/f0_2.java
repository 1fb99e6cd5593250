// Stand-in: Compose LayoutCoordinates of a layout node.
package C0;

public final class f0_2 {
    public final u_2 node;

    public f0_2(u_2 node) {
        this.node = node;
    }
}
