// Stand-in: the traversal key of BringIntoViewParent nodes.
package B;

public final class j {
    public static final Object z = new Object();
}
