// Stand-in: a Compose TextStyle made of its span, paragraph and platform parts.
package text;

/**
 * No equals here, so two styles compare by identity, unlike Compose's TextStyle.
 */
public final class ResolvedTextStyle implements TextStyle {
    private final SpanStyle spanStyle;
    private final ParagraphStyle paragraphStyle;
    private final Object platformStyle;

    public ResolvedTextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle, Object platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    @Override
    public SpanStyle getSpanStyle() {
        return spanStyle;
    }

    @Override
    public ParagraphStyle getParagraphStyle() {
        return paragraphStyle;
    }

    @Override
    public Object getPlatformStyle() {
        return platformStyle;
    }
}
