/*
 * Checks three things against one LocalNetwork: WalletChain's height and balance reads,
 * VpnHelpers' fallback across endpoints, and WalletChain.validateEndpoint's normalising and
 * refusals.
 */
package app.sentinel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.vpn.support.VpnHelpers;
import java.util.Arrays;
import localnet.LocalNetwork;
import org.bitcoinj.core.ECKey;
import org.junit.After;
import org.junit.Test;

/** Balance reads against the local chain: pinned height, first endpoint that answers, endpoint rules. */
public class ChainReadTest {
    private LocalNetwork network;

    @After
    public void stop() {
        if (network != null) network.close();
    }

    @Test
    public void readsTheBalanceAtAPinnedHeightFromTheFirstEndpointThatAnswers() throws Exception {
        network = LocalNetwork.start();
        String address = LocalNetwork.address("sent", new ECKey().getPubKey());
        network.fund(address, "udvpn", 7_250_000L);

        // The balance read at the height just fetched must equal the funded amount. A denom that
        // was never funded reads "0", here with no height given.
        Long height = WalletChain.fetchLatestHeight(network.url());
        assertTrue(height != null && height > 0);
        assertEquals("7250000", WalletChain.fetchBalance(network.url(), address, "udvpn", height));
        assertEquals("0", WalletChain.fetchBalance(network.url(), address, "uatom", null));
        // A closed port fails; the next endpoint answers.
        assertEquals("7250000", VpnHelpers.queryBalance(Arrays.asList("https://127.0.0.1:9", network.url()), address));
        // When no endpoint answers, the failure is an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> VpnHelpers.queryBalance(Arrays.asList("https://127.0.0.1:9"), address));

        // Surrounding spaces and a trailing slash are removed. Plain http, and a user part in the
        // URL, are refused.
        assertEquals("https://example.org", WalletChain.validateEndpoint(" https://example.org/ ", "API"));
        assertThrows(IllegalArgumentException.class, () -> WalletChain.validateEndpoint("http://example.org", "API"));
        assertThrows(IllegalArgumentException.class, () -> WalletChain.validateEndpoint("https://user@example.org", "API"));
    }
}
