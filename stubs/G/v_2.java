// Stand-in: com.wireguard.crypto.KeyPair(privateKey): the public key (m) is X25519(private, base point),
// over BouncyCastle.
package G;

import org.bouncycastle.math.ec.rfc7748.X25519;

public final class v_2 {
    public final O4.b_2 l;
    public final Object m;

    public v_2(O4.b_2 privateKey) {
        this.l = privateKey;
        byte[] publicKey = new byte[X25519.POINT_SIZE];
        X25519.scalarMultBase(privateKey.bytes(), 0, publicKey, 0);
        this.m = new O4.b_2(publicKey);
    }
}
