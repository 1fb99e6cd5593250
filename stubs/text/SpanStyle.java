// Stand-in: Compose SpanStyle (character styling), its fields under their real names.
package text;

/**
 * No equals or hashCode here, so styles compare by identity; Compose's SpanStyle compares its
 * properties.
 */
public final class SpanStyle {
    public final Object textForeground;
    public final long fontSize;
    public final Q0.k_2 fontWeight;
    public final font.FontStyle fontStyle;
    public final font.FontSynthesis fontSynthesis;
    public final font.FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final style.BaselineShift baselineShift;
    public final style.TextTransform textGeometricTransform;
    public final locale.Locales localeList;
    public final long background;
    public final style.TextDecoration textDecoration;
    public final graphics.Shadow shadow;
    public final Object platformStyle;
    public final drawing.FillStyle drawStyle;

    public SpanStyle(Object textForeground, long fontSize, Q0.k_2 fontWeight, font.FontStyle fontStyle,
            font.FontSynthesis fontSynthesis, font.FontFamily fontFamily, String fontFeatureSettings,
            long letterSpacing, style.BaselineShift baselineShift, style.TextTransform textGeometricTransform,
            locale.Locales localeList, long background, style.TextDecoration textDecoration,
            graphics.Shadow shadow, Object platformStyle, drawing.FillStyle drawStyle) {
        this.textForeground = textForeground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /** Every property unset (Compose's SpanStyle()). */
    public static SpanStyle unspecified() {
        return new SpanStyle(style.UnspecifiedForeground.instance, 0L, null, null, null, null, null, 0L, null,
                null, null, 16L, null, null, null, null);
    }
}
