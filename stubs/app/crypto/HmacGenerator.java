// Stands for BouncyCastle org.bouncycastle.crypto.macs.HMac.
package app.crypto;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;

public class HmacGenerator extends HMac {
    public HmacGenerator(Digest digest) {
        super(digest);
    }
}
