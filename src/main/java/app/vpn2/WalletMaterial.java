/*
 * Immutable pairing of a mnemonic string with a WalletIdentity; equals and hashCode use both.
 */
package app.vpn2;

import a4.i_2;

public final class WalletMaterial {
    public final String mnemonic;
    public final WalletIdentity identity;

    /**
     * Parameters come identity first, the reverse of the field order. Only mnemonic goes through
     * i_2.e, yet hashCode also calls identity.hashCode, so identity needs a value too.
     */
    public WalletMaterial(WalletIdentity identity, String mnemonic) {
        i_2.e(mnemonic, "mnemonic");
        this.mnemonic = mnemonic;
        this.identity = identity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletMaterial)) {
            return false;
        }
        WalletMaterial walletMaterial = (WalletMaterial) obj;
        if (!i_2.a(this.mnemonic, walletMaterial.mnemonic)) {
            return false;
        }
        return i_2.a(this.identity, walletMaterial.identity);
    }

    public int hashCode() {
        return (this.mnemonic.hashCode() * 31) + this.identity.hashCode();
    }

    public String toString() {
        // The returned text includes the full mnemonic as well as the identity's addresses.
        return "WalletMaterial(mnemonic=" + this.mnemonic + ", identity=" + this.identity + ")";
    }
}
