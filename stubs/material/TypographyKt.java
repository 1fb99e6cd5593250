// Stand-in: TypographyKt under a renamed package: LocalTypography is O.A2_2.a.
package material;

public final class TypographyKt {
    public static final R.N0_2 LocalTypography = O.A2_2.a;
}
