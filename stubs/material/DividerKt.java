// Stand-in: material3 progress indicator under a renamed name: Indicator is O.B1_2.a.
package material;

public final class DividerKt {
    public static void Indicator(int strokeCap, int gapSize, int changed, int defaults, long color, long trackColor,
            Object composer, d0.p_2 modifier) {
        O.B1_2.a(strokeCap, gapSize, changed, defaults, color, trackColor, (R.p_2) composer, modifier);
    }
}
