// Stand-in: ButtonColors(containerColor, contentColor, disabledContainerColor,
// disabledContentColor); a(...) is copy.
package O;

public final class r_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public r_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.a = containerColor;
        this.b = contentColor;
        this.c = disabledContainerColor;
        this.d = disabledContentColor;
    }

    public r_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        // Unspecified colours stay as given, not this one's as in material3.
        return new r_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
