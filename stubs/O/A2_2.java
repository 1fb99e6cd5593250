// Stand-in: TypographyKt; a = LocalTypography.
package O;

public final class A2_2 {
    public static final R.N0_2 a = new R.N0_2("LocalTypography", z2_2::new);
}
