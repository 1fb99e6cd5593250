// Stand-in: Compose IntRect (left, top, right, bottom in pixels).
package X0;

/**
 * Compares by identity, whereas Compose's IntRect compares by value.
 */
public final class i_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public i_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
