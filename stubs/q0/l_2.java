// Stand-in: PathNode.RelativeVerticalTo.
package q0;

public final class l_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public l_2(float dy) {
        super("RelativeVerticalTo", dy);
    }
}
