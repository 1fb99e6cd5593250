/*
 * Runs account scenarios end to end through the UI. Each test seeds the shared local network
 * through network(), starts the app with App.run and drives it with action lines. It then checks
 * both the screen dump and the wallet view model's state. The statics monthly and quarterly hold
 * plan ids created on the first call and reused by every later test in the JVM. Several flows are
 * expected to end at the recovery-phrase refusal rather than succeed.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.tunnel.BillingConnection;
import app.ui.platform.ComposeHost;
import app.vpn.VeilDvpnUiState;
import app.vpn.VpnViewModel;
import app.vpn.ui.ActionTask;
import app.vpn2.PaymentMethod;
import com.talnorio.veildvpn.MainActivity;
import host.App;
import host.ShadowVpnServiceBuilder;
import localnet.LocalNetwork;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Balances and public IP, a crypto plan, Free DVPN, store purchases, deposits and NFTs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class AccountJobsTest {
    /**
     * Zero means the plans have not been added yet; the guard in network() relies on that.
     */
    private static long monthly;
    private static long quarterly;

    /** The seeded network, plus two crypto plans of the provider the catalog lists. */
    private static LocalNetwork network() throws Exception {
        // Guarded so the two plans are added once. Later calls only return App.network, already
        // holding them.
        if (monthly == 0) {
            LocalNetwork net = App.network();
            // The monthly plan is given 20, 720 and 2_000_000, against the quarterly plan's 50,
            // 2160 and 5_000_000. Each plan covers two of App's nodes.
            monthly = net.addPlan(net.planProvider, 20, 720, 2_000_000L, App.berlin, App.paris);
            net.addCryptoPlan(monthly, "Monthly 20 GB", "LEGACY");
            quarterly = net.addPlan(net.planProvider, 50, 2160, 5_000_000L, App.berlin, App.lyon);
            net.addCryptoPlan(quarterly, "Quarterly 50 GB", "LEGACY");
        }
        return App.network;
    }

    /**
     * Reads the current value of the wallet view model's ui state. The cast is needed because
     * uiState exposes it as a wider type.
     */
    private static VeilDvpnUiState state() {
        return (VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue();
    }

    @Test
    public void refreshShowsBalancesAndPublicIp() throws Exception {
        network();
        ComposeHost host = App.run(App.NEW_WALLET);
        // Funds 25000000 udvpn and 1500000 uatom before the refresh. The checks expect 25.00 on
        // screen and 1.5 atom in state, so 1500000 / 1_000_000 = 1.5.
        for (String line : new String[] {"fund udvpn 25000000", "fund uatom 1500000", "press Refresh balances"}) App.act(host, line);
        assertTrue(host.dump().contains("25.00"));
        assertEquals(1.5, state().balances.atom, 0.0);
        App.act(host, "press Home");
        assertTrue(host.dump().contains("203.0.113.7 | Hamburg, DE"));
    }

    @Test
    public void cryptoPlanIsReviewedThenRefusedAtSigning() throws Exception {
        network();
        ComposeHost host = App.run(App.NEW_WALLET);
        for (String line : new String[] {"fund udvpn 25000000", "press Refresh balances", "press View plans"}) App.act(host, line);
        // Before a plan is picked, pressing the fee review is expected to make host.press throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> host.press("Review network fee"));
        for (String line : new String[] {"press Quarterly 50 GB", "press Review network fee"}) App.act(host, line);
        String review = host.dump();
        // 50 GB and 5 P2P belong to the quarterly plan (5_000_000 base units); 25 P2P matches the
        // funded 25000000.
        assertTrue(review.contains("Review subscription") && review.contains("50 GB") && review.contains("5 P2P") && review.contains("25 P2P"));
        App.act(host, "press Confirm and pay");
        App.act(host, "wait 1");
        assertTrue(host.dump().contains("Payment not completed"));
        // The refusal leaves the chosen plan selected, so Cancel is still needed to close the
        // review.
        assertEquals("sentinel-" + quarterly, state().selectedPlanId);
        App.act(host, "press Cancel");
        assertFalse(host.dump().contains("Review subscription"));
        App.act(host, "press Close plans");
        assertFalse(host.dump().contains("Quarterly 50 GB"));
    }

    @Test
    public void freeDvpnClaimGuardsThenRefusedAtSigning() throws Exception {
        network();
        ComposeHost host = App.run("press Skip");
        VpnViewModel vm = App.activity.getWalletViewModel();
        // claimFreeDvpn is reached directly while no wallet exists, to hit the guard message the
        // screen does not offer.
        new ActionTask(0, vm, VpnViewModel.class, "claimFreeDvpn", "claimFreeDvpn()V", 0, 3).a();
        assertEquals("Create or import a wallet before claiming Free DVPN.", state().message);
        for (String line : new String[] {"press Create account", "toggle I saved the recovery key securely.", "press Activate account"}) App.act(host, line);
        assertFalse(host.dump().contains("Claim Free DVPN"));
        // The NFT is added for the new wallet after activation, so the claim button appears only
        // after the refresh below.
        App.network.addNft(App.FRENS, "7", state().wallet.cosmosAddress, "Fren Seven");
        for (String line : new String[] {"press Refresh balances", "press Claim Free DVPN", "press Confirm claim", "wait 1"}) App.act(host, line);
        assertTrue(host.dump().contains("The recovery phrase must contain 12 or 24 words."));
    }

    @Test
    public void storePurchaseReadAtStartBecomesTheSubscription() throws Exception {
        network();
        // The purchase must be granted before the activity is built so it is read at start. It is
        // cleared only after the restart so the restart sees it too.
        BillingConnection.grantPurchaseForTest("sentinel-" + monthly);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        App.activity = controller.get();
        App.settle();
        ComposeHost host = App.host();
        for (String line : App.NEW_WALLET) App.act(host, line);
        // Cycles the activity from pause back to resume so the start-time purchase read runs again
        // once the wallet exists.
        controller.pause().stop().restart().start().resume();
        App.settle();
        BillingConnection.clearPurchasesForTest();
        // A store purchase shows up as the CARD payment method on the first active subscription.
        assertEquals(PaymentMethod.CARD, ((app.vpn2.ActiveSubscription) state().activeSubscriptions.get(0)).paymentMethod);
        App.act(host, "press Home");
        assertTrue(host.dump().contains("Monthly 20 GB subscription is active."));
        assertFalse(host.dump().contains("Unlock subscription locations"));
    }

    @Test
    public void nftsSetTheAvatarAndOpen() throws Exception {
        network();
        ComposeHost host = App.run(App.NEW_WALLET);
        String owner = state().wallet.cosmosAddress;
        App.network.addNft(App.FRENS, "7", owner, "Fren Seven");
        App.network.addNft(App.FRENS, "9", owner, "Fren Nine");
        for (String line : new String[] {"press Refresh balances", "press Show NFTs"}) App.act(host, line);
        assertTrue(host.dump().contains("2 NFTs"));
        // The first NFT, token 7, is the default avatar. Set avatar moves it to token 9.
        assertEquals("7", state().selectedNftAvatarTokenId);
        App.act(host, "press Set avatar");
        assertEquals("9", state().selectedNftAvatarTokenId);
        App.act(host, "press Open this NFT on Stargaze");
        // Opening starts a view intent whose data is the first NFT's imageUrl.
        assertEquals(((app.sentinel.NftToken) state().bluefrensNfts.get(0)).imageUrl,
                Shadows.shadowOf(App.activity).getNextStartedActivity().getData().toString());
        // With activity checking on, an intent that nothing resolves fails, so the same press now
        // yields the unable-to-open message.
        Shadows.shadowOf(App.activity.getApplication()).checkActivities(true);
        App.act(host, "press Open this NFT on Stargaze");
        assertEquals("Unable to open the link on this device.", state().message);
        App.act(host, "back");
        assertFalse(host.dump().contains("2 NFTs"));
    }
}
