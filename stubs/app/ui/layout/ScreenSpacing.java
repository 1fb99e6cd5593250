// Stand-in: WindowInsets padding (windowInsetsPadding over the screen's safe-drawing insets) under a
// renamed holder; as with the other paddings, it changes nothing here.
package app.ui.layout;

public final class ScreenSpacing {
    private ScreenSpacing() {
    }

    /** The screen's insets (WindowInsets.safeDrawing): none under the stand-in host. */
    public static y.K screenPadding(R.p_2 composer) {
        return new y.K(0, 0, 0, 0);
    }

    public static ui.Modifier padding(d0.p_2 modifier, Object insets) {
        return androidx.compose.foundation.layout.a_2.f(modifier, insets);
    }
}
