// Stands for bitcoinj org.bitcoinj.crypto.PBKDF2SHA512.F: one PBKDF2-HMAC-SHA512 block, 2048 rounds (the BIP39 seed).
package app.crypto;

import java.nio.charset.StandardCharsets;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

public final class MnemonicKeys {
    private static final int ROUNDS = 2048;

    private MnemonicKeys() {
    }

    public static byte[] pbkdf2Block(int block, String password, String salt) {
        HMac mac = new HMac(new SHA512Digest());
        mac.init(new KeyParameter(password.getBytes(StandardCharsets.UTF_8)));
        byte[] saltBytes = salt.getBytes(StandardCharsets.UTF_8);
        byte[] u = new byte[mac.getMacSize()];
        mac.update(saltBytes, 0, saltBytes.length);
        mac.update((byte) (block >>> 24));
        mac.update((byte) (block >>> 16));
        mac.update((byte) (block >>> 8));
        mac.update((byte) block);
        mac.doFinal(u, 0);
        byte[] result = u.clone();
        for (int round = 1; round < ROUNDS; round++) {
            mac.update(u, 0, u.length);
            mac.doFinal(u, 0);
            for (int i = 0; i < result.length; i++) {
                result[i] ^= u[i];
            }
        }
        return result;
    }
}
