// Stand-in: ColorSchemeKt under a renamed package: LocalColorScheme is O.P_2.a.
package material;

public final class ColorSchemeKt {
    public static final R.N0_2 LocalColorScheme = O.P_2.a;
}
