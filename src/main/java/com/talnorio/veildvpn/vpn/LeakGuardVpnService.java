/*
 * Runs the kill switch as a VPN service. While the kill_switch_enabled preference is on,
 * onStartCommand goes foreground and establishes a tunnel that takes every IPv4 and IPv6 route
 * except this app's own traffic, then hands the descriptor to a task on a single-thread executor.
 * A STOP action, a disabled preference, onRevoke and onDestroy each tear this down: they close the
 * descriptor, clear killSwitchActive and cancel notification 7402. The static killSwitchActive
 * flag is set when a descriptor is stored and cleared on every teardown path.
 */
package com.talnorio.veildvpn.vpn;

import workers.FdCloseTask;

import foreground.ForegroundStarter;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import compat.NotificationBuilder;

import lang.Failure;

import vpn.engine.LeakGuardController;
import vpn.engine.VpnThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LeakGuardVpnService extends VpnService {
  public static final LeakGuardController leakGuardStarter = LeakGuardController.INSTANCE;
  public static volatile boolean killSwitchActive;

  /**
   * Single-thread executor that runs the task given the descriptor; onDestroy interrupts it
   * through shutdownNow.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor(new VpnThreadFactory(0));
  /**
   * Non-null while the blocking tunnel is established; onStartCommand checks it so a repeated
   * start does not build a second tunnel.
   */
  public ParcelFileDescriptor tunnelFd;

  /**
   * Tapping the notification reopens MainActivity through a PendingIntent. The channel id matches
   * the one created in onCreate, and the title and text pass through limitLength first.
   */
  public final Notification buildNotification() {
    Intent intent = new Intent().setClassName(this, "com.talnorio.veildvpn.MainActivity");
    intent.setFlags(603979776);
    PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 201326592);
    NotificationBuilder contentTitle = new NotificationBuilder(this, "veildvpn_kill_switch");
    Notification notification = contentTitle.notification;
    notification.icon = 2131230892;
    contentTitle.title = NotificationBuilder.limitLength("VeilDVPN kill switch");
    contentTitle.text = NotificationBuilder.limitLength("Internet traffic is blocked until a VPN tunnel connects");
    contentTitle.pendingIntent = activity;
    contentTitle.setFlag(2);
    contentTitle.category = "service";
    contentTitle.priority = -1;
    Notification build = contentTitle.build();
    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
    return build;
  }

  /**
   * Creates the low-badge channel that buildNotification posts to, so it exists before any
   * foreground notification is shown.
   */
  @Override
  public final void onCreate() {
    super.onCreate();
    NotificationManager notificationManager;
    NotificationChannel notificationChannel;

    notificationManager = getSystemService(NotificationManager.class);
    notificationChannel = new NotificationChannel("veildvpn_kill_switch", "Kill switch", 2);
    notificationChannel.setDescription("Blocks internet traffic whenever the VPN is disconnected");
    notificationChannel.setShowBadge(false);
    notificationManager.createNotificationChannel(notificationChannel);
  }

  /**
   * Closes the descriptor, catching any error from close, before shutting the executor down. It
   * also cancels the notification id used for startForeground.
   */
  @Override
  public final void onDestroy() {
    killSwitchActive = false;
    try {
      ParcelFileDescriptor fd = this.tunnelFd;
      if (fd != null) {
        fd.close();
      }
    } catch (Throwable th) {
      p5.d_2.p(th);
    }
    tunnelFd = null;
    getSystemService(NotificationManager.class).cancel(7402);
    executor.shutdownNow();
    super.onDestroy();
  }

  /**
   * Called when the VPN permission is taken away. It closes the descriptor like onDestroy does,
   * but also leaves the foreground and stops the service itself.
   */
  @Override
  public final void onRevoke() {
    killSwitchActive = false;
    try {
      ParcelFileDescriptor fd = this.tunnelFd;
      if (fd != null) {
        fd.close();
      }
    } catch (Throwable th) {
      p5.d_2.p(th);
    }
    tunnelFd = null;
    stopForeground(1);
    getSystemService(NotificationManager.class).cancel(7402);
    stopSelf();
    super.onRevoke();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    Object obj;

    // A null intent has no action, so it does not count as STOP. The tunnel is kept up only while
    // the stored kill_switch_enabled flag is on.
    if (!Intrinsics.areEqual(intent == null ? null : intent.getAction(), "com.talnorio.veildvpn.leakguard.STOP") && getSharedPreferences("veildvpn_secure", 0).getBoolean("kill_switch_enabled", false)) {
      // The service goes foreground before the tunnel is built; on API 34 and later this goes
      // through ForegroundStarter.
      if (Build.VERSION.SDK_INT >= 34) {
        ForegroundStarter.startKillSwitch(this, buildNotification());
      } else {
        startForeground(7402, buildNotification());
      }
      // A start that arrives while the descriptor is held only refreshes the foreground
      // notification.
      if (tunnelFd == null) {
        // Blackhole tunnel: all traffic is routed into a fd that is never forwarded
        try {
          // Small /30 IPv4 and /126 IPv6 addresses carry default routes for both families, so
          // neither family escapes around the tunnel.
          VpnService.Builder addDisallowedApplication = new VpnService.Builder().setSession("VeilDVPN Kill Switch").setMtu(1500).addAddress("172.30.255.1", 30).addRoute("0.0.0.0", 0).addAddress("fdfe:dcba:9876:ffff::1", 126).addRoute("::", 0)
              .addDnsServer("1.1.1.1")
              .addDnsServer("2606:4700:4700::1111");
          // This app's own package is excluded, so its sockets bypass the block.
          addDisallowedApplication.addDisallowedApplication(getPackageName());
          addDisallowedApplication.setBlocking(true);
          // establish returns null when the app lacks VPN consent. That case and a thrown
          // exception both leave descriptor null below.
          obj = addDisallowedApplication.establish();
        }
        catch (Throwable th) {
          obj = p5.d_2.p(th);
        }
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) (!(obj instanceof Failure) ? obj : null);
        // Without a descriptor the service gives up: the flag stays false, the foreground
        // notification is removed and the service stops.
        if (descriptor == null) {
          killSwitchActive = false;
          stopForeground(1);
          stopSelf();
        } else {
          tunnelFd = descriptor;
          killSwitchActive = true;
          executor.execute(new FdCloseTask(15, this, descriptor));
        }
      }
    } else {
      // A STOP action, or the preference being off, closes any tunnel and stops the service.
      killSwitchActive = false;
      try {
        ParcelFileDescriptor fd = this.tunnelFd;
        if (fd != null) {
          fd.close();
        }
      } catch (Throwable th2) {
        p5.d_2.p(th2);
      }
      tunnelFd = null;
      stopForeground(1);
      getSystemService(NotificationManager.class).cancel(7402);
      stopSelf();
    }
    return 2;
  }
}
