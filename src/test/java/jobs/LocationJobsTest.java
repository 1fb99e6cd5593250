/*
 * Exercises the Locations tab, the billing and routing choices, and purchases on pay-as-you-go and
 * multi-hop nodes. Tests drive the UI and check the dump and the ui state. payAsYouGoLocations
 * funds a new wallet and opens the pay-as-you-go catalog before applying more actions. Purchases
 * are expected to stop at the recovery-phrase refusal and leave no sessions or routes. The last
 * test calls view model actions directly through handler objects, to reach guard messages the
 * screens never show.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.platform.ComposeHost;
import app.ui.platform.VpnActionHandler;
import app.vpn.VeilDvpnUiState;
import app.vpn.VpnViewModel;
import app.vpn.ui.ActionTask;
import app.vpn.ui.RouteActionLambda;
import app.vpn2.BillingModel;
import app.vpn2.RoutingMode;
import host.App;
import host.ShadowVpnServiceBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Locations tab, the billing and routing choices, pay-as-you-go and multi-hop purchases. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class LocationJobsTest {
    /**
     * The refusal every purchase here is expected to end on.
     */
    private static final String PHRASE_REFUSED = "The recovery phrase must contain 12 or 24 words.";

    private static VeilDvpnUiState state() {
        return (VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue();
    }

    private static ComposeHost payAsYouGoLocations(String... more) throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        // 100000000 base units, enough for the largest price checked below, 100 P2P.
        App.act(host, "fund udvpn 100000000");
        for (String line : new String[] {"press Locations", "press Pay-as-you-go nodes"}) App.act(host, line);
        for (String line : more) App.act(host, line);
        return host;
    }

    @Test
    public void browseSearchFilterAndRefreshLocations() throws Exception {
        // Searching "fr" keeps France and drops Germany from the list.
        ComposeHost host = payAsYouGoLocations("type Search city, country or node = fr");
        assertFalse(host.dump().contains("Germany"));
        App.act(host, "press 🇫🇷 France");
        assertTrue(host.dump().contains("Show Lyon"));
        App.act(host, "press Lyon");
        assertTrue(host.dump().contains("Lyon V2 · Lyon, France"));
        assertFalse(host.dump().contains("Paris V2"));
        // Two Backs return from the node list to the countries. Clearing the search and filtering
        // by Data Center then leaves 0 nodes.
        for (String line : new String[] {"press Back", "press Back", "type Search city, country or node = ", "press All", "press Data Center"}) App.act(host, line);
        assertTrue(host.dump().contains("0 nodes"));
        // The WireGuard filter shows Germany and not France, so the seeded French nodes do not
        // match it.
        for (String line : new String[] {"press All", "press WireGuard", "press Data Center", "press All"}) App.act(host, line);
        assertTrue(host.dump().contains("🇩🇪 Germany"));
        assertFalse(host.dump().contains("France"));
        // A node added after loading appears only after the explicit refresh.
        App.network().addNode("Oslo WG", "wireguard", "Oslo", "Norway", "NO", 20_000_000, 3_000_000);
        App.act(host, "press Refresh Sentinel nodes");
        assertTrue(host.dump().contains("🇳🇴 Norway"));
    }

    @Test
    public void billingAndRoutingChoices() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        App.act(host, "press Home");
        App.act(host, "press Pay-as-you-go nodes");
        // Choosing the catalog on Home sets locationCatalog before the Change sheet is opened.
        assertEquals(BillingModel.PAY_AS_YOU_GO, state().locationCatalog);
        App.act(host, "press Change");
        assertTrue(host.dump().contains("✓ Pay-as-you-go nodes"));
        App.act(host, "press Multi-hop");
        assertEquals(RoutingMode.MULTI_HOP, state().routingMode);
        assertTrue(host.dump().contains("Select entry node"));
        App.act(host, "press Subscription nodes");
        App.act(host, "press Single-hop");
        assertEquals(BillingModel.SUBSCRIPTION, state().locationCatalog);
        assertEquals(RoutingMode.SINGLE_HOP, state().routingMode);
        // Subscription nodes with single-hop and no plan show the unlock hint.
        assertTrue(host.dump().contains("A plan unlocks managed locations"));
    }

    @Test
    public void payAsYouGoNodeShowsItsPriceAndPaymentStopsAtTheSigningKey() throws Exception {
        ComposeHost host = payAsYouGoLocations("press 🇫🇷 France", "press Paris", "press Paris V2 · Paris, France");
        String dialog = host.dump();
        // Before the hourly switch the dialog lists 30, 31.5 and 100 P2P; Per hour then shows 4.2
        // P2P.
        assertTrue(dialog.contains("30 P2P") && dialog.contains("31.5 P2P") && dialog.contains("100 P2P"));
        App.act(host, "press Per hour");
        assertTrue(host.dump().contains("4.2 P2P"));
        App.act(host, "press Review");
        App.act(host, "press Confirm and pay");
        assertTrue(host.dump().contains(PHRASE_REFUSED));
        // The refusal must leave no active session behind.
        assertTrue(state().activeSessions.isEmpty());
    }

    @Test
    public void multiHopQuoteAndPaymentStopsAtTheSigningKey() throws Exception {
        // Nice is seeded with an extra version argument and, chosen as the exit, must fail the TCP
        // transport check.
        App.network().addNode("Nice V2", "v2ray", "Nice", "France", "FR", 25_000_000, 3_500_000, "8.1.0");
        ComposeHost host = payAsYouGoLocations("press Multi-hop", "press 🇩🇪 Germany", "press Berlin WG · Berlin, Germany", "press Back",
                "press 🇫🇷 France", "press Nice", "press Nice V2 · Nice, France");
        assertEquals("This node has not advertised the TCP transport required for multi-hop.", state().message);
        // Paris V2 passes the check as exit. The review then shows both hop prices, 40 and 30 P2P.
        for (String line : new String[] {"press Back", "press Paris", "press Paris V2 · Paris, France", "press Review multi-hop"}) App.act(host, line);
        String dialog = host.dump();
        assertTrue(dialog.contains("Review multi-hop payment") && dialog.contains("40 P2P") && dialog.contains("30 P2P"));
        App.act(host, "press Review");
        App.act(host, "press Confirm and pay");
        assertTrue(host.dump().contains(PHRASE_REFUSED));
        // No route is recorded after the refusal.
        assertTrue(state().multiHopRoutes.isEmpty());
    }

    @Test
    public void cancelReconnectAndRouteGuards() throws Exception {
        App.run(App.NEW_WALLET);
        VpnViewModel vm = App.activity.getWalletViewModel();
        // startMultiHop runs with no entry node chosen and must set the choose-entry message.
        new ActionTask(0, vm, VpnViewModel.class, "startMultiHop", "startMultiHop()V", 0, 9).a();
        assertEquals("Choose an entry node first.", state().message);
        // Session 41 does not exist, so cancelSession reports it as no longer active.
        new VpnActionHandler(1, vm, VpnViewModel.class, "cancelSession", "cancelSession(J)V", 0, 21).invoke(41L);
        assertEquals("This pay-as-you-go session is no longer active.", state().message);
        // Routes are addressed by joined ids such as "41|42". Unknown routes give the guard
        // messages checked next.
        new VpnActionHandler(1, vm, VpnViewModel.class, "cancelMultiHopRoute", "cancelMultiHopRoute(Ljava/lang/String;)V", 0, 22).invoke("41|42");
        assertEquals("This pay-as-you-go route is no longer active.", state().message);
        new RouteActionLambda(1, vm, VpnViewModel.class, "selectMultiHopRoute", "selectMultiHopRoute(Ljava/lang/String;)V", 0, 0).g("41|42");
        assertEquals("This multi-hop route is no longer active.", state().message);
        // Reconnecting an unknown session leaves selectedSessionId null.
        new VpnActionHandler(1, vm, VpnViewModel.class, "reconnectSession", "reconnectSession(J)V", 0, 29).invoke(41L);
        assertEquals(null, state().selectedSessionId);
    }
}
