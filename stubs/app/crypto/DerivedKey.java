// Stands for bitcoinj org.bitcoinj.crypto.DeterministicKey (a BIP32 key).
package app.crypto;

import java.math.BigInteger;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDPath;

public class DerivedKey extends DeterministicKey {
    public DerivedKey(HDPath path, byte[] chainCode, BigInteger privateKey, DeterministicKey parent) {
        super(path, chainCode, privateKey, parent);
    }

    public DerivedKey(DeterministicKey key) {
        super(key, key.getParent());
    }

    public BigInteger getPrivateKey() {
        return getPrivKey();
    }

    public EcPoint getPublicPoint() {
        return new EcPoint(getPubKey());
    }
}
