// Stand-in: PathNode.RelativeCurveTo.
package q0;

public final class s_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public s_2(float a, float b, float c, float d, float e, float f) {
        super("RelativeCurveTo", a, b, c, d, e, f);
    }
}
