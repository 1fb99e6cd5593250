// Stand-in: Compose PathNode.RelativeVerticalTo.
package q0;

/**
 * Not a PathNode here, unlike Compose, where it is one.
 */
public final class t_2 {
    public final float a;

    public t_2(float dy) {
        this.a = dy;
    }
}
