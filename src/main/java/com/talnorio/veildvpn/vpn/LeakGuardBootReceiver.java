/*
 * After a device boot, restarts the kill-switch guard through LeakGuardController when two things
 * hold: the kill_switch_enabled preference is on, and VpnService.prepare returns null, which means
 * VPN consent is already held. Other intents are ignored, and any Throwable from starting is
 * caught so the receiver returns normally.
 */
package com.talnorio.veildvpn.vpn;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import vpn.engine.LeakGuardController;

public final class LeakGuardBootReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
      if (context.getSharedPreferences("veildvpn_secure", 0).getBoolean("kill_switch_enabled", false) && VpnService.prepare(context) == null) {
        try {
          LeakGuardController leakGuardStarter;

          leakGuardStarter = LeakGuardVpnService.leakGuardStarter;
          LeakGuardController.startLeakGuard(context);
          return;
        } catch (Throwable th) {
          p5.d_2.p(th);
          return;
        }
      }
    }
  }
}
