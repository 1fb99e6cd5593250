/*
 * Outcome of a subscription transaction: its hash, an optional subscription id, and whether it was
 * confirmed, compared over all three fields.
 */
package app.sentinel;

import a4.Intrinsics;

public final class SubscriptionResult {
    public final boolean confirmed;
    public final String txHash;
    public final Long subscriptionId;

    public SubscriptionResult(String txHash, Long subscriptionId, boolean confirmed) {
        // Only txHash goes through the Intrinsics parameter check; subscriptionId may be null and
        // hashes as 0.
        Intrinsics.checkNotNullParameter(txHash, "txHash");
        this.txHash = txHash;
        this.subscriptionId = subscriptionId;
        this.confirmed = confirmed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionResult)) {
            return false;
        }
        SubscriptionResult sentinelSubscriptionResult = (SubscriptionResult) obj;
        return Intrinsics.areEqual(this.txHash, sentinelSubscriptionResult.txHash) && Intrinsics.areEqual(this.subscriptionId, sentinelSubscriptionResult.subscriptionId) && this.confirmed == sentinelSubscriptionResult.confirmed;
    }

    public int hashCode() {
        int hashCode = this.txHash.hashCode() * 31;
        Long l = this.subscriptionId;
        // The hash is (txHash times 31 plus id) times 31, plus the Boolean hash of confirmed, with
        // a null id counting as 0.
        return ((hashCode + (l == null ? 0 : l.hashCode())) * 31) + Boolean.hashCode(this.confirmed);
    }

    public String toString() {
        // The printed label is SentinelSubscriptionResult, not the class name, so searches in logs
        // must use that text.
        return "SentinelSubscriptionResult(txHash=" + this.txHash + ", subscriptionId=" + this.subscriptionId + ", confirmed=" + this.confirmed + ")";
    }
}
