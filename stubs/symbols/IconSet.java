// Stand-in: material-icons getters under a renamed name.
package symbols;

import androidx.compose.material.icons.Icons;

public final class IconSet {
    public static q0.f_2 addressIcon() {
        return Icons.get("Rounded.AccountBalanceWallet");
    }

    public static q0.f_2 clearIcon() {
        return Icons.get("Rounded.Clear");
    }
}
