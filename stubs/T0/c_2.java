// Stand-in: Compose AndroidParagraphIntrinsics: the text and style a paragraph is laid out from.
package T0;

import java.util.List;

/**
 * Only stores its inputs, whereas Compose's class also measures intrinsic widths.
 */
public final class c_2 {
    public final String a;
    public final L0.I_2 b;
    public final List c;
    public final List d;
    public final Q0.d_2 e;
    public final X0.b_2 f;

    public c_2(String text, L0.I_2 style, List<Object> spanStyles, List<Object> placeholders, Q0.d_2 resolver, X0.b_2 density) {
        this.a = text;
        this.b = style;
        this.c = spanStyles;
        this.d = placeholders;
        this.e = resolver;
        this.f = density;
    }
}
