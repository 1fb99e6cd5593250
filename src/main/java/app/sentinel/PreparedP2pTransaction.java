/*
 * Pairs a transaction hash with the raw transaction encoded as base64.
 */
package app.sentinel;

public final /* data */ class PreparedP2pTransaction {

    public final String hash;

    public final String rawBase64;

    /**
     * Neither argument is checked here, yet hashCode calls hashCode on both, so both must be
     * non-null before hashing.
     */
    public PreparedP2pTransaction(String hash, String rawBase64) {
        this.hash = hash;
        this.rawBase64 = rawBase64;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both strings must match; two nulls in the same field count as equal.
            return (obj instanceof PreparedP2pTransaction) && kotlin.jvm.internal.Intrinsics.areEqual(this.hash, ((PreparedP2pTransaction) obj).hash) && kotlin.jvm.internal.Intrinsics.areEqual(this.rawBase64, ((PreparedP2pTransaction) obj).rawBase64);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash.hashCode() * 31 + rawBase64.hashCode().
        return this.rawBase64.hashCode() + (this.hash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreparedP2pTransaction(hash=");
        sb.append(this.hash);
        sb.append(", rawBase64=");
        return outlines.HashCodes.finish(sb, this.rawBase64, ")");
    }
}
