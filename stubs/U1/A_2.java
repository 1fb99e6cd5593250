// Stand-in: androidx.transition ViewUtilsApi29 (transition alpha).
package U1;

import android.view.View;

public final class A_2 {
    private A_2() {
    }

    public static void b(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static float a(View view) {
        return view.getTransitionAlpha();
    }
}
