/*
 * Coroutine body that makes a new recovery phrase of 12 or 24 words in the BIP-39 style using
 * bitcoinj's MnemonicCode word list. It draws 16 or 32 random bytes from SecureRandom, appends the
 * leading bits of their SHA-256 hash as a checksum, splits all bits into 11-bit indexes into the
 * word list and joins the words with single spaces. The word list goes to
 * WalletChain.deriveAddresses, and that result is returned together with the phrase as a
 * WalletMaterial. create makes a fresh copy carrying the same viewModel and wordCount, and invoke
 * runs that copy.
 */
package app.vpn;

import app.collections.CollectionsHelper;
import kotlin.Unit;
import R3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.sentinel.WalletChain;
import app.subscription.PlanUtils;
import app.vpn2.WalletMaterial;
import app.wallet.InvalidEntropyException;
import java.security.SecureRandom;
import java.util.ArrayList;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.crypto.MnemonicCode;

public final class GenerateRecoveryPhrase extends SuspendLambda implements Function2 {
    public final VpnViewModel viewModel;
    public final int wordCount;

    public GenerateRecoveryPhrase(VpnViewModel viewModel, int wordCount, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.wordCount = wordCount;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GenerateRecoveryPhrase) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new GenerateRecoveryPhrase(this.viewModel, wordCount, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            PlanUtils.throwIfFailure(result);
            int wordCount = this.wordCount;
            int entropyLength;
            // 12 words need 16 bytes (128 bits) and 24 words need 32 bytes (256 bits); any other
            // count throws IllegalArgumentException before any random bytes are drawn.
            if (wordCount != 12) {
                if (wordCount != 24) {
                    throw new IllegalArgumentException("The recovery phrase must contain 12 or 24 words.");
                }
                entropyLength = 32;
            } else {
                entropyLength = 16;
            }
            byte[] entropy = new byte[entropyLength];
            new SecureRandom().nextBytes(entropy);
            MnemonicCode mnemonicCode = MnemonicCode.INSTANCE;
            if (entropyLength % 4 > 0) {
                throw new InvalidEntropyException("Entropy length not multiple of 32 bits.");
            }
            if (entropyLength == 0) {
                throw new InvalidEntropyException("Entropy is empty.");
            }
            // Entropy bits followed by the leading checksum bits of its SHA-256 hash, read as 11-bit word indexes
            boolean[] hashBits = bytesToBits(Sha256Hash.hash(entropy));
            boolean[] entropyBits = bytesToBits(entropy);
            // One checksum bit per 32 entropy bits: 128 bits give 4 and 256 give 8, making 132 or
            // 264 bits in all, which split into exactly 12 or 24 words of 11 bits.
            int checksumLength = entropyBits.length / 32;
            int totalLength = entropyBits.length + checksumLength;
            boolean[] allBits = new boolean[totalLength];
            System.arraycopy(entropyBits, 0, allBits, 0, entropyBits.length);
            System.arraycopy(hashBits, 0, allBits, entropyBits.length, checksumLength);
            ArrayList<String> words = new ArrayList<>();
            int phraseLength = totalLength / 11;
            for (int word = 0; word < phraseLength; word++) {
                int index = 0;
                for (int bit = 0; bit < 11; bit++) {
                    // Bits are read most significant first, so each index lies in 0..2047,
                    // matching the 2048-word list.
                    index <<= 1;
                    if (allBits[word * 11 + bit]) {
                        index |= 1;
                    }
                }
                words.add(mnemonicCode.getWordList().get(index));
            }
            String phrase = CollectionsHelper.joinToString(words, " ", null, null, null, 62);
            return new WalletMaterial(WalletChain.deriveAddresses(words), phrase);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves as the original Throwable without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Casting to the erased type parameter lets a checked Throwable be thrown from a method that
     * declares none; the RuntimeException return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Each byte as eight bits, most significant first. */
    private static boolean[] bytesToBits(byte[] data) {
        boolean[] bits = new boolean[data.length * 8];
        for (int i = 0; i < data.length; ++i) {
            for (int j = 0; j < 8; ++j) {
                bits[(i * 8) + j] = (data[i] & (1 << (7 - j))) != 0;
            }
        }
        return bits;
    }
}
