// Stand-in: Compose's TextStyle(spanStyle, paragraphStyle, platformStyle) constructor under the renamed text.TextStyle.
package text

fun TextStyle(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle, platformStyle: Any?): TextStyle =
    ResolvedTextStyle(spanStyle, paragraphStyle, platformStyle)
