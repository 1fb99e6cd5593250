// Stand-in: androidx.transition ViewGroupUtils; b = suppressLayout (a platform call from API 29).
package U1;

import android.view.ViewGroup;

public final class y_2 {
    private y_2() {
    }

    public static void b(ViewGroup group, boolean suppress) {
        // There is no version check here, whereas androidx.transition falls back below API 29.
        group.suppressLayout(suppress);
    }
}
