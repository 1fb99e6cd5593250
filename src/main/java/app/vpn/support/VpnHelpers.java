package app.vpn.support;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.vpn2.VpnConnectionState;
import app.vpn2.VpnProtocol;

import java.io.Closeable;

public final class VpnHelpers {
    private VpnHelpers() {
    }

    /**
     * The ongoing tunnel notification (id 7401) on channel "veildvpn_vpn". Tapping it opens
     * MainActivity.
     */
    public static Notification buildNotification(Context context, VpnConnectionState state, VpnProtocol protocol, boolean multiHop) {
        Intent intent = new Intent().setClassName(context, "com.talnorio.veildvpn.MainActivity");
        intent.setFlags(603979776);
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 201326592);
        String title;
        switch (state) {
            case CONNECTING:
                title = "VeilDVPN is connecting";
                break;
            case CONNECTED:
                title = "VeilDVPN is connected";
                break;
            case BLOCKED:
                title = "VeilDVPN is blocking traffic";
                break;
            case DISCONNECTING:
                title = "VeilDVPN is disconnecting";
                break;
            default:
                title = "VeilDVPN is disconnected";
                break;
        }
        return new Notification.Builder(context, "veildvpn_vpn")
                .setSmallIcon(2131230892)
                .setContentTitle(title)
                .setContentText(multiHop ? "Multi-hop route, " + protocol.label + " exit" : protocol.label + " tunnel")
                .setContentIntent(activity)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
    }

    public static void showVpnNotification(Context context, VpnConnectionState state, VpnProtocol protocol, boolean multiHop) {
        context.getSystemService(NotificationManager.class).notify(7401, buildNotification(context, state, protocol, multiHop));
    }

    /** Closes [closeable] after [cause] was thrown, keeping a close failure as suppressed. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
