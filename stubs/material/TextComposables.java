// Stand-in: material3 TextKt under another renamed name: text is O.u2_2.b.
package material;

public final class TextComposables {
    public static void text(String text, d0.p_2 modifier, long color, long fontSize, font.FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, text.TextStyle style, Object composer, int changed, int changed1, int defaults) {
        O.u2_2.b(text, modifier, color, fontSize, (Q0.k_2) fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, (R.p_2) composer, changed, changed1, defaults);
    }
}
