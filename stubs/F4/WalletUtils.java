// Stand-in: material-icons getter (Rounded.VpnKey) under a renamed holder.
package F4;

public final class WalletUtils {
    private WalletUtils() {
    }

    public static q0.f_2 vpnKeyVector() {
        return androidx.compose.material.icons.Icons.get("Rounded.VpnKey");
    }
}
