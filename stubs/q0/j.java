// Stand-in: PathNode.Close; c is its instance.
package q0;

public final class j extends androidx.compose.ui.graphics.vector.PathNode {
    public static final j c = new j();

    private j() {
        super("Close");
    }
}
