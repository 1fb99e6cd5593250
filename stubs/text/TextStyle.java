// Stand-in: TextStyle under a renamed package; L0.I_2 is it.
package text;

public interface TextStyle {

    // The span, paragraph and platform parts a style resolves to
    // (unset unless the style says otherwise).
    default SpanStyle getSpanStyle() {
        return SpanStyle.unspecified();
    }

    default ParagraphStyle getParagraphStyle() {
        return ParagraphStyle.unspecified();
    }

    default Object getPlatformStyle() {
        return null;
    }
}
