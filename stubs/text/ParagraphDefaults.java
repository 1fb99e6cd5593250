// Stand-in: Compose's ParagraphStyle defaults (line height unspecified).
package text;

public final class ParagraphDefaults {
    public static final long defaultLineHeight = 0L;
}
