// Stand-in: material3 ColorScheme; its colours as fields (a primary, f onSurface-like, n background,
// p surface, s onSurfaceVariant, w outline ...), a dark scheme by default.
package O;

public final class N_2 {
    public long a = 0xFF8AB4F8L;
    public long b = 0xFF0B1B33L;
    public long c = 0xFF1E3A5FL;
    public long d = 0xFFD6E3FFL;
    public long e = 0xFFB0C6FFL;
    public long f = 0xFFE3E2E6L;
    public long g = 0xFF1B1B1FL;
    public long h = 0xFF2F3036L;
    public long i = 0xFFC4C6D0L;
    public long j = 0xFFFFB4ABL;
    public long k = 0xFF690005L;
    public long l = 0xFF93000AL;
    public long m = 0xFFFFDAD6L;
    public long n = 0xFF121316L;
    public long o = 0xFFE3E2E6L;
    public long p = 0xFF121316L;
    public long q = 0xFFE3E2E6L;
    public long r = 0xFF44474FL;
    public long s = 0xFFC4C6D0L;
    public long t = 0xFF8E9099L;
    public long u = 0xFF44474FL;
    public long v = 0xFF000000L;
    public long w = 0xFF8E9099L;
    public long x = 0xFF1F1F23L;
    public long y = 0xFF292A2FL;
    public long z = 0xFF34353AL;
}
