// Stand-in: RoundedCornerShape.
package D;

/**
 * One radius for all four corners.
 */
public final class d_2 implements shapes.CornerBasedShape {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
