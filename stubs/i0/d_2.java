// Stand-in: Compose FocusEventModifierNodeKt / FocusTraversal helpers under an R8-short name:
// o(node) = the focus state of an event node over several targets, A(target) =
// refreshFocusEventNodes. The stand-in's modifier nodes form no tree, so an event node sees no
// targets of its own and a target has no event nodes above it.
package i0;

public final class d_2 {
    private d_2() {
    }

    public static q_2 o(c_2 node) {
        return q_2.Inactive;
    }

    public static void A(r_2 target) {
    }
}
