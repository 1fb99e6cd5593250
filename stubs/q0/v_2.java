// Stand-in: PathNode.RelativeHorizontalTo.
package q0;

public final class v_2 extends androidx.compose.ui.graphics.vector.PathNode {
    /**
     * Takes two numbers, unlike Compose, whose RelativeHorizontalTo takes one.
     */
    public v_2(float a, float b) {
        super("RelativeHorizontalTo", a, b);
    }
}
