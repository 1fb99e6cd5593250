// Stands for bitcoinj org.bitcoinj.core.ECKey (a = fromPrivate, f = sign; the signature's a = r, b = s), under the R8 names the files use.
package Q4;

import java.math.BigInteger;
import org.bitcoinj.core.ECKey;

public final class d_2 {
    public final ECKey key;

    private d_2(ECKey key) {
        this.key = key;
    }

    /** ECKey.fromPrivate(privateKey, compressed). */
    public static d_2 a(byte[] privateKey, boolean compressed) {
        return new d_2(ECKey.fromPrivate(privateKey, compressed));
    }

    /** ECKey.sign(hash): RFC 6979, low S. */
    public Signature f(app.crypto.Sha256Hash hash) {
        ECKey.ECDSASignature signature = key.sign(hash.hash);
        return new Signature(signature.r, signature.s);
    }

    /** ECKey.ECDSASignature: a = r, b = s. */
    public static final class Signature {
        public final BigInteger a;
        public final BigInteger b;

        public Signature(BigInteger r, BigInteger s) {
            this.a = r;
            this.b = s;
        }
    }
}
