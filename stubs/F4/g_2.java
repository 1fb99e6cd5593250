// Stand-in: R8-merged Compose members: material-icons (D Bolt, r Add, t ContentCopy, w CheckCircle,
// x Remove; k an icon cached by its caller) and a = BackHandler(enabled, onBack): while enabled, a
// back press on the host (ComposeHost.pressBack) calls onBack.
package F4;

import androidx.compose.material.icons.Icons;

public class g_2 {
    public static q0.f_2 k;

    public static q0.f_2 D() {
        return Icons.get("Rounded.Bolt");
    }

    public static q0.f_2 r() {
        return Icons.get("Rounded.Add");
    }

    public static q0.f_2 t() {
        return Icons.get("Rounded.ContentCopy");
    }

    public static q0.f_2 w() {
        return Icons.get("Rounded.CheckCircle");
    }

    public static q0.f_2 x() {
        return Icons.get("Rounded.Remove");
    }

    /** BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Object onBack, R.p_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || enabled) composer.composition().onBack(onBack);
    }

    /** Guava Strings.lenientFormat (merged here by R8). */
    public static String U(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
