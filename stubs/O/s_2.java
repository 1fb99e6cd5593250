// Stand-in: material3 ButtonDefaults: a (field) ContentPadding; a(...) buttonColors,
// d(scheme) defaultButtonColors, e(...) outlinedButtonColors.
package O;

public final class s_2 {
    public static final y.K a = new y.K(24, 8, 24, 8);

    public static r_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            R.p_2 composer, int defaults) {
        // Unspecified colours stay as given; material3 fills them from defaults.
        return new r_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    public static r_2 d(N_2 scheme) {
        return new r_2(scheme.a, scheme.b, scheme.f, scheme.f);
    }

    public static r_2 e(long containerColor, long contentColor, R.p_2 composer, int defaults) {
        return new r_2(containerColor, contentColor, 0L, 0L);
    }
}
