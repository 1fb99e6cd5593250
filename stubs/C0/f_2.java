// Stand-in: Compose DelegatableNodeKt: t(node) = requireLayoutNode; F.c its outer coordinator.
package C0;

public final class f_2 {
    public final Holder F = new Holder();

    public static final class Holder {
        public Object c = new u_2();
    }

    private static final java.util.Map<Object, f_2> NODES = new java.util.WeakHashMap<>();

    public static synchronized f_2 t(Object node) {
        return NODES.computeIfAbsent(node, k -> new f_2());
    }
}
