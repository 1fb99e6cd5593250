// Stand-in: Compose TextDecoration (a bit set; None is 0).
package style;

/**
 * No equals here, unlike Compose's TextDecoration, which compares masks.
 */
public final class TextDecoration {
    public static final TextDecoration none = new TextDecoration(0);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }
}
