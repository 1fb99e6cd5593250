// Stand-in: com.wireguard.crypto.Key (a 32-byte Curve25519 key; d() = toBase64).
package O4;

import java.util.Arrays;
import java.util.Base64;

public final class b_2 {
    private final byte[] key;

    public b_2(byte[] key) {
        // A wrong length throws IllegalArgumentException here, where WireGuard's Key.fromBytes
        // throws KeyFormatException.
        if (key.length != 32) {
            throw new IllegalArgumentException("Key length must be 32");
        }
        this.key = key.clone();
    }

    public byte[] bytes() {
        return key.clone();
    }

    /** toBase64. */
    public String d() {
        return Base64.getEncoder().encodeToString(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && Arrays.equals(key, ((b_2) other).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
