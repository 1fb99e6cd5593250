/*
 * Covers the commercial checkout, RPC endpoint settings and outbound links by driving the UI. It
 * reads two flows: the wallet view model's ui state and its payment service's checkout state.
 * plans() opens the plan list on a fresh wallet and applies extra action lines, so each checkout
 * test starts from the same screen. Checkout paths are expected to stop at the message in REFUSAL
 * without producing a quote.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.sentinel.NetworkEndpoints;
import app.ui.platform.ComposeHost;
import app.vpn.CommercialCheckoutState;
import app.vpn.ProductKind;
import app.vpn.SolanaWalletState;
import app.vpn.VeilDvpnUiState;
import host.App;
import host.ShadowVpnServiceBuilder;
import mwa.WalletApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Commercial checkout (up to the recovery phrase the hidden strings break), RPC endpoints, and
 * links, Knowledge Center, tutorials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class CheckoutJobsTest {
    /**
     * The message every checkout path here is expected to end on.
     */
    private static final String REFUSAL = "The recovery phrase must contain 12 or 24 words.";

    private static VeilDvpnUiState state() {
        return (VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue();
    }

    private static CommercialCheckoutState checkout() {
        // The checkout step, selected plan, quote and external-payment flag live in the payment
        // service, separate from the main ui state.
        return App.activity.getWalletViewModel().getPaymentService().getState().getValue();
    }

    /**
     * Runs App.NEW_WALLET before View plans so later actions have a wallet. The extra actions run
     * in the order given.
     */
    private static ComposeHost plans(String... actions) throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        App.act(host, "press View plans");
        for (String line : actions) App.act(host, line);
        return host;
    }

    @Test
    public void checkoutChoosesPlanAndAssetThenTheQuoteMeetsTheRefusal() throws Exception {
        ComposeHost host = plans();
        assertTrue(host.dump().contains("Monthly") && host.dump().contains("$99.99"));
        App.act(host, "press Choose plan");
        assertEquals("monthly", checkout().selectedPlanId);
        App.act(host, "press P2P");
        assertTrue(host.dump().contains("Checkout") && host.dump().contains(REFUSAL));
        // The refusal happens before any quote is stored.
        assertNull(checkout().quote);
        // Back to plans resets the flow, so Choose plan can be pressed again with a different
        // asset.
        App.act(host, "press Back to plans");
        App.act(host, "press Choose plan");
        App.act(host, "press SOL");
        App.act(host, "press External wallet transfer");
        assertTrue(checkout().externalPayment && host.dump().contains(REFUSAL));
        App.act(host, "press Close plans");
        // Closing plans must clear both showPlans and the checkout screen.
        assertFalse(state().showPlans || host.dump().contains("Checkout"));
    }

    @Test
    public void solanaWalletAppSignsInThenTheSentinelBindingIsRefused() throws Exception {
        // With declining on, the wallet app refuses sign-in. The flag is static, so it is reset
        // below before the second attempt.
        WalletApp.setDeclining(true);
        ComposeHost host = plans("press Choose plan", "press SOL", "press Solana Mobile Wallet", "wait 1");
        assertTrue(host.dump().contains("Wallet sign-in was not completed. You can try again."));
        WalletApp.setDeclining(false);
        // The second pass signs in, and the wallet state must then hold an authenticated address.
        for (String line : new String[] {"press Back to plans", "press Choose plan", "press SOL", "press Solana Mobile Wallet", "wait 1"}) {
            App.act(host, line);
        }
        SolanaWalletState wallet = App.activity.getWalletViewModel().getPaymentService().getApi().getStateView().getValue();
        assertTrue(wallet.authenticated && wallet.address != null);
        // A third pass, with the wallet already signed in, reaches the CHECKOUT step and stops at
        // the refusal.
        for (String line : new String[] {"press Back to plans", "press Choose plan", "press SOL", "press Solana Mobile Wallet", "wait 1"}) {
            App.act(host, line);
        }
        assertEquals(ProductKind.CHECKOUT, checkout().step);
        assertTrue(host.dump().contains(REFUSAL));
    }

    @Test
    public void endpointsAreCheckedSavedAndReset() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        // Captured before editing, to prove that an invalid save leaves it unchanged and Use
        // defaults restores it.
        NetworkEndpoints defaults = state().networkEndpoints;
        App.act(host, "press Settings");
        App.act(host, "press RPC endpoints");
        // A plain http URL is rejected on save with the HTTPS message, and the endpoints stay as
        // captured.
        App.act(host, "type Cosmos API = http://127.0.0.1:1");
        App.act(host, "press Save");
        assertTrue(host.dump().contains("Cosmos API must use a secure HTTPS URL."));
        assertEquals(defaults, state().networkEndpoints);
        App.act(host, "press RPC endpoints");
        // The trailing slash is stripped on save, since the stored cosmosApi must equal url()
        // without it.
        App.act(host, "type Cosmos API = " + App.network.url() + "/");
        App.act(host, "press Save");
        assertEquals(App.network.url(), state().networkEndpoints.cosmosApi);
        assertTrue(host.dump().contains("Primary network endpoints updated."));
        App.act(host, "press RPC endpoints");
        App.act(host, "press Use defaults");
        assertEquals(defaults, state().networkEndpoints);
    }

    @Test
    public void linksKnowledgeCenterAndTutorials() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        App.act(host, "press Settings");
        App.act(host, "press Support");
        // Each link press starts one activity, taken in order from the shadow's queue.
        Intent support = Shadows.shadowOf(App.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        assertEquals("https://t.me/+examplesupport", support.getDataString());
        App.act(host, "press Privacy policy");
        assertEquals("https://vpn-app.example/privacy-policy", Shadows.shadowOf(App.activity).getNextStartedActivity().getDataString());
        App.act(host, "press Knowledge & FAQs");
        assertTrue(host.dump().contains("Knowledge Center") && host.dump().contains("Who runs dVPN nodes?"));
        // Only the view action is checked for this link, not its data.
        App.act(host, "press Phantom");
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(App.activity).getNextStartedActivity().getAction());
        App.act(host, "press Close");
        assertFalse(host.dump().contains("Who runs dVPN nodes?"));
        // From here on, unresolvable intents fail, so the same link press shows an error message
        // instead.
        Shadows.shadowOf(App.activity.getApplication()).checkActivities(true);
        App.act(host, "press Privacy policy");
        assertTrue(host.dump().contains("Unable to open the privacy policy on this device."));
        App.act(host, "press Locations");
        App.act(host, "press Got it");
        // Got it hides the tutorial and its button; the replay entries bring each catalog's
        // tutorial back.
        assertFalse(state().showLocationsTutorial || host.dump().contains("Got it"));
        App.act(host, "press Replay subscription nodes tutorial");
        assertTrue(host.dump().contains("Got it"));
        App.act(host, "press Pay-as-you-go nodes");
        App.act(host, "press Got it");
        App.act(host, "press Replay pay-as-you-go tutorial");
        assertTrue(host.dump().contains("Got it"));
    }
}
