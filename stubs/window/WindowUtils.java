// Stand-in: androidx edge-to-edge (WindowCompat.setDecorFitsSystemWindows) for the activity window.
package window;

import android.view.Window;

public final class WindowUtils {
    private WindowUtils() {}

    /** Edge to edge: the content is laid out behind the system bars. */
    public static void configureWindow(Window window, boolean edgeToEdge) {
        // Calls the platform method, which exists only from API 30; WindowCompat also covers older
        // versions.
        window.setDecorFitsSystemWindows(!edgeToEdge);
    }
}
