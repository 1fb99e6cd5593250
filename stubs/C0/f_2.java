// Stand-in: Compose DelegatableNodeKt: t(node) = requireLayoutNode; F.c its outer coordinator.
package C0;

public final class f_2 {
    public final Holder F = new Holder();

    public static final class Holder {
        public Object c = new u_2();
    }

    private static final java.util.Map<Object, f_2> NODES = new java.util.WeakHashMap<>();

    public static synchronized f_2 t(Object node) {
        // Any node gets a holder on first ask, unlike Compose's requireLayoutNode, which fails for
        // a node that is not attached.
        return NODES.computeIfAbsent(node, k -> new f_2());
    }

    // s = requireLayoutCoordinates, j = the nearest ancestor node
    // answering to a key (none in the stand-in's flat tree).
    public static f0_2 s(Object node) {
        return new f0_2(((u_2) t(node).F.c));
    }

    public static Object j(Object node, Object key) {
        return null;
    }

    /** pop(): the last node of the vector, or null when there is none. */
    public static d0.o_2 f(T.d_2 vector) {
        return vector == null || !vector.m() ? null : (d0.o_2) vector.o(vector.m - 1);
    }

    /** addLayoutNodeChildren: the stand-in's modifier nodes sit in no layout-node tree, so there are none to add. */
    public static void b(T.d_2 stack, d0.o_2 node) {
    }

    /** currentValueOf(local): the local's default, the stand-in providing no values. */
    public static Object i(Object node, R.x_2 local) {
        return local.defaultValue();
    }
}
