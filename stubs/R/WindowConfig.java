// Stand-in: Compose SecureFlagPolicy (a window's FLAG_SECURE: as its parent, on, or off).
package R;

public enum WindowConfig {
    INHERIT,
    SECURE_ON,
    SECURE_OFF
}
