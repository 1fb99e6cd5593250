/*
 * Wraps a single required transaction hash and presents it as confirmed.
 */
package app.sentinel;

public final /* data */ class PayAsYouGoServiceFeeResult {

    public final String txHash;

    public PayAsYouGoServiceFeeResult(String txHash) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(txHash, "txHash");
        this.txHash = txHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PayAsYouGoServiceFeeResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.txHash, ((PayAsYouGoServiceFeeResult) obj).txHash);
    }

    @Override
    public final int hashCode() {
        // The constant 1231 from Boolean.hashCode(true) stands for the confirmed flag; only txHash
        // varies.
        return Boolean.hashCode(true) + (this.txHash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The confirmed=true suffix is fixed text.
        return outlines.HashCodes.finish(new StringBuilder("PayAsYouGoServiceFeeResult(txHash="), this.txHash, ", confirmed=true)");
    }
}
