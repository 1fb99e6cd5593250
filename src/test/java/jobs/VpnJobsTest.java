/*
 * Checks connection behaviour: the power button, the kill switch, node identity pinning and tunnel
 * failures. Tests drive the UI through App and answer the VPN consent request with consent(). They
 * take started service intents from the application shadow with started() and build those services
 * themselves, since Robolectric only records the starts. The kill switch flag is static on
 * LeakGuardVpnService, so tearDown clears it after each test. ShadowVpnServiceBuilder records the
 * interface a service asked for.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import app.ui.platform.ComposeHost;
import app.vpn.VeilDvpnUiState;
import app.vpn2.NavSection;
import app.vpn2.VpnConnectionState;
import com.talnorio.veildvpn.vpn.LeakGuardBootReceiver;
import com.talnorio.veildvpn.vpn.LeakGuardVpnService;
import com.talnorio.veildvpn.vpn.V2RayVpnService;
import host.App;
import host.ShadowVpnServiceBuilder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

/** The power button, the kill switch, a changed node identity, retries, failure notices. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class VpnJobsTest {
    /**
     * The application context used for started-service checks, the boot receiver and
     * notifications.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static VeilDvpnUiState state() {
        return (VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue();
    }

    @After
    public void tearDown() {
        // Static state would otherwise carry over into the next test.
        LeakGuardVpnService.killSwitchActive = false;
    }

    /** Answers the system's VPN consent screen the app opened. */
    private static void consent(boolean granted) {
        ShadowActivity activity = shadowOf(App.activity);
        // Granting clears the prepare intent so a later establish succeeds; refusing leaves it
        // pending.
        if (granted) ShadowVpnService.setPrepareResult(null);
        // Returns the result to the request the app started for result. It fails if no such
        // request was started.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        App.settle();
    }

    /** The next service the app started with this action (the engine also asks the tunnel service for its status). */
    private Intent started(String action) {
        // Consumes queued service intents until one matches, dropping the others such as status
        // queries. It returns null once the queue is empty, so each call only sees starts made
        // since the previous call.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (action.equals(intent.getAction())) return intent;
        }
        return null;
    }

    @Test
    public void powerButtonShowsTheStatusAndAsksForANodeWithoutAPlan() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        App.act(host, "press Home");
        String home = host.dump();
        assertTrue(home.contains("Tap to connect") && home.contains("Not connected") && home.contains("0:00:00"));
        assertTrue(home.contains("203.0.113.7 | Hamburg, DE"));
        App.act(host, "press Connect VPN");
        assertEquals(NavSection.LOCATIONS, state().section);
        assertTrue(host.dump().contains("Choose a node to connect."));
        assertEquals(VpnConnectionState.DISCONNECTED, state().vpnState);
        // With no node to connect to, no consent request is started.
        assertNull(shadowOf(App.activity).getNextStartedActivityForResult());
    }

    @Test
    public void killSwitchNeedsConsentBlocksTrafficAndComesBackAfterReboot() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        App.act(host, "press Home");
        App.act(host, "toggle Kill Switch");
        // A refusal shows the permission message and keeps the switch off.
        consent(false);
        assertTrue(host.dump().contains("Android VPN permission is required for the kill switch."));
        assertFalse(state().killSwitchEnabled);

        App.act(host, "toggle Kill Switch");
        consent(true);
        assertTrue(host.dump().contains("Switch (on)"));
        Intent start = started("com.talnorio.veildvpn.leakguard.START");
        // The START intent is run by hand. The session name is then read from the builder shadow.
        Robolectric.buildService(LeakGuardVpnService.class, start).create().startCommand(0, 1);
        assertTrue(LeakGuardVpnService.killSwitchActive);
        assertEquals("VeilDVPN Kill Switch", ShadowVpnServiceBuilder.established.session);
        // While the kill switch is on, a boot broadcast starts the guard again.
        new LeakGuardBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(started("com.talnorio.veildvpn.leakguard.START") != null);

        App.act(host, "toggle Kill Switch");
        assertTrue(host.dump().contains("Switch (off)"));
        assertFalse(LeakGuardVpnService.killSwitchActive);
        assertTrue(started("com.talnorio.veildvpn.leakguard.STOP") != null);
        new LeakGuardBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // After switching it off, a boot must start nothing.
        assertNull(started("com.talnorio.veildvpn.leakguard.START"));
    }

    @Test
    public void changedNodeIdentityIsRejectedOrTrustedAndTheConnectRetried() throws Exception {
        // Munich WG becomes the exit, and Berlin WG the entry whose certificate the first connect
        // pins.
        App.network().addNode("Munich WG", "wireguard", "Munich", "Germany", "DE", 40_000_000, 5_000_000);
        ComposeHost host = App.run(App.NEW_WALLET);
        for (String line : new String[] {"press Locations", "press Pay-as-you-go nodes", "press Multi-hop", "press Show 🇩🇪 Germany",
                "press Show Berlin", "press Berlin WG · Berlin, Germany", "press Back", "press Show Munich", "press Munich WG · Munich, Germany",
                "press Home", "press Connect VPN", "wait 1"}) {
            App.act(host, line);
        }
        // The first connect pins the entry node's certificate; the route then needs a plan.
        assertTrue(host.dump().contains("No active subscription includes Berlin WG."));
        // Rotating Berlin's certificate makes the next connect raise a trust request.
        App.network().rotateNodeCertificate(App.berlin);
        App.act(host, "press Connect VPN");
        App.act(host, "wait 1");
        assertTrue(host.dump().contains("Node identity changed"));
        assertTrue(host.dump().contains("Previous fingerprint:"));
        // Cancel drops the request without trusting the new identity.
        App.act(host, "press Cancel");
        assertNull(state().nodeTrustRequest);
        assertFalse(host.dump().contains("Node identity changed"));

        App.act(host, "press Connect VPN");
        App.act(host, "wait 1");
        App.act(host, "press Trust this identity");
        assertTrue(host.dump().contains("Berlin WG is trusted. Connect again."));
        App.act(host, "press Connect VPN");
        App.act(host, "wait 1");
        // Once trusted, the connect goes on to the plan check and stays disconnected.
        assertTrue(host.dump().contains("No active subscription includes Berlin WG."));
        assertEquals(VpnConnectionState.DISCONNECTED, state().vpnState);
    }

    @Test
    public void tunnelFailureIsShownAndNotified() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        App.act(host, "press Home");
        // Consent is granted so the service gets past prepare. The connect intent carries no
        // configuration, which produces the missing-configuration failure.
        ShadowVpnService.setPrepareResult(null);
        Intent connect = new Intent(app, V2RayVpnService.class).setAction("com.talnorio.veildvpn.v2ray.CONNECT").putExtra("protocol", "V2RAY");
        Robolectric.buildService(V2RayVpnService.class, connect).create().startCommand(0, 1);
        App.act(host, "wait 1");
        assertTrue(host.dump().contains("V2Ray configuration is missing."));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The failure notice is read back by the id the service posts it under.
        assertEquals("VPN connection failed", shadowOf(shadowOf(notifications).getNotification(7410)).getContentTitle());
    }
}
