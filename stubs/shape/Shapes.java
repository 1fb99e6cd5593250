// Stand-in: RoundedCornerShape under another renamed name: rounded is D.e_2.a.
package shape;

public final class Shapes {
    public static D.d_2 rounded(float radius) {
        return D.e_2.a(radius);
    }
}
