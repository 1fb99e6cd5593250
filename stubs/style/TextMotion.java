// Stand-in: Compose TextMotion (TextMotion.Static).
package style;

public final class TextMotion {
    public static final TextMotion fixed = new TextMotion(false);

    /**
     * A single flag, unlike Compose's TextMotion, which keeps a linearity and a subpixel setting.
     */
    public final boolean animated;

    public TextMotion(boolean animated) {
        this.animated = animated;
    }
}
