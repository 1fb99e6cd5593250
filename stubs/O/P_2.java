// Stand-in: ColorSchemeKt: a = LocalColorScheme; d(token, composer) = the colour of a
// ColorSchemeKeyTokens ordinal in the current scheme.
package O;

public final class P_2 {
    public static final R.N0_2 a = new R.N0_2("LocalColorScheme", N_2::new);

    public static long d(int token, R.p_2 composer) {
        N_2 scheme = (N_2) composer.k(a);
        long[] colors = {scheme.a, scheme.b, scheme.c, scheme.d, scheme.e, scheme.f, scheme.g, scheme.h, scheme.i,
            scheme.j, scheme.k, scheme.l, scheme.m, scheme.n, scheme.o, scheme.p, scheme.q, scheme.r, scheme.s,
            scheme.t, scheme.u, scheme.v, scheme.w, scheme.x, scheme.y, scheme.z};
        // Indexes by token modulo 26, not by role; token 27 gives b.
        return colors[Math.floorMod(token, colors.length)];
    }
}
