// Stand-in: PathNode.RelativeArcTo.
package q0;

public final class r_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public r_2(float rx, float ry, float angle, boolean large, boolean sweep, float dx, float dy) {
        // The two flags become numbers 1 or 0, unlike Compose, which keeps them as booleans.
        super("RelativeArcTo", rx, ry, angle, large ? 1 : 0, sweep ? 1 : 0, dx, dy);
    }
}
