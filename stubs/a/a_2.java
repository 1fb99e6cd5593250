// Stand-in: R8-merged helpers: T(n) = n.sp (TextUnit); icons of material-icons: M Replay,
// P Warning, R Shield.
package a;

public final class a_2 {
    /** Icons cached by their callers on first use. */
    public static q0.f_2 a;
    public static q0.f_2 c;
    public static q0.f_2 d;
    public static q0.f_2 e;

    /** n.sp: a TextUnit packed as in Compose (type Sp in the high bits, the value's float bits). */
    public static long T(int n) {
        return 4294967296L | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
    }

    public static q0.f_2 M() {
        return androidx.compose.material.icons.Icons.get("Rounded.Replay");
    }

    public static q0.f_2 P() {
        return androidx.compose.material.icons.Icons.get("Rounded.Warning");
    }

    public static q0.f_2 R() {
        return androidx.compose.material.icons.Icons.get("Rounded.Shield");
    }

    // kotlin-stdlib coerceIn and Throwable.addSuppressed.
    public static int t(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void k(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
