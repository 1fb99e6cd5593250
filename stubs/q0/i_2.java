// Stand-in: PathNode.ArcTo.
package q0;

public final class i_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public i_2(float rx, float ry, float angle, boolean large, boolean sweep, float x, float y) {
        // Both flags become 1 or 0 here; Compose's ArcTo keeps them as booleans.
        super("ArcTo", rx, ry, angle, large ? 1 : 0, sweep ? 1 : 0, x, y);
    }
}
