// Stand-in: Compose InsetsListener: takes the view's insets (the stand-in keeps none, all zero) and asks again on attach.
package y;

import android.view.View;
import android.view.WindowInsets;

public class B_2 implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
