// Stand-in: material-icons getters merged under one R8 name: q Check, r Home, x Close.
package u0;

import androidx.compose.material.icons.Icons;

public final class c_2 {
    /** An icon cached by its caller on first use. */
    public static q0.f_2 e;

    public static q0.f_2 q() {
        return Icons.get("Rounded.Check");
    }

    public static q0.f_2 r() {
        return Icons.get("Rounded.Home");
    }

    public static q0.f_2 x() {
        return Icons.get("Rounded.Close");
    }
}
