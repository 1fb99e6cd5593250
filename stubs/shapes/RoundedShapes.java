// Stand-in: RoundedCornerShape under a renamed name: of is D.e_2.a.
package shapes;

public final class RoundedShapes {
    public static D.d_2 of(float radius) {
        return D.e_2.a(radius);
    }
}
