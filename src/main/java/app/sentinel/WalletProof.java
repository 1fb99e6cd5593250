package app.sentinel;

/**
 * Value holder for a base64 public key and signature; equality and hash both depend on the two
 * fields.
 */
public class WalletProof {
    public final String publicKeyBase64;
    public final String signatureBase64;

    public WalletProof(String str, String str2) {
        this.publicKeyBase64 = str;
        this.signatureBase64 = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletProof)) {
            return false;
        }
        WalletProof walletProof = (WalletProof) obj;
        return a4.i_2.a(this.publicKeyBase64, walletProof.publicKeyBase64) && a4.i_2.a(this.signatureBase64, walletProof.signatureBase64);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null, or hashCode throws NullPointerException.
        return this.signatureBase64.hashCode() + (this.publicKeyBase64.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "WalletProof(publicKeyBase64=" + this.publicKeyBase64 + ", signatureBase64=" + this.signatureBase64 + ")";
    }

    /** The kind of wallet the proof comes from; this base proof is a Cosmos key's. */
    public IdentityKind getIdentityKind() {
        return IdentityKind.COSMOS;
    }

    /** The wallet that made the proof, where the proof carries it. */
    public app.vpn2.WalletIdentity getIdentity() {
        return null;
    }

    /** A proof made by a wallet of one kind: its identity and the signature as the wallet gave it. */
    public abstract static class Signed extends WalletProof {
        public final app.vpn2.WalletIdentity identity;
        public final byte[] signature;

        Signed(app.vpn2.WalletIdentity identity, String publicKeyBase64, byte[] signature) {
            super(publicKeyBase64, java.util.Base64.getEncoder().encodeToString(signature));
            this.identity = identity;
            this.signature = signature;
        }

        @Override
        public app.vpn2.WalletIdentity getIdentity() {
            return identity;
        }
    }

    /** A passkey assertion (sent as UTF-8 text). */
    public static final class WebAuthn extends Signed {
        public WebAuthn(app.vpn2.WalletIdentity identity, String publicKeyBase64, byte[] signature) {
            super(identity, publicKeyBase64, signature);
        }

        @Override
        public IdentityKind getIdentityKind() {
            return IdentityKind.WEBAUTHN;
        }
    }

    /** An Ed25519 signature of a Solana wallet (sent as hex). */
    public static final class Solana extends Signed {
        public Solana(app.vpn2.WalletIdentity identity, String publicKeyBase64, byte[] signature) {
            super(identity, publicKeyBase64, signature);
        }

        @Override
        public IdentityKind getIdentityKind() {
            return IdentityKind.SOLANA;
        }
    }

    /** A Cosmos key's proof: the UTF-8 JSON of the public key and signature. */
    public static final class CosmosAmino extends Signed {
        public CosmosAmino(app.vpn2.WalletIdentity identity, String publicKeyBase64, byte[] signature) {
            super(identity, publicKeyBase64, signature);
        }
    }
}
