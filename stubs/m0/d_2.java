// Stand-in: Compose DrawScope helpers: g0 = drawPath(path, brush, alpha, style, ..., mask); the
// stand-in renders nothing.
package m0;

public final class d_2 {
    private d_2() {
    }

    /**
     * Empty body, so nothing is drawn, whereas Compose's drawPath paints the path.
     */
    public static void g0(C0.I_2 scope, k0.j path, k0.p_2 brush, float alpha, Object style, int mask) {
    }
}
