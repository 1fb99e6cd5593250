// Stands for BouncyCastle org.bouncycastle.crypto.params.KeyParameter.
package app.crypto;

import org.bouncycastle.crypto.params.KeyParameter;

public class HmacKey extends KeyParameter {
    public HmacKey(byte[] key) {
        super(key);
    }
}
