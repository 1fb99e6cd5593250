/*
 * Tests the kill-switch VPN under Robolectric: engaging it through LeakGuardController, the
 * blackhole interface it builds, turning it off, and when a boot broadcast may restart it. The
 * preference is written before each step because the controller, the service and the boot receiver
 * all read it. The shadow builder records the last established interface. tearDown resets the
 * static killSwitchActive flag so no test inherits it.
 */
package com.talnorio.veildvpn.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import host.ShadowVpnServiceBuilder;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowVpnService;

import vpn.engine.LeakGuardController;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class LeakGuardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    @Before
    public void setUp() {
        // A null prepare result means VPN consent is already granted, so no start is held back for
        // a permission prompt.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() {
        LeakGuardVpnService.killSwitchActive = false;
    }

    private void setKillSwitch(boolean enabled) {
        // commit writes synchronously, so the code under test already sees the new value on its
        // next read.
        app.getSharedPreferences("veildvpn_secure", 0).edit().putBoolean("kill_switch_enabled", enabled).commit();
    }

    @Test
    public void killSwitchBlocksWhileOnAndStopsWhenTurnedOff() throws Exception {
        setKillSwitch(true);
        // The view model engages the guard and waits until it holds the blackhole interface.
        FutureTask<Object> engage = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LeakGuardController.INSTANCE.engageLeakGuard(app, 5_000L, (Continuation) continuation)));
        new Thread(engage).start();
        Intent start;
        // Polls until the controller has asked for the service; that intent is then given to a
        // service built by hand.
        while ((start = shadowApp.getNextStartedService()) == null) {
            Thread.sleep(10);
        }
        assertEquals("com.talnorio.veildvpn.leakguard.START", start.getAction());

        ServiceController<LeakGuardVpnService> controller =
                Robolectric.buildService(LeakGuardVpnService.class, start).create().startCommand(0, 1);
        LeakGuardVpnService service = controller.get();
        // Once startCommand has run, the waiting engage completes with TRUE within the five-second
        // bound.
        assertEquals(Boolean.TRUE, engage.get(5, TimeUnit.SECONDS));
        assertTrue(LeakGuardVpnService.killSwitchActive);
        assertNotNull(service.tunnelFd);
        assertEquals(7402, shadowOf(service).getLastForegroundNotificationId());
        ShadowVpnServiceBuilder blackhole = ShadowVpnServiceBuilder.established;
        assertEquals("VeilDVPN Kill Switch", blackhole.session);
        // Every IPv4 and IPv6 address is routed into the interface and only the app's own package
        // is excluded, so all other traffic is blocked.
        assertEquals(List.of("0.0.0.0/0", "::/0"), blackhole.routes);
        assertEquals(List.of(app.getPackageName()), blackhole.disallowedApplications);

        setKillSwitch(false);
        // stopLeakGuard clears the flag at once. The stop intent it queued is then delivered, and
        // idling the main looper lets the service drop the descriptor and stop itself.
        LeakGuardController.INSTANCE.stopLeakGuard(app);
        assertFalse(LeakGuardVpnService.killSwitchActive);
        controller.withIntent(shadowApp.getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.tunnelFd);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(LeakGuardVpnService.killSwitchActive);

        // Turned off, the guard refuses to start.
        assertThrows(IllegalStateException.class, () -> LeakGuardController.startLeakGuard(app));
    }

    @Test
    public void bootStartsTheGuardOnlyWhenOnAndConsented() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        setKillSwitch(false);
        new LeakGuardBootReceiver().onReceive(app, boot);
        assertNull(shadowApp.getNextStartedService());

        setKillSwitch(true);
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        new LeakGuardBootReceiver().onReceive(app, boot);
        // The switch is on but prepare still returns an intent, so consent is missing and nothing
        // starts.
        assertNull(shadowApp.getNextStartedService());

        ShadowVpnService.setPrepareResult(null);
        // A locked-boot broadcast is ignored; only ACTION_BOOT_COMPLETED starts the guard.
        new LeakGuardBootReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        assertNull(shadowApp.getNextStartedService());
        new LeakGuardBootReceiver().onReceive(app, boot);
        Intent started = shadowApp.getNextStartedService();
        assertEquals("com.talnorio.veildvpn.leakguard.START", started.getAction());
        assertEquals(LeakGuardVpnService.class.getName(), started.getComponent().getClassName());
    }
}
