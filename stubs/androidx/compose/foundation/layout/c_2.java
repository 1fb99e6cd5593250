// Stand-in: SizeKt: c fillMaxWidth, d height, e size(w, h), i size, j heightIn, m width(dp) as a
// modifier, n wrapContent; sizes change nothing in the stand-in.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static d0.p_2 b(d0.p_2 modifier) {
        return ui.ModifierElement.layout(modifier, "fillMaxSize");
    }

    public static d0.p_2 c(d0.p_2 modifier, float fraction) {
        return ui.ModifierElement.layout(modifier, "fillMaxWidth");
    }

    public static d0.p_2 d(d0.p_2 modifier, float height) {
        return ui.ModifierElement.layout(modifier, "height");
    }

    public static d0.p_2 e(d0.p_2 modifier, float width, float height) {
        return ui.ModifierElement.layout(modifier, "size");
    }

    public static d0.p_2 i(d0.p_2 modifier, float size) {
        return ui.ModifierElement.layout(modifier, "size");
    }

    public static d0.p_2 j(d0.p_2 modifier, float min, float max) {
        return ui.ModifierElement.layout(modifier, "heightIn");
    }

    public static d0.p_2 m(float width) {
        return ui.ModifierElement.layout(d0.m_2.a, "width");
    }

    public static d0.p_2 n(d0.p_2 modifier, int align) {
        return ui.ModifierElement.layout(modifier, "wrapContent");
    }
}
