/*
 * Drives V2RayVpnService through connect, stop, bad configuration and multi-hop failures under
 * Robolectric, watching the state and error broadcasts it sends. A receiver registered in setUp
 * splits those broadcasts into two lists, so tests can assert the exact sequence of states and
 * errors. The service keeps its connection state, tunnel flag and in-progress flag in static
 * fields and takes a StartGate semaphore permit, so tearDown restores all of them. Connecting runs
 * on a worker thread, so checks wait through await.
 */
package com.talnorio.veildvpn.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.vpn2.VpnConnectionState;

import host.ShadowVpnServiceBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import vpn.engine.StartGate;
import vpn.engine.VpnStateStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class V2RayVpnServiceTest {
    /**
     * There are three outbounds: the tagged vless upstream at a loopback address, a freedom
     * outbound and a blackhole outbound. CONFIG puts the TUN inbound the service requires in front
     * of them.
     */
    private static final String OUTBOUNDS = "\"outbounds\":[{\"tag\":\"sentinel\",\"protocol\":\"vless\","
            + "\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":8443}]}},"
            + "{\"tag\":\"direct\",\"protocol\":\"freedom\"},{\"tag\":\"block\",\"protocol\":\"blackhole\"}]";
    private static final String CONFIG = "{\"inbounds\":[{\"tag\":\"tun\",\"protocol\":\"tun\","
            + "\"settings\":{\"name\":\"veildvpn\",\"MTU\":1500}}]," + OUTBOUNDS + "}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> states = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private ServiceController<V2RayVpnService> controller;

    @Before
    public void setUp() {
        ShadowVpnService.setPrepareResult(null);
        IntentFilter filter = new IntentFilter("com.talnorio.veildvpn.v2ray.STATE_CHANGED");
        filter.addAction("com.talnorio.veildvpn.v2ray.ERROR");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An intent without a state extra is recorded as an error, so each broadcast of
                // either action lands in exactly one list.
                if (intent.hasExtra("state")) {
                    states.add(intent.getStringExtra("state"));
                } else {
                    errors.add(intent.getStringExtra("error"));
                }
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() {
        // The service's state is static: leave it as a fresh process would have it.
        V2RayVpnService.state = VpnConnectionState.DISCONNECTED;
        V2RayVpnService.tunnelUp = false;
        V2RayVpnService.connectInProgress = false;
        // Draining and then releasing leaves exactly one permit, whatever a test left held or
        // extra.
        StartGate.lock.drainPermits();
        StartGate.lock.release();
    }

    private V2RayVpnService connect(String config, boolean multiHop) {
        // The multi_hop extra decides whether a failure stops the service or keeps traffic
        // blocked, as the last two tests show.
        Intent intent = new Intent(app, V2RayVpnService.class).setAction("com.talnorio.veildvpn.v2ray.CONNECT")
                .putExtra("config", config).putExtra("protocol", "V2RAY").putExtra("multi_hop", multiHop)
                .putExtra("request_id", "r1");
        controller = Robolectric.buildService(V2RayVpnService.class, intent).create().startCommand(0, 1);
        return controller.get();
    }

    private void command(String action) {
        // A second startCommand on the same controller reaches the running service instance, as a
        // later system command would.
        controller.withIntent(new Intent(app, V2RayVpnService.class).setAction(action)).startCommand(0, 2);
    }

    /** Lets the worker thread and the main looper run until [done] holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of 10 ms, about five seconds, idling the main looper each time so
        // posted callbacks and broadcasts are delivered. The final assertion fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void connectsThenStops() throws Exception {
        V2RayVpnService service = connect(CONFIG, false);
        await(() -> states.contains("CONNECTED"));
        assertEquals(List.of("CONNECTING", "CONNECTED"), states);
        assertNotNull(service.tunFd);
        assertNotNull(service.coreController);
        assertTrue(service.coreController.getIsRunning());
        assertEquals(7401, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(List.of(app.getPackageName()), ShadowVpnServiceBuilder.established.disallowedApplications);
        // The connected state is also persisted through VpnStateStore, so a fresh store instance
        // reads it back.
        assertEquals(VpnConnectionState.CONNECTED, new VpnStateStore(app).readState());

        command("com.talnorio.veildvpn.v2ray.STOP");
        await(() -> states.contains("DISCONNECTED"));
        // An orderly stop releases the descriptor, the core and the pending timeout and stops the
        // service, with no error broadcast.
        assertEquals(List.of("CONNECTING", "CONNECTED", "DISCONNECTING", "DISCONNECTED"), states);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.tunFd);
        assertNull(service.coreController);
        assertNull(service.pendingTimeout);
        assertTrue(errors.isEmpty());
        assertEquals(VpnConnectionState.DISCONNECTED, new VpnStateStore(app).readState());
    }

    @Test
    public void badConfigFailsWithItsMessage() throws Exception {
        V2RayVpnService service = connect("{\"inbounds\":[{\"protocol\":\"socks\"}]," + OUTBOUNDS + "}", false);
        await(() -> !errors.isEmpty());
        assertEquals(List.of("V2Ray configuration has no TUN inbound."), errors);
        await(() -> shadowOf(service).isStoppedBySelf());
        assertNull(service.tunFd);
        // A failed start gives the StartGate permit back, so a later connect is not locked out.
        assertEquals(1, StartGate.lock.availablePermits());

        connect(" ", false);
        await(() -> errors.size() == 2);
        assertEquals("V2Ray configuration is missing.", errors.get(1));
    }

    @Test
    public void multiHopFailureLeavesTrafficBlocked() throws Exception {
        // The core refuses an outbound without a protocol, after the tun is up.
        String config = CONFIG.replace("\"protocol\":\"vless\",", "");
        V2RayVpnService service = connect(config, true);
        await(() -> states.contains("BLOCKED"));
        assertTrue(errors.get(0).startsWith("The multi-hop route failed. Traffic remains blocked until you disconnect."));
        // The descriptor stays open after the failure, so the tunnel keeps capturing traffic
        // instead of releasing it to the network.
        assertNotNull(service.tunFd);
        // In multi-hop mode the app's own package is not excluded from the tunnel, unlike the
        // single-hop connect.
        assertEquals(List.of(), ShadowVpnServiceBuilder.established.disallowedApplications);

        // While blocked, a new CONNECT only repeats the state.
        command("com.talnorio.veildvpn.v2ray.CONNECT");
        assertEquals("BLOCKED", states.get(states.size() - 1));

        command("com.talnorio.veildvpn.v2ray.STOP");
        await(() -> states.contains("DISCONNECTED"));
        assertNull(service.tunFd);
        // STOP is the way out of BLOCKED: it closes the tunnel and returns the start permit.
        assertEquals(1, StartGate.lock.availablePermits());
    }

    @Test
    public void multiHopCoreExitBlocksTraffic() throws Exception {
        V2RayVpnService service = connect(CONFIG, true);
        await(() -> states.contains("CONNECTED"));
        // The core stops on its own: traffic stays blocked instead of leaking.
        service.coreController.stopLoop();
        await(() -> states.contains("BLOCKED") && !errors.isEmpty());
        assertEquals("The multi-hop engine stopped. Traffic remains blocked until you disconnect.", errors.get(0));
        assertNotNull(service.tunFd);
    }
}
