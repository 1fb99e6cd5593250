// Stands for bitcoinj Utils.bigIntegerToBytes (private key bytes) and Utils.sha256hash160.
package app.crypto;

import java.math.BigInteger;
import org.bitcoinj.core.Utils;

public final class CryptoBytes {
    private CryptoBytes() {
    }

    public static byte[] toKeyBytes(BigInteger privateKey) {
        return Utils.bigIntegerToBytes(privateKey, 32);
    }

    public static byte[] hash160(byte[] input) {
        return Utils.sha256hash160(input);
    }
}
