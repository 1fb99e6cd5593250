// Stand-in: PathNode.CurveTo.
package q0;

public final class k_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public k_2(float a, float b, float c, float d, float e, float f) {
        super("CurveTo", a, b, c, d, e, f);
    }
}
