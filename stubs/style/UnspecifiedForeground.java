// Stand-in: Compose TextForegroundStyle.Unspecified.
package style;

/**
 * Holds no color or brush, unlike Compose's Unspecified foreground.
 */
public final class UnspecifiedForeground {
    public static final UnspecifiedForeground instance = new UnspecifiedForeground();
}
