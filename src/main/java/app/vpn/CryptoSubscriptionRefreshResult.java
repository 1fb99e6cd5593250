/*
 * Immutable result bundle from a subscription refresh: pairs of a SentinelSubscription with its
 * SentinelPlanDetails, sets of plan ids marked active and failed, a hasActiveFreeDvpn flag and an
 * optional freeDvpnExpiresAt. It holds no logic beyond value equality, hashing and a
 * field-by-field toString.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import app.sentinel.SentinelPlanDetails;
import app.sentinel.SentinelSubscription;
import java.util.HashSet;
import java.util.List;

public final class CryptoSubscriptionRefreshResult {
    /**
     * hashCode and equals call this set's own methods directly, so callers pass a non-null set.
     */
    public final HashSet<Long> activePlanIds;

    /**
     * Checked non-null by the constructor, and compared with the null-safe Intrinsics.areEqual in
     * equals.
     */
    public final HashSet<Long> failedPlanIds;

    /**
     * Nullable; hashCode counts null as 0.
     */
    public final Long freeDvpnExpiresAt;
    public final boolean hasActiveFreeDvpn;

    /**
     * Each entry pairs a subscription with the plan details resolved for it.
     */
    public final List<kotlin.Pair<SentinelSubscription, SentinelPlanDetails>> resolved;

    /**
     * Lists and sets are kept by reference, so later changes to them show in this result and in
     * its hashCode.
     */
    public CryptoSubscriptionRefreshResult(List resolved, HashSet activePlanIds, HashSet failedPlanIds, boolean hasActiveFreeDvpn, Long freeDvpnExpiresAt) {
        Intrinsics.checkNotNullParameter(resolved, "resolved");
        Intrinsics.checkNotNullParameter(failedPlanIds, "failedPlanIds");
        this.resolved = resolved;
        this.activePlanIds = activePlanIds;
        this.failedPlanIds = failedPlanIds;
        this.hasActiveFreeDvpn = hasActiveFreeDvpn;
        this.freeDvpnExpiresAt = freeDvpnExpiresAt;
    }

    @Override
    public final int hashCode() {
        return (((((((this.resolved.hashCode() * 31) + this.activePlanIds.hashCode()) * 31) + this.failedPlanIds.hashCode()) * 31) + Boolean.hashCode(this.hasActiveFreeDvpn)) * 31) + (this.freeDvpnExpiresAt == null ? 0 : this.freeDvpnExpiresAt.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CryptoSubscriptionRefreshResult)) {
            return false;
        }
        CryptoSubscriptionRefreshResult cryptoSubscriptionRefreshResult = (CryptoSubscriptionRefreshResult) other;
        return Intrinsics.areEqual(this.resolved, cryptoSubscriptionRefreshResult.resolved) && this.activePlanIds.equals(cryptoSubscriptionRefreshResult.activePlanIds) && Intrinsics.areEqual(this.failedPlanIds, cryptoSubscriptionRefreshResult.failedPlanIds) && this.hasActiveFreeDvpn == cryptoSubscriptionRefreshResult.hasActiveFreeDvpn && Intrinsics.areEqual(this.freeDvpnExpiresAt, cryptoSubscriptionRefreshResult.freeDvpnExpiresAt);
    }

    @Override
    public final String toString() {
        return "CryptoSubscriptionRefreshResult(resolved=" + this.resolved + ", activePlanIds=" + this.activePlanIds + ", failedPlanIds=" + this.failedPlanIds + ", hasActiveFreeDvpn=" + this.hasActiveFreeDvpn + ", freeDvpnExpiresAt=" + this.freeDvpnExpiresAt + ")";
    }
}
