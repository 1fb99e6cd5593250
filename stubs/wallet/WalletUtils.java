// Stand-in: material-icons getters (Rounded.LocationOn, ContentCopy, Download) under a renamed holder.
package wallet;

import androidx.compose.material.icons.Icons;

public final class WalletUtils {
    private WalletUtils() {
    }

    public static q0.f_2 locationIcon() {
        return Icons.get("Rounded.LocationOn");
    }

    public static q0.f_2 copyIcon() {
        return Icons.get("Rounded.ContentCopy");
    }

    public static q0.f_2 importIcon() {
        return Icons.get("Rounded.Download");
    }
}
