// Stand-in: material3 ColorScheme; its colours as fields in material3's order (a primary,
// b onPrimary, c primaryContainer, f secondary, j tertiary, n background, o onBackground, p surface,
// q onSurface, r surfaceVariant, s onSurfaceVariant, w error, x onError, A outline ...).
package O;

public final class N_2 extends material.ColorScheme {
    public long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B;

    /** A dark scheme. */
    public N_2() {
        // Dark defaults, whereas material3's LocalColorScheme defaults to lightColorScheme().
        this(0xFF8AB4F8L, 0xFF0B1B33L, 0xFFB0C6FFL, 0xFFFFB4ABL, 0xFF121316L, 0xFFE3E2E6L, 0xFF1B1B1FL, 0xFFE3E2E6L,
                0xFF44474FL, 0xFFC4C6D0L, 0xFF8E9099L, 0xFFFFB4ABL, 0xFF690005L);
    }

    public N_2(long primary, long onPrimary, long secondary, long tertiary, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline, long error,
            long onError) {
        // Roles without their own argument reuse one: primaryContainer gets surfaceVariant, unlike
        // material3's distinct colours.
        a = primary;
        b = onPrimary;
        c = surfaceVariant;
        d = onSurface;
        e = secondary;
        f = secondary;
        g = onPrimary;
        h = surfaceVariant;
        i = onSurface;
        j = tertiary;
        k = onPrimary;
        l = surfaceVariant;
        m = onSurface;
        n = background;
        o = onBackground;
        p = surface;
        q = onSurface;
        r = surfaceVariant;
        s = onSurfaceVariant;
        t = primary;
        u = onSurface;
        v = surface;
        w = error;
        x = onError;
        y = error;
        z = onError;
        A = outline;
        B = outline;
        this.primary = primary;
        this.accent = primary;
        this.secondary = secondary;
        this.highlight = tertiary;
        this.muted = onSurfaceVariant;
    }
}
