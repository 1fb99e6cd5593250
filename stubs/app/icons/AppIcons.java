// Stand-in: material-icons getters (Rounded.Route, Rounded.AccountBalanceWallet) under a renamed holder.
package app.icons;

import androidx.compose.material.icons.Icons;

public final class AppIcons {
    private AppIcons() {
    }

    public static q0.f_2 route() {
        return Icons.get("Rounded.Route");
    }

    public static q0.f_2 wallet() {
        return Icons.get("Rounded.AccountBalanceWallet");
    }
}
