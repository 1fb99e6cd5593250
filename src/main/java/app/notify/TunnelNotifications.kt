package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.app.Notification
import app.vpn2.VpnConnectionState
import app.vpn2.VpnProtocol

/** The ongoing notification of a single-hop tunnel, posted under id 7401 while it runs. */
object TunnelNotifications {
    @JvmStatic
    fun show(context: Context, state: VpnConnectionState, protocol: VpnProtocol, silent: Boolean) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("veildvpn_vpn", "VPN connection", NotificationManager.IMPORTANCE_LOW))
        val text = when (state) {
            VpnConnectionState.CONNECTED -> "Connected with ${protocol.label}."
            VpnConnectionState.CONNECTING -> "Connecting with ${protocol.label}..."
            VpnConnectionState.DISCONNECTING -> "Disconnecting..."
            else -> "Traffic is blocked until the VPN reconnects."
        }
        val notification = Notification.Builder(context, "veildvpn_vpn")
            .setSmallIcon(0x7f0800ac)
            .setContentTitle("VeilDVPN")
            .setContentText(text)
            .setOngoing(state != VpnConnectionState.DISCONNECTING)
            .setOnlyAlertOnce(silent)
            .build()
        manager.notify(7401, notification)
    }
}
