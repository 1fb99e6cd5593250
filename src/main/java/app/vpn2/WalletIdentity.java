/*
 * Immutable pair of two address strings, cosmosAddress and sentinelAddress, both passed to i_2.e
 * on construction. Equality and hashing use the two strings.
 */
package app.vpn2;

import a4.i_2;

public final class WalletIdentity {
    public final String cosmosAddress;
    public final String sentinelAddress;

    public WalletIdentity(String cosmosAddress, String sentinelAddress) {
        i_2.e(cosmosAddress, "cosmosAddress");
        i_2.e(sentinelAddress, "sentinelAddress");
        this.cosmosAddress = cosmosAddress;
        this.sentinelAddress = sentinelAddress;
    }

    /**
     * This is the only accessor, and callers can also read both public final fields directly.
     */
    public final String getSentinelAddress() {
        return this.sentinelAddress;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletIdentity)) {
            return false;
        }
        WalletIdentity walletIdentity = (WalletIdentity) obj;
        if (!i_2.a(this.cosmosAddress, walletIdentity.cosmosAddress)) {
            return false;
        }
        return i_2.a(this.sentinelAddress, walletIdentity.sentinelAddress);
    }

    public int hashCode() {
        // cosmosAddress carries the 31 weight. Swapping two different addresses breaks equality
        // and usually changes the hash.
        return (this.cosmosAddress.hashCode() * 31) + this.sentinelAddress.hashCode();
    }

    public String toString() {
        return "WalletIdentity(cosmosAddress=" + this.cosmosAddress + ", sentinelAddress=" + this.sentinelAddress + ")";
    }
}
