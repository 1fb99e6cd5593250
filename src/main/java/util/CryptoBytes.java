/*
 * Two unrelated static helpers that share no state. One posts an error notification that reopens
 * MainActivity when tapped. The other passes an int range request to a.CryptoBytes.until
 * unchanged.
 */
package util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.ranges.IntProgression;

public final class CryptoBytes {
    private CryptoBytes() {
    }

    /**
     * Posts an error notification under [id] on the VPN channel, creating the channel if this
     * process has not yet. Tapping it opens MainActivity.
     */
    public static void showErrorNotification(Context context, int id, String title, String text) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel("veildvpn_vpn", "VPN connection", 2);
        channel.setDescription("Shows the active VeilDVPN tunnel");
        channel.setShowBadge(false);
        // Runs on every post, but creating a channel whose id already exists does not add a second
        // channel.
        manager.createNotificationChannel(channel);
        Intent intent = new Intent().setClassName(context, "com.talnorio.veildvpn.MainActivity");
        intent.setFlags(603979776);
        // The channel id must match the one just created. Calling notify with an id that is
        // already showing replaces that notification instead of adding another.
        manager.notify(id, new Notification.Builder(context, "veildvpn_vpn")
                .setSmallIcon(2131230892)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, 201326592))
                .setAutoCancel(true)
                .build());
    }

    /** The integers from [from] up to, not including, [to] (kotlin's until). */
    public static IntProgression until(int from, int to) {
        return a.CryptoBytes.until(from, to);
    }
}
