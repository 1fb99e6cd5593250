// Stand-in: material3 TextKt: a = LocalTextStyle; b(...) = Text(text, modifier, color, fontSize,
// fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
// composer, changed, changed1, defaults): a Text node.
package O;

import androidx.compose.ui.node.LayoutNode;

public final class u2_2 {
    public static final R.x_2 a = new R.x_2("LocalTextStyle", () -> L0.I_2.DEFAULT);

    public static void b(String text, d0.p_2 modifier, long color, long fontSize, Q0.k_2 fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, text.TextStyle style,
            R.p_2 composer, int changed, int changed1, int defaults) {
        // Keeps only text and modifier; material3 Text also applies color, style and line limits.
        LayoutNode node = composer.emit(new LayoutNode("Text"));
        node.text = text;
        node.setModifier(modifier);
    }
}
