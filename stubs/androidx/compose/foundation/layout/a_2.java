// Stand-in: PaddingKt (and aspect/offset helpers merged with it); paddings change nothing here.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static ui.Modifier c(d0.p_2 modifier) {
        return ui.ModifierElement.layout(modifier, "layout");
    }

    public static ui.Modifier e(d0.p_2 modifier) {
        return ui.ModifierElement.layout(modifier, "layout");
    }

    /**
     * Padding amounts are ignored by every method here, unlike Compose, which insets the content.
     */
    public static ui.Modifier f(d0.p_2 modifier, Object padding) {
        return ui.ModifierElement.layout(modifier, "padding");
    }

    public static ui.Modifier g(d0.p_2 modifier, float all) {
        return ui.ModifierElement.layout(modifier, "padding");
    }

    public static ui.Modifier h(d0.p_2 modifier, float horizontal, float vertical) {
        return ui.ModifierElement.layout(modifier, "padding");
    }

    public static ui.Modifier i(d0.p_2 modifier, float a, float b, int defaults) {
        return ui.ModifierElement.layout(modifier, "padding");
    }

    public static ui.Modifier j(d0.p_2 modifier, float start, float top, float end, float bottom) {
        return ui.ModifierElement.layout(modifier, "padding");
    }

    public static ui.Modifier k(d0.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return ui.ModifierElement.layout(modifier, "padding");
    }
}
