// Stand-in: Compose LayoutCoordinatesKt: e = boundsInRoot.
package A0;

public final class V_2 {
    private V_2() {
    }

    public static j0.d_2 e(C0.f0_2 coordinates) {
        long origin = coordinates.node.F(0L);
        float left = j0.c_2.d(origin);
        float top = j0.c_2.e(origin);
        long size = coordinates.node.m;
        // This rectangle is not clipped by parent layouts, unlike Compose's boundsInRoot.
        return new j0.d_2(left, top, left + (int) (size >> 32), top + (int) size);
    }
}
