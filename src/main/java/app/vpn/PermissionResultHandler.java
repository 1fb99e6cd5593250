/*
 * Handles two kinds of activity results for the main activity, chosen by kind: 0 handles the
 * notification-permission request and any other value handles the VPN consent screen. Each path
 * finishes a step the activity left pending, either a profile to start or a kill-switch or connect
 * request. It then clears that pending state so a later result cannot replay it.
 */
package app.vpn;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.vpn2.VpnTunnelProfile;

import com.talnorio.veildvpn.MainActivity;

import java.util.Set;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public PermissionResultHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            // Records that the request was made whether or not it was granted, then starts any
            // waiting profile either way.
            case 0:
                ((Boolean) obj).booleanValue();
                Set set = MainActivity.SHARED_SET;
                mainActivity.getSharedPreferences("veildvpn_activity", 0).edit().putBoolean("notification_permission_requested", true).apply();
                VpnTunnelProfile vpnTunnelProfile = mainActivity.pendingNotificationProfile;
                if (vpnTunnelProfile != null) {
                    mainActivity.startProfileVpn(vpnTunnelProfile);
                }
                mainActivity.pendingNotificationProfile = null;
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                Set set2 = MainActivity.SHARED_SET;
                // This flag tells a kill-switch consent apart from a connect consent, and it is
                // cleared first so the next result takes the connect path; -1 is
                // Activity.RESULT_OK.
                if (mainActivity.awaitingKillSwitchPermission) {
                    mainActivity.awaitingKillSwitchPermission = false;
                    if (activityResult.getResultCode() == -1) {
                        mainActivity.getWalletViewModel().setKillSwitchEnabled(true);
                    } else {
                        mainActivity.getWalletViewModel().showMessage("Android VPN permission is required for the kill switch.");
                    }
                } else {
                    VpnViewModel walletViewModel = mainActivity.getWalletViewModel();
                    // The pending profile is taken and cleared before the result is checked, so a
                    // refusal also drops it. The tunnel starts only when consent was given and a
                    // profile was waiting.
                    VpnTunnelProfile vpnTunnelProfile2 = walletViewModel.pendingProfile;
                    walletViewModel.pendingProfile = null;
                    if (activityResult.getResultCode() != -1 || vpnTunnelProfile2 == null) {
                        mainActivity.getWalletViewModel().failConnection("Android VPN permission is required to connect.");
                    } else {
                        mainActivity.getWalletViewModel().startTunnel(vpnTunnelProfile2);
                    }
                }
                return;
        }
    }
}
