// Stands for BouncyCastle org.bouncycastle.crypto.macs.HMac, with its mac size as the field the files read.
package macs;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;

public class HmacGenerator extends HMac {
    public final int macSize;

    public HmacGenerator(Digest digest) {
        super(digest);
        this.macSize = getMacSize();
    }
}
