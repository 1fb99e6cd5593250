/*
 * Immutable value holding wallet balances together with the networks whose balances could not be
 * loaded, with value-based equals, hashCode and toString over both fields.
 */
package app.sentinel;

import app.vpn2.WalletBalances;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceLoadResult {
    public final WalletBalances balances;
    public final SetBuilder unavailableNetworks;

    public BalanceLoadResult(WalletBalances balances, SetBuilder unavailableNetworks) {
        // Only unavailableNetworks is null-checked; balances is stored as given, and equals and
        // hashCode call methods on it directly.
        Intrinsics.checkNotNullParameter(unavailableNetworks, "unavailableNetworks");
        this.balances = balances;
        this.unavailableNetworks = unavailableNetworks;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BalanceLoadResult) {
            BalanceLoadResult peerVpn = (BalanceLoadResult) obj;
            return this.balances.equals(peerVpn.balances) && Intrinsics.areEqual(this.unavailableNetworks, peerVpn.unavailableNetworks);
        }
        return false;
    }

    public final int hashCode() {
        // Combines the two field hashes as unavailableNetworks + 31 * balances, so equal results
        // always hash alike.
        return this.unavailableNetworks.hashCode() + (this.balances.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BalanceLoadResult(balances=");
        sb.append(this.balances);
        sb.append(", unavailableNetworks=");
        sb.append(this.unavailableNetworks);
        sb.append(")");
        return sb.toString();
    }
}
