// Stand-in: material-icons getters merged under one R8 name: u KeyboardArrowRight, v LocationOn.
package X1;

import androidx.compose.material.icons.Icons;

public final class E_2 {
    /** Icons cached by their callers on first use. */
    public static q0.f_2 b;
    public static q0.f_2 c;
    public static q0.f_2 e;

    public static q0.f_2 u() {
        return Icons.get("Rounded.KeyboardArrowRight");
    }

    public static q0.f_2 v() {
        return Icons.get("Rounded.LocationOn");
    }

    /** IntSize(width, height) packed. */
    public static long b(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** rememberSaveable(inputs, saver, init): the stand-in keeps the value in the composer's slot. */
    public static Object E(Object[] inputs, Object saver, Z3.a_2 init, R.p_2 composer, int changed, int defaults) {
        // Ignores inputs and saver, so the value is not reset on new inputs or restored from saved
        // state, unlike Compose.
        Object value = composer.G();
        if (value == R.l_2.a) {
            value = init.invoke();
            composer.Z(value);
        }
        return value;
    }
}
