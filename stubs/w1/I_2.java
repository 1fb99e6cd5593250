// Stand-in: androidx ViewCompat: a the per-view map, n setWindowInsetsAnimationCallback (kept in a; the stand-in runs no animations).
package w1;

import android.view.View;
import java.util.WeakHashMap;

public final class I_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private I_2() {
    }

    public static void n(View view, Object callback) {
        a.put(view, callback);
    }
}
