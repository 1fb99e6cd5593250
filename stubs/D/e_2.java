// Stand-in: RoundedCornerShapeKt; a(dp) = RoundedCornerShape(dp), a (the field) = CircleShape.
package D;

public final class e_2 {
    /**
     * Radius 50 here, where Compose's CircleShape is 50 percent.
     */
    public static final d_2 a = new d_2(50);

    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
