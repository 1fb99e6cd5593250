// Stand-in: Compose LineBreak packed values (LineBreak.Simple: strategy 1, strictness 1, word break 1).
package style;

public final class LineBreaks {
    public static final int simple = 1 | (1 << 8) | (1 << 16);
}
