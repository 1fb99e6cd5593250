// Stand-in: BorderStroke(width, brush).
package u;

public final class v_2 {
    public final float width;
    /**
     * Holds a color, not a brush as BorderStroke does.
     */
    public final long color;

    public v_2(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
