// Stands for bitcoinj ECKey.ECDSASignature (canonical, low-S): r and s.
package app.crypto;

import java.math.BigInteger;

public class EcSignature {
    public final BigInteger r;
    public final BigInteger s;

    public EcSignature(BigInteger r, BigInteger s) {
        this.r = r;
        this.s = s;
    }
}
