// Stand-in: Compose Shadow (Shadow.None).
package graphics;

public final class Shadow {
    /**
     * The colour is 0 here, whereas Compose's Shadow.None is opaque black.
     */
    public static final Shadow none = new Shadow(0L, 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
