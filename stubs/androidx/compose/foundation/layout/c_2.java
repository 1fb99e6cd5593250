// Stand-in: SizeKt: b/c (fields) the fillMaxSize/fillMaxWidth elements, b fillMaxSize, c fillMaxWidth, d height, e size(w, h), i size, j heightIn, m width(dp) as a
// modifier, n wrapContent; sizes change nothing in the stand-in.
package androidx.compose.foundation.layout;

public final class c_2 {
    /** FillElement.Companion's fillMaxSize and fillMaxWidth elements. */
    public static final FillElement b = new FillElement("fillMaxSize");
    public static final FillElement c = new FillElement("fillMaxWidth");

    public static ui.Modifier b(d0.p_2 modifier) {
        return ui.ModifierElement.layout(modifier, "fillMaxSize");
    }

    public static ui.Modifier c(d0.p_2 modifier, float fraction) {
        return ui.ModifierElement.layout(modifier, "fillMaxWidth");
    }

    /**
     * All sizes and fractions here are ignored; Compose's size modifiers would constrain
     * measurement.
     */
    public static ui.Modifier d(d0.p_2 modifier, float height) {
        return ui.ModifierElement.layout(modifier, "height");
    }

    public static ui.Modifier e(d0.p_2 modifier, float width, float height) {
        return ui.ModifierElement.layout(modifier, "size");
    }

    public static ui.Modifier i(d0.p_2 modifier, float size) {
        return ui.ModifierElement.layout(modifier, "size");
    }

    public static ui.Modifier j(d0.p_2 modifier, float min, float max) {
        return ui.ModifierElement.layout(modifier, "heightIn");
    }

    public static ui.Modifier m(float width) {
        return ui.ModifierElement.layout(d0.m_2.a, "width");
    }

    public static ui.Modifier n(d0.p_2 modifier, int align) {
        return ui.ModifierElement.layout(modifier, "wrapContent");
    }
}
