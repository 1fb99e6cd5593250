// Stand-in: material3 IconKt under a renamed package: Icon is O.l0_2.a.
package material;

public final class IconKt {
    public static void Icon(Object icon, String contentDescription, d0.p_2 modifier, long tint, Object composer,
            int changed, int defaults) {
        O.l0_2.a(icon, contentDescription, modifier, tint, (R.p_2) composer, changed, defaults);
    }
}
