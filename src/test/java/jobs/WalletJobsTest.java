/*
 * Robolectric tests that drive the wallet screens through App's scripted steps ("press", "toggle",
 * "type", "wait") and check two things: the rendered tree, read as text from ComposeHost.dump(),
 * and the wallet view model's VeilDvpnUiState. The private helpers read that state, the system
 * clipboard and the window's FLAG_SECURE bit. secureDevice switches the shadow KeyguardManager to
 * report a secure lock, so flows that demand one can get past their refusal. Each test starts from
 * App.run with a script or App.NEW_WALLET. App.launch is used as a second start over whatever the
 * first run stored.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.WindowManager;
import app.ui.platform.ComposeHost;
import app.vpn.VeilDvpnUiState;
import host.App;
import host.ShadowVpnServiceBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Create, import, open, show, remove the wallet; reset the app; copy the addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class WalletJobsTest {
    /**
     * Exactly twelve words, so the word counter reads 12 and the count rule the import message
     * names is met.
     */
    private static final String TWELVE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about";

    private static VeilDvpnUiState state() {
        // Reads the state holder's current value on every call, so a read made after App.act sees
        // that step's result rather than an older snapshot.
        return (VeilDvpnUiState) App.activity.getWalletViewModel().uiState.getValue();
    }

    private static ClipboardManager clipboard() {
        return App.activity.getSystemService(ClipboardManager.class);
    }

    private static String clip() {
        // Assumes a primary clip exists and its first item has text; with an empty clipboard
        // getPrimaryClip gives null and this throws.
        return clipboard().getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void secureDevice() {
        // The shadow KeyguardManager reports an insecure device until this runs, which is why each
        // flow's first attempt shows the set-up-a-lock message.
        shadowOf(App.activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
    }

    private static boolean secured() {
        // True while the window carries FLAG_SECURE, which keeps its content out of screenshots
        // and screen recordings.
        return (App.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void createShowsThePhraseAndActivatesOnlyOnceSaved() throws Exception {
        ComposeHost host = App.run("press Skip", "press Create account");
        assertTrue(host.dump().contains("Save this 12-word recovery key"));
        // Before the saved-key toggle, the test expects host.press to throw IllegalStateException,
        // so activation is out of reach until the toggle below.
        assertThrows(IllegalStateException.class, () -> host.press("Activate account"));
        App.act(host, "toggle I saved the recovery key securely.");
        App.act(host, "press Activate account");
        String cosmos = state().wallet.cosmosAddress;
        String sent = state().wallet.sentinelAddress;
        assertTrue(cosmos.startsWith("cosmos1") && sent.startsWith("sent1"));
        // The address must appear shortened to its first six and last six characters around an
        // ellipsis; for example, an address ending in "qz7k9a" shows as "cosmos…qz7k9a".
        assertTrue(host.dump().contains(cosmos.substring(0, 6) + "\u2026" + cosmos.substring(cosmos.length() - 6)));
        assertTrue(host.dump().contains(sent.substring(0, 6) + "\u2026" + sent.substring(sent.length() - 6)));
    }

    @Test
    public void copiesTheWalletAddresses() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        App.act(host, "press NFT deposit");
        // NFT deposit copies the Cosmos address and P2P deposit the Sentinel one, and each shows
        // its own confirmation text.
        assertEquals(state().wallet.cosmosAddress, clip());
        assertTrue(host.dump().contains("Cosmos address copied."));
        App.act(host, "press P2P deposit");
        assertEquals(state().wallet.sentinelAddress, clip());
        assertTrue(host.dump().contains("Sentinel address copied."));
    }

    /** Every phrase is refused: WalletChain hides its word separator (README, known limit). */
    @Test
    public void importPastesCountsWordsAndRefusesThePhrase() throws Exception {
        ComposeHost host = App.run("press Skip", "press Import identity");
        // Leading, trailing and mixed whitespace (newline, tab, runs of spaces) must come out as
        // single spaces, with the counter reading 3.
        clipboard().setPrimaryClip(ClipData.newPlainText("phrase", "  abandon\n\tabandon   about "));
        App.act(host, "press Paste");
        assertTrue(host.dump().contains("value=\"abandon abandon about\""));
        assertTrue(host.dump().contains("3 words"));
        App.act(host, "press Import wallet");
        // Lets the import finish before its result is read from the dump.
        App.act(host, "wait 1");
        assertTrue(host.dump().contains("The recovery phrase must contain 12 or 24 words."));
        // Typing replaces the pasted text; the counter must follow the new field value.
        App.act(host, "type Recovery phrase = " + TWELVE);
        assertTrue(host.dump().contains("12 words"));
        App.act(host, "press Import wallet");
        App.act(host, "wait 1");
        assertNull(state().wallet);
        assertTrue(host.dump().contains("The recovery phrase must contain 12 or 24 words."));
    }

    /** The second start finds the stored wallet; opening it meets the same hidden separator. */
    @Test
    public void secondStartOpensTheStoredWalletAndRetries() throws Exception {
        // The first run creates and stores a wallet; launch then starts over that storage, so
        // walletStored is true even though opening fails.
        App.run(App.NEW_WALLET);
        ComposeHost host = App.launch();
        assertTrue(state().walletStored);
        assertTrue(host.dump().contains("The saved wallet could not be opened. Retry from the Wallet tab."));
        App.act(host, "press Close");
        // On the Account tab the saved-wallet notice shows without the banner's retry hint, and
        // pressing Retry brings the same failure banner back.
        App.act(host, "press Account");
        assertTrue(host.dump().contains("Your encrypted wallet is still saved on this device"));
        assertFalse(host.dump().contains("Retry from the Wallet tab."));
        App.act(host, "press Retry opening wallet");
        App.act(host, "wait 1");
        assertTrue(host.dump().contains("The saved wallet could not be opened. Retry from the Wallet tab."));
    }

    @Test
    public void recoveryPhraseShowsBehindAuthenticationOnASecuredScreen() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        // The phrase is read straight from the view model so the test can look for its exact text
        // in the dump and on the clipboard.
        String phrase = App.activity.getWalletViewModel().readMnemonic();
        App.act(host, "press Settings");
        // Without a secure lock the phrase must stay hidden, and the lock set-up message shows
        // instead.
        App.act(host, "press Show mnemonic");
        assertTrue(host.dump().contains("Set up a screen lock or supported biometric method"));
        assertFalse(host.dump().contains(phrase));
        secureDevice();
        App.act(host, "press Show mnemonic");
        assertTrue(host.dump().contains(phrase));
        // FLAG_SECURE must be set while the phrase is on screen and cleared once the user goes
        // Home.
        assertTrue(secured());
        App.act(host, "press Copy phrase");
        assertEquals(phrase, clip());
        // The copied clip must be marked sensitive through the IS_SENSITIVE extra on its
        // description, which Android uses to hide clipboard previews.
        assertTrue(clipboard().getPrimaryClip().getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        assertTrue(host.dump().contains("Copied"));
        App.act(host, "press Home");
        assertFalse(secured());
    }

    @Test
    public void removeWalletConfirmsThenAuthenticates() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        secureDevice();
        App.act(host, "press Settings");
        App.act(host, "press Remove wallet");
        // Cancel must leave the wallet stored; after that, pressing the same label twice opens the
        // dialog and then hits its confirm button, and on a secured device the wallet is removed.
        App.act(host, "press Cancel");
        assertTrue(state().walletStored);
        App.act(host, "press Remove wallet");
        App.act(host, "press Remove wallet");
        assertFalse(state().walletStored);
        assertNull(state().wallet);
        assertTrue(host.dump().contains("Create account"));
    }

    @Test
    public void resetAppConfirmsThenAuthenticates() throws Exception {
        ComposeHost host = App.run(App.NEW_WALLET);
        App.act(host, "press Settings");
        // The first press opens the dialog and the second confirms; without a secure lock the
        // reset stops at the lock message and the wallet stays stored.
        App.act(host, "press Reset app");
        App.act(host, "press Reset app");
        assertTrue(host.dump().contains("Set up a screen lock or supported biometric method"));
        assertTrue(state().walletStored);
        secureDevice();
        App.act(host, "press Reset app");
        App.act(host, "press Reset app");
        assertTrue(host.dump().contains("Private browsing. Flexible plans."));
        // Starting again after the reset must still show the welcome text with no stored wallet,
        // so the reset has to persist across starts.
        host = App.launch();
        assertFalse(state().walletStored);
        assertTrue(host.dump().contains("Private browsing. Flexible plans."));
    }
}
