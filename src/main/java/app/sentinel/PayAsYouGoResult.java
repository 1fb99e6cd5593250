/*
 * Pairs a required transaction hash with a session that may be null, and always presents itself as
 * confirmed.
 */
package app.sentinel;

public final /* data */ class PayAsYouGoResult {

    public final String txHash;

    public final ActiveSentinelSession session;

    public PayAsYouGoResult(String txHash, ActiveSentinelSession session) {
        // txHash is required; session is not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(txHash, "txHash");
        this.txHash = txHash;
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PayAsYouGoResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.txHash, ((PayAsYouGoResult) obj).txHash) && kotlin.jvm.internal.Intrinsics.areEqual(this.session, ((PayAsYouGoResult) obj).session);
    }

    @Override
    public final int hashCode() {
        // Adds the hash of a constant true (1231) as a fixed confirmed term, so this term is the
        // same for every instance.
        return Boolean.hashCode(true) + (((this.session == null ? 0 : this.session.hashCode()) + (this.txHash.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints confirmed=true every time, because no field holds that state.
        return "PayAsYouGoResult(txHash=" + this.txHash + ", session=" + this.session + ", confirmed=true)";
    }
}
