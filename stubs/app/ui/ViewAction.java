// Stand-in: androidx AccessibilityViewCommand under a renamed name (perform on a view).
package app.ui;

import android.view.View;

public interface ViewAction {
    boolean onClick(View widget);
}
