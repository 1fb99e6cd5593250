// Stand-in: material-icons getter (AutoMirrored.Rounded.KeyboardArrowRight) under a renamed holder.
package X1;

public final class AppIcons {
    private AppIcons() {
    }

    public static q0.f_2 chevronRight() {
        return androidx.compose.material.icons.Icons.get("AutoMirrored.Rounded.KeyboardArrowRight");
    }
}
