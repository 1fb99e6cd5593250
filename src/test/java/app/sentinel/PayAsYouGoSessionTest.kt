/*
 * Takes one wallet through four steps on a LocalNetwork: buying a session, handshaking with the
 * node under it, cancelling it, and reading its account. The account sequence is checked along the
 * way to count the transactions actually sent.
 */
package app.sentinel

import app.vpn2.IpCategory
import app.vpn2.MeteringUnit
import app.vpn2.VpnLocation
import app.vpn2.VpnProtocol
import keystore.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import localnet.LocalNetwork
import org.bitcoinj.core.ECKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A pay-as-you-go session bought on the local chain, its node handshake, and its cancellation. */
@RunWith(RobolectricTestRunner::class)
class PayAsYouGoSessionTest {
    @Test
    fun buysASessionHandshakesWithTheNodeThenCancelsIt() = runBlocking<Unit> {
        val network = LocalNetwork.start()
        try {
            network.applySettings()
            AndroidKeyStore.install()
            val key = ECKey()
            val address = LocalNetwork.address("sent", key.pubKey)
            network.fund(address, "udvpn", 100_000_000L)
            val node = network.addNode("Berlin 1", "wireguard", "Berlin", "Germany", "DE", 4_000_000, 0)
            val endpoints = NetworkEndpoints(network.url(), network.url(), network.hubUrl())
            // The client gets its endpoints through a lambda that returns the local network's
            // URLs.
            val client = SentinelRpcClient { endpoints }

            val price = client.queryTariffs(node, MeteringUnit.GIGABYTE)
            val saved = mutableListOf<String>()
            // The trailing lambda collects each transaction hash handed to it. The test expects
            // exactly one, the purchase's.
            val bought = SessionPurchase(address, node, 2, price, MeteringUnit.GIGABYTE, key.privKeyBytes, client, null, ByteArray(0)) {
                saved += it
            }.invoke()
            assertEquals(listOf(bought.txHash), saved)
            assertEquals(listOf(bought.session.id), network.activeSessions(address))
            assertEquals(1L, network.sequence(address))
            // The deposit (2 GB at 4 P2P) and the network fee left the wallet.
            assertTrue(network.balance(address, "udvpn").toLong() < 92_000_000L)

            val location = VpnLocation(
                node, "Berlin", "Germany", "DE", node, network.remoteAddress(node), "Berlin 1", VpnProtocol.WIREGUARD,
                0, false, true, "", "", null, IpCategory.UNKNOWN,
            )
            val nodeClient = SentinelClient2(NodeConnection(node, "Berlin 1", WalletVault(RuntimeEnvironment.getApplication()), null))
            val profile = nodeClient.handshake(key.privKeyBytes, location, bought.session.id)
            // The handshake for a live session yields config text whose peer section has the
            // node's remote address as its endpoint.
            assertTrue(profile.configText.contains("[Peer]") && profile.configText.contains("Endpoint = " + network.remoteAddress(node)))

            SessionCancellation(address, setOf(bought.session.id), key.privKeyBytes, client).run()
            assertEquals(emptyList<Long>(), network.activeSessions(address))
            // The cancel is the second transaction sent, so the sequence moves to 2.
            assertEquals(2L, network.sequence(address))
            // Cancelling an inactive session again sends nothing; the node refuses a handshake for it.
            assertEquals("", SessionCancellation(address, setOf(bought.session.id), key.privKeyBytes, client).run().txHash)
            // After cancellation, the same session id no longer gets a handshake.
            assertThrows(IllegalStateException::class.java) { nodeClient.handshake(key.privKeyBytes, location, bought.session.id) }
            // A REST node that is down is skipped; the one that answers gives the account.
            val api = ApiClient({ endpoints }, SessionConnector(WalletVault(RuntimeEnvironment.getApplication()), WalletChain))
            // Still 2, because the repeated cancel sent nothing and the sequence did not move.
            assertEquals(2L, api.fetchAccount(listOf("https://127.0.0.1:9", network.url()), address).sequence)
        } finally {
            // Closed in finally, so a failed assertion still stops the local network.
            network.close()
        }
    }
}
