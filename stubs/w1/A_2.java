// Stand-in: androidx ViewCompat.setOnApplyWindowInsetsListener (l).
package w1;

import android.view.View;

public final class A_2 {
    private A_2() {
    }

    public static void l(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
