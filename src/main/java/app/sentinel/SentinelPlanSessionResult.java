/*
 * Pairs a required transaction hash with an optional session id and a confirmed flag. Here
 * confirmation is a real field and can be false, unlike the fixed value in PayAsYouGoResult.
 */
package app.sentinel;

public final /* data */ class SentinelPlanSessionResult {

    public final String txHash;

    /**
     * May be null; hashCode counts null as zero.
     */
    public final Long sessionId;

    public final boolean confirmed;

    public SentinelPlanSessionResult(String txHash, Long sessionId, boolean confirmed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(txHash, "txHash");
        this.txHash = txHash;
        this.sessionId = sessionId;
        this.confirmed = confirmed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All three values must match; two null session ids count as equal.
            return (obj instanceof SentinelPlanSessionResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.txHash, ((SentinelPlanSessionResult) obj).txHash) && kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, ((SentinelPlanSessionResult) obj).sessionId) && this.confirmed == ((SentinelPlanSessionResult) obj).confirmed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.txHash.hashCode() * 31;
        Long sessionId = this.sessionId;
        // Example: with txHash hash h, a null sessionId and confirmed false, the result is (h * 31
        // + 0) * 31 + 1237.
        return Boolean.hashCode(this.confirmed) + ((hash + (sessionId == null ? 0 : sessionId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SentinelPlanSessionResult(txHash=" + this.txHash + ", sessionId=" + this.sessionId + ", confirmed=" + this.confirmed + ")";
    }
}
