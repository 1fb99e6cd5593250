// Stand-in: Color helpers under a renamed name: withAlpha is copy(alpha), neutral a grey.
package graphics;

public final class SolidColorBrush {
    public static final long neutral = 0xFF888888L;

    public static long withAlpha(float alpha, long color) {
        return k0.u_2.b(alpha, color);
    }
}
