// Stand-in: Compose PathNode.RelativeQuadTo.
package q0;

/**
 * Not a PathNode here, unlike Compose, where RelativeQuadTo is one.
 */
public final class x_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public x_2(float dx1, float dy1, float dx2, float dy2) {
        this.a = dx1;
        this.b = dy1;
        this.c = dx2;
        this.d = dy2;
    }
}
