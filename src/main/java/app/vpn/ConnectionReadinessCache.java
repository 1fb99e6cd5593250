/*
 * Records one wallet address with the times its sessions, subscriptions and Sentinel balance were
 * last verified, where 0 means not yet verified. withWalletAddress resets all three times whenever
 * the address changes, so a verification can never carry over to another wallet, while
 * copy$default updates times and always keeps the address. hasFreshBalance and
 * hasFreshSubscriptions answer true only for the same address, a positive time and an age below
 * 60000 in the units of the now passed in.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionReadinessCache {
    public final String walletAddress;
    public final long sessionsVerifiedAt;
    public final long subscriptionsVerifiedAt;
    public final long sentinelBalanceVerifiedAt;

    /**
     * Mask bit 2 keeps sessionsVerifiedAt, 4 keeps subscriptionsVerifiedAt and 8 keeps
     * sentinelBalanceVerifiedAt; no bit covers the address, which is always copied. Example: mask
     * 6 with a new sentinelBalanceVerifiedAt changes only the balance time.
     */
    public static ConnectionReadinessCache copy$default(ConnectionReadinessCache connectionReadinessCache, long sessionsVerifiedAt, long subscriptionsVerifiedAt, long sentinelBalanceVerifiedAt, int mask) {
        long newSessionsVerifiedAt;
        long newSubscriptionsVerifiedAt;
        long newSentinelBalanceVerifiedAt;
        if ((mask & 2) != 0) {
            newSessionsVerifiedAt = connectionReadinessCache.sessionsVerifiedAt;
        } else {
            newSessionsVerifiedAt = sessionsVerifiedAt;
        }
        if ((mask & 4) != 0) {
            newSubscriptionsVerifiedAt = connectionReadinessCache.subscriptionsVerifiedAt;
        } else {
            newSubscriptionsVerifiedAt = subscriptionsVerifiedAt;
        }
        if ((mask & 8) != 0) {
            newSentinelBalanceVerifiedAt = connectionReadinessCache.sentinelBalanceVerifiedAt;
        } else {
            newSentinelBalanceVerifiedAt = sentinelBalanceVerifiedAt;
        }
        return new ConnectionReadinessCache(connectionReadinessCache.walletAddress, newSessionsVerifiedAt, newSubscriptionsVerifiedAt, newSentinelBalanceVerifiedAt);
    }

    public ConnectionReadinessCache(String walletAddress, long sessionsVerifiedAt, long subscriptionsVerifiedAt, long sentinelBalanceVerifiedAt) {
        this.walletAddress = walletAddress;
        this.sessionsVerifiedAt = sessionsVerifiedAt;
        this.subscriptionsVerifiedAt = subscriptionsVerifiedAt;
        this.sentinelBalanceVerifiedAt = sentinelBalanceVerifiedAt;
    }

    @Override
    public final int hashCode() {
        return ((((((this.walletAddress == null ? 0 : this.walletAddress.hashCode()) * 31) + Long.hashCode(this.sessionsVerifiedAt)) * 31) + Long.hashCode(this.subscriptionsVerifiedAt)) * 31) + Long.hashCode(this.sentinelBalanceVerifiedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionReadinessCache)) {
            return false;
        }
        ConnectionReadinessCache connectionReadinessCache = (ConnectionReadinessCache) other;
        return Intrinsics.areEqual(this.walletAddress, connectionReadinessCache.walletAddress) && this.sessionsVerifiedAt == connectionReadinessCache.sessionsVerifiedAt && this.subscriptionsVerifiedAt == connectionReadinessCache.subscriptionsVerifiedAt && this.sentinelBalanceVerifiedAt == connectionReadinessCache.sentinelBalanceVerifiedAt;
    }

    @Override
    public final String toString() {
        return "ConnectionReadinessCache(walletAddress=" + this.walletAddress + ", sessionsVerifiedAt=" + this.sessionsVerifiedAt + ", subscriptionsVerifiedAt=" + this.subscriptionsVerifiedAt + ", sentinelBalanceVerifiedAt=" + this.sentinelBalanceVerifiedAt + ")";
    }

    public final ConnectionReadinessCache withWalletAddress(String walletAddress) {
        // An equal address, compared null-safely, returns this unchanged; otherwise mask 14 leaves
        // bit 1 clear, so the new address is kept and all three times start at 0.
        return Intrinsics.areEqual(this.walletAddress, walletAddress) ? this : new ConnectionReadinessCache(walletAddress, 14);
    }

    /**
     * Only bit 1 of mask is read: when set the address becomes null; all three times always start
     * at 0.
     */
    public ConnectionReadinessCache(String walletAddress, int mask) {
        this((mask & 1) != 0 ? null : walletAddress, 0L, 0L, 0L);
    }

    /** True while this wallet's Sentinel balance was verified within the last minute. */
    public final boolean hasFreshBalance(String walletAddress, long now) {
        // Example: verified at 40000 with now 95000 gives age 55000, which is fresh; at now 100000
        // the age is exactly 60000 and the check fails. A zero time never counts, whatever now is.
        return Intrinsics.areEqual(this.walletAddress, walletAddress) && this.sentinelBalanceVerifiedAt > 0L && now - this.sentinelBalanceVerifiedAt < 60000L;
    }

    /** True while this wallet's subscriptions were verified within the last minute. */
    public final boolean hasFreshSubscriptions(String walletAddress, long now) {
        return Intrinsics.areEqual(this.walletAddress, walletAddress) && this.subscriptionsVerifiedAt > 0L && now - this.subscriptionsVerifiedAt < 60000L;
    }
}
