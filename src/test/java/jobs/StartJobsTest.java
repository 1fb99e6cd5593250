/*
 * Walks the first-start pages and the main tabs through the UI, checking the screen dump and the
 * view model's state. The onboarding test picks pay-as-you-go and multi-hop on the pages and
 * expects both kept in state before an account exists.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.platform.ComposeHost;
import app.vpn.VeilDvpnUiState;
import app.vpn2.BillingModel;
import app.vpn2.RoutingMode;
import host.App;
import host.ShadowVpnServiceBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first start's pages, the choices they make, and the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class StartJobsTest {
    private static VeilDvpnUiState state() {
        return (VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue();
    }

    @Test
    public void firstStartWalksThePagesAndKeepsTheChoices() throws Exception {
        // Each Next moves on one page, and the choices made in between are stored as made.
        ComposeHost host = App.run("press Next", "press Pay as you go", "press Next", "press Multi-hop", "press Next");
        assertEquals(BillingModel.PAY_AS_YOU_GO, state().locationCatalog);
        assertEquals(RoutingMode.MULTI_HOP, state().routingMode);
        App.act(host, "press Got it");
        assertTrue(host.dump().contains("Create account"));
        // Back from the account page returns to the first welcome page.
        App.act(host, "press Back");
        assertTrue(host.dump().contains("Private browsing. Flexible plans."));
    }

    @Test
    public void tabsShowTheirScreens() throws Exception {
        // A new wallet lands on the account screen, which the first check confirms before any tab
        // is pressed.
        ComposeHost host = App.run(App.NEW_WALLET);
        assertTrue(host.dump().contains("Manage your Plans and wallet"));
        App.act(host, "press Home");
        assertTrue(host.dump().contains("Tap to connect"));
        App.act(host, "press Locations");
        assertTrue(host.dump().contains("Search city, country or node"));
        App.act(host, "press Settings");
        assertTrue(host.dump().contains("RPC endpoints"));
    }
}
