// Stand-in: Solana Mobile Wallet Adapter MobileWalletAdapterSession: i is the association key pair
// (P-256), j the protocol versions the session offers.
package B3;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Set;

public final class t_2 {
    public final KeyPair i;
    public final Set j;

    public t_2(Set protocolVersions) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            this.i = generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        this.j = protocolVersions;
    }
}
