/*
 * Runs a holder's claim end to end on a LocalNetwork. One key owns an NFT through its
 * cosmos-prefixed address and proves control by signing the backend's challenge. The claim ends
 * with a subscription on the same key's sent-prefixed address. A second key with no NFT then
 * checks both refusal paths. The backend URL is a JVM-wide system property, which stop removes.
 */
package app.sentinel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.vpn.backend.BackendClient;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import localnet.LocalNetwork;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.junit.After;
import org.junit.Test;

/** A Bluefrens holder's claim, from challenge to a confirmed plan, as the claim calls read the backend's replies. */
public class BluefrensClaimTest {
    private LocalNetwork network;

    @After
    public void stop() {
        // Null when start failed before assignment, since @After still runs then.
        if (network != null) network.close();
        System.clearProperty("veildvpn.backend.url");
    }

    @Test
    public void holderClaimIsQueuedThenConfirmedAndAWalletWithoutTheNftIsRefused() throws Exception {
        network = LocalNetwork.start();
        System.setProperty("veildvpn.backend.url", network.url());
        network.fund(network.backendAddress(), "udvpn", 100_000_000L);
        String node = network.addNode("Node A", "wireguard", "Berlin", "Germany", "DE", 40_000_000, 0);
        long plan = network.addPlan(LocalNetwork.address("sentprov", new ECKey().getPubKey()), 10, 720, 1_000_000, node);
        network.configureBluefrens("cosmos1bluefrens", plan);
        ECKey holder = new ECKey();
        // Token "7" belongs to the holder's cosmos address. The subscription is later looked up
        // under the sent address derived from the same key.
        network.addNft("cosmos1bluefrens", "7", LocalNetwork.address("cosmos", holder.getPubKey()), "Bluefren #7");
        BackendClient client = new BackendClient();

        String[] proof = prove(client, holder);
        BackendClaim queued = (BackendClaim) new SubmitBluefrensClaim(client, proof[0], proof[1], proof[2], null).l(L3.n_2.a);
        assertEquals(ClaimStatus.QUEUED, queued.status);
        assertEquals("7", queued.tokenId);
        assertEquals(Long.valueOf(plan), queued.planId);
        // Reading the claim back by id already shows it confirmed, with a transaction hash.
        BackendClaim confirmed = (BackendClaim) new FetchClaim(client, queued.id, null).l(L3.n_2.a);
        assertEquals(ClaimStatus.CONFIRMED, confirmed.status);
        assertNotNull(confirmed.txHash);
        // Exactly one active subscription, and it is the one the claim reports.
        assertEquals(network.activeSubscriptions(LocalNetwork.address("sent", holder.getPubKey())), Arrays.asList(confirmed.subscriptionId));

        ECKey stranger = new ECKey();
        String[] other = prove(client, stranger);
        // A wallet that never claimed has no claim status.
        assertNull(new FetchClaimStatus(client, other[0], other[1], other[2], null).l(L3.n_2.a));
        try {
            new SubmitBluefrensClaim(client, other[0], other[1], other[2], null).l(L3.n_2.a);
            fail();
        } catch (VpnStateException e) {
            assertEquals("NFT_REQUIRED", e.code);
        }
    }

    /** A claim challenge for key's wallet and its signature: {challengeId, publicKey, signature}. */
    private static String[] prove(BackendClient client, ECKey key) {
        BackendClaimChallenge challenge = (BackendClaimChallenge) new CreateAuthChallenge(client, null,
                LocalNetwork.address("cosmos", key.getPubKey()), LocalNetwork.address("sent", key.getPubKey())).l(L3.n_2.a);
        // The signed digest is SHA-256 of the challenge message's UTF-8 bytes.
        ECKey.ECDSASignature signature = key.sign(Sha256Hash.of(challenge.message.getBytes(StandardCharsets.UTF_8)));
        // r and s are laid side by side in 64 bytes, 32 bytes each.
        byte[] rs = new byte[64];
        copy(signature.r, rs, 0);
        copy(signature.s, rs, 32);
        Base64.Encoder base64 = Base64.getEncoder();
        return new String[] {challenge.id, base64.encodeToString(key.getPubKey()), base64.encodeToString(rs)};
    }

    private static void copy(BigInteger value, byte[] target, int offset) {
        byte[] bytes = value.toByteArray();
        int length = Math.min(bytes.length, 32);
        // toByteArray may add a leading zero sign byte, or give fewer than 32 bytes. The last
        // min(length, 32) bytes are right-aligned in the slot. Example: a 33-byte r drops its
        // leading 0, and a 31-byte r lands at offset 1 with byte 0 left zero.
        System.arraycopy(bytes, bytes.length - length, target, offset + 32 - length, length);
    }
}
