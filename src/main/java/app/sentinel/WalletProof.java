package app.sentinel;

/**
 * Value holder for a base64 public key and signature; equality and hash both depend on the two
 * fields.
 */
public final class WalletProof {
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
}
