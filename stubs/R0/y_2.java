// Stand-in: Compose TextFieldValue; a is the annotated text, b the selection (a packed TextRange).
package R0;

/**
 * Holds no composition range, which Compose's TextFieldValue also carries.
 */
public final class y_2 {
    public final L0.f_2 a;
    public final long b;

    public y_2(L0.f_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
