/*
 * Immutable snapshot of two balances, atom and p2p, stored as doubles, together with a p2pMicro
 * string and a lastUpdatedAt value; equals, hashCode and toString cover all four.
 */
package app.vpn2;

import java.util.Objects;

public final class WalletBalances {
    public final double atom;
    public final double p2p;
    public final String p2pMicro;
    public final long lastUpdatedAt;

    public WalletBalances(double atom, double p2p, String p2pMicro, long lastUpdatedAt) {
        // Only p2pMicro is null-checked, and it must be non-null because hashCode calls its
        // hashCode.
        Objects.requireNonNull(p2pMicro, "p2pMicro");
        this.atom = atom;
        this.p2p = p2p;
        this.p2pMicro = p2pMicro;
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public WalletBalances() {
        // Empty snapshot: both balances 0.0, p2pMicro "0" and lastUpdatedAt 0.
        this(0.0, 0.0, "0", 0L);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WalletBalances)) {
            return false;
        }
        WalletBalances other = (WalletBalances) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        if (Double.compare(atom, other.atom) != 0) {
            return false;
        }
        if (Double.compare(p2p, other.p2p) != 0) {
            return false;
        }
        if (!Objects.equals(p2pMicro, other.p2pMicro)) {
            return false;
        }
        // lastUpdatedAt is part of equality, so two snapshots with the same balances but different
        // timestamps are not equal.
        return lastUpdatedAt == other.lastUpdatedAt;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(atom);
        result = result * 31 + Double.hashCode(p2p);
        result = result * 31 + p2pMicro.hashCode();
        result = result * 31 + Long.hashCode(lastUpdatedAt);
        return result;
    }

    @Override
    public final String toString() {
        return "WalletBalances(atom=" + atom + ", p2p=" + p2p + ", p2pMicro=" + p2pMicro
                + ", lastUpdatedAt=" + lastUpdatedAt + ")";
    }
}
