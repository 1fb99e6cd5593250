// Stand-in: Compose TextIndent (TextIndent.None: both indents 0 sp).
package style;

public final class TextIndent {
    /**
     * Both indents are raw 0L here, with type bits 0, not 0.sp as in Compose's TextIndent.None.
     */
    public static final TextIndent none = new TextIndent(0L, 0L);

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
