// Stand-in: Compose's semantics visibility check (s): a node is shown unless marked invisible.
package D0;

public final class N_2 {
    private N_2() {
    }

    public static boolean s(J0.o_2 node) {
        return !node.config.k.containsKey(J0.r_2.i);
    }
}
