// Stands for bitcoinj org.bitcoinj.core.ECKey (secp256k1, RFC 6979 signatures), under the names the files use.
package app.crypto;

import java.math.BigInteger;
import org.bitcoinj.core.ECKey;

public class EcKey {
    public static final Curve curve = new Curve();

    public final ECKey key;

    public EcKey(ECKey key) {
        this.key = key;
    }

    public static EcKey fromPrivate(byte[] privateKey, boolean compressed) {
        return new EcKey(ECKey.fromPrivate(privateKey, compressed));
    }

    public static EcKey fromPrivateKey(byte[] privateKey, boolean compressed) {
        return fromPrivate(privateKey, compressed);
    }

    public static EcKey publicKeyOf(byte[] privateKey, boolean compressed) {
        return fromPrivate(privateKey, compressed);
    }

    public EcSignature sign(Sha256Hash hash) {
        ECKey.ECDSASignature signature = key.sign(hash.hash);
        return new EcSignature(signature.r, signature.s);
    }

    public EcPoint getPublicPoint() {
        return new EcPoint(key.getPubKey());
    }

    public EcPoint getPoint() {
        return getPublicPoint();
    }

    public EcPoint getPublicKey() {
        return getPublicPoint();
    }

    /** The secp256k1 domain. */
    public static final class Curve {
        public BigInteger getOrder() {
            return ECKey.CURVE.getN();
        }
    }
}
