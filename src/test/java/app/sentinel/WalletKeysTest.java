/*
 * Checks WalletChain's key and address derivation three ways: against bitcoinj's own HD classes,
 * against a locally written bech32 encoder, and against one fixed address string. A second test
 * covers the phrase checks.
 */
package app.sentinel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.vpn2.WalletIdentity;
import java.util.Arrays;
import java.util.List;
import org.bitcoinj.core.Bech32;
import org.bitcoinj.core.Utils;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.crypto.MnemonicCode;
import org.junit.Test;

/** Key derivation (BIP39 seed, m/44'/118'/0'/0/0) and cosmos1/sent1 addresses from the words. */
public class WalletKeysTest {
    /**
     * The standard BIP39 test phrase: eleven "abandon" and then "about", whose checksum is valid.
     */
    private static final List<String> WORDS = Arrays.asList(
            "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about".split(" "));

    /** The same derivation done by bitcoinj's own HD classes. */
    private static DeterministicKey reference(List<String> words) {
        DeterministicKey key = HDKeyDerivation.createMasterPrivateKey(MnemonicCode.toSeed(words, ""));
        // The first three levels are hardened; the last two (ChildNumber.ZERO) are not.
        for (ChildNumber child : new ChildNumber[]{new ChildNumber(44, true), new ChildNumber(118, true),
                new ChildNumber(0, true), ChildNumber.ZERO, ChildNumber.ZERO}) {
            key = HDKeyDerivation.deriveChildKey(key, child);
        }
        return key;
    }

    private static String bech32(String hrp, byte[] data) {
        // Regroups 8-bit bytes into 5-bit values, most significant first, and zero-pads the final
        // group. A 20-byte hash is 160 bits, exactly 32 groups, so the padding step never runs for
        // it.
        int acc = 0;
        int bits = 0;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte b : data) {
            acc = (acc << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                bits -= 5;
                // Each read reaches at most bit 11 of acc. Bits pushed off the top of the int by
                // the repeated shifts are therefore never read.
                out.write((acc >> bits) & 31);
            }
        }
        if (bits > 0) {
            out.write((acc << (5 - bits)) & 31);
        }
        return Bech32.encode(Bech32.Encoding.BECH32, hrp, out.toByteArray());
    }

    @Test
    public void addressesAndKeyFollowTheCosmosPath() {
        DeterministicKey expected = reference(WORDS);
        byte[] hash = Utils.sha256hash160(expected.getPubKey());

        WalletIdentity identity = WalletChain.deriveAddresses(WORDS);
        // A fixed expected string, so WalletChain and the local helper cannot agree on a wrong
        // address unnoticed.
        assertEquals("cosmos19rl4cm2hmr8afy4kldpxz3fka4jguq0auqdal4", identity.cosmosAddress);
        assertEquals(bech32("cosmos", hash), identity.cosmosAddress);
        assertEquals(bech32("sent", hash), identity.sentinelAddress);
        // deriveMasterKey must yield the key at the end of the path, not the root.
        assertArrayEquals(expected.getPrivKeyBytes(), WalletChain.INSTANCE.deriveMasterKey(WORDS).getPrivKeyBytes());
    }

    @Test
    public void phrasesMustBeTwelveOrTwentyFourCheckedWords() {
        assertThrows(IllegalArgumentException.class, () -> WalletChain.INSTANCE.validateMnemonic(WORDS.subList(0, 11)));
        List<String> badChecksum = new java.util.ArrayList<>(WORDS);
        // Twelve words, but a failing checksum.
        badChecksum.set(11, "abandon");
        assertThrows(IllegalArgumentException.class, () -> WalletChain.INSTANCE.validateMnemonic(badChecksum));
        WalletChain.INSTANCE.validateMnemonic(WORDS);
    }
}
