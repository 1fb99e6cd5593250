// Stand-in: androidx.activity.compose's DefaultActivityContentLayoutParams for setContentView.
// Stand-in: ComponentActivity.setContent's default layout parameters (wrap content).
package layout;

import android.view.ViewGroup;

public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeDefaults() {}
}
