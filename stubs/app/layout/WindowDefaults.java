// Stand-in: Compose PopupProperties' defaults (the secure-flag policy a popup starts with).
package app.layout;

public final class WindowDefaults {
    public static final R.WindowConfig config = R.WindowConfig.INHERIT;

    private WindowDefaults() {
    }
}
