/*
 * Value pair of a transaction hash and an optional event id, compared on both fields. A null
 * eventId adds 0 to the hash, so equal objects hash equally.
 */
package app.sentinel;

import a4.Intrinsics;

public final class SubmittedTransaction {
    public final String txHash;
    public final Long eventId;

    /**
     * txHash is checked for null at construction, while eventId may be null.
     */
    public SubmittedTransaction(String txHash, Long eventId) {
        Intrinsics.checkNotNullParameter(txHash, "txHash");
        this.txHash = txHash;
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmittedTransaction)) {
            return false;
        }
        SubmittedTransaction that = (SubmittedTransaction) other;
        return Intrinsics.areEqual(this.txHash, that.txHash) && Intrinsics.areEqual(this.eventId, that.eventId);
    }

    @Override
    public final int hashCode() {
        int h = this.txHash.hashCode() * 31;
        Long l = this.eventId;
        return h + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "SubmittedTransaction(txHash=" + this.txHash + ", eventId=" + this.eventId + ")";
    }
}
