/*
 * Pairs a required transaction hash with an optional event id and a confirmed flag, and compares
 * and hashes all three.
 */
package app.sentinel;

public final /* data */ class TransactionResult {

    public final String txHash;

    /**
     * May be null; equals counts two nulls as equal and hashCode counts null as zero.
     */
    public final Long eventId;

    public final boolean confirmed;

    public TransactionResult(String txHash, Long eventId, boolean confirmed) {
        // Throws at construction if txHash is null, so hashCode can call txHash.hashCode()
        // directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(txHash, "txHash");
        this.txHash = txHash;
        this.eventId = eventId;
        this.confirmed = confirmed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TransactionResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.txHash, ((TransactionResult) obj).txHash) && kotlin.jvm.internal.Intrinsics.areEqual(this.eventId, ((TransactionResult) obj).eventId) && this.confirmed == ((TransactionResult) obj).confirmed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.txHash.hashCode() * 31;
        Long eventId = this.eventId;
        // Example: confirmed true with a null eventId gives (txHash.hashCode() * 31 + 0) * 31 +
        // 1231.
        return Boolean.hashCode(this.confirmed) + ((hash + (eventId == null ? 0 : eventId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "TransactionResult(txHash=" + this.txHash + ", eventId=" + this.eventId + ", confirmed=" + this.confirmed + ")";
    }
}
