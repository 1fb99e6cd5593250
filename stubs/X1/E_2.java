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
}
