// Stand-in: material3 SurfaceKt under a renamed package: Surface is O.m2_2.a.
package material;

public final class SurfaceKt {
    public static void Surface(d0.p_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        O.m2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                (R.p_2) composer, changed, defaults);
    }
}
