/*
 * Carries one claim record: a required status plus optional identifiers, an eligibility time, a
 * message, a transaction hash and an error code. Only status is null-checked on construction.
 * Equality compares all nine fields, and hashCode folds them in declaration order with factor 31.
 */
package app.sentinel;

public final /* data */ class BackendClaim {

    public final String id;

    /**
     * Required; the constructor throws if it is null.
     */
    public final ClaimStatus status;

    public final String tokenId;

    public final Long planId;

    /**
     * Kept as the raw string it was given, not parsed into a time value.
     */
    public final String nextEligibleAt;

    public final String message;

    public final String txHash;

    public final Long subscriptionId;

    public final String errorCode;

    public BackendClaim(String id, ClaimStatus status, String tokenId, Long planId, String nextEligibleAt, String message, String txHash, Long subscriptionId, String errorCode) {
        // Fails fast, naming the parameter in the exception, so no claim can exist without a
        // status.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.status = status;
        this.tokenId = tokenId;
        this.planId = planId;
        this.nextEligibleAt = nextEligibleAt;
        this.message = message;
        this.txHash = txHash;
        this.subscriptionId = subscriptionId;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackendClaim)) {
            return false;
        }
        BackendClaim backendClaim = (BackendClaim) obj;
        // status is compared with ==, by reference. The other fields go through
        // Intrinsics.areEqual, which counts two nulls as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, backendClaim.id) && this.status == backendClaim.status && kotlin.jvm.internal.Intrinsics.areEqual(this.tokenId, backendClaim.tokenId) && kotlin.jvm.internal.Intrinsics.areEqual(this.planId, backendClaim.planId) && kotlin.jvm.internal.Intrinsics.areEqual(this.nextEligibleAt, backendClaim.nextEligibleAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, backendClaim.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.txHash, backendClaim.txHash) && kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptionId, backendClaim.subscriptionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.errorCode, backendClaim.errorCode);
    }

    /**
     * planId, txHash, subscriptionId and errorCode each add zero when null, so a missing value
     * still yields a defined hash.
     */
    @Override
    public final int hashCode() {
        int hash = outlines.HashCodes.combine((this.status.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.tokenId);
        Long planId = this.planId;
        int hash2 = outlines.HashCodes.combine(outlines.HashCodes.combine((hash + (planId == null ? 0 : planId.hashCode())) * 31, 31, this.nextEligibleAt), 31, this.message);
        String txHash = this.txHash;
        int hash3 = (hash2 + (txHash == null ? 0 : txHash.hashCode())) * 31;
        Long subscriptionId = this.subscriptionId;
        int hash4 = (hash3 + (subscriptionId == null ? 0 : subscriptionId.hashCode())) * 31;
        String errorCode = this.errorCode;
        return hash4 + (errorCode != null ? errorCode.hashCode() : 0);
    }

    /**
     * Prints every field with its name in declaration order; a null field appended through the
     * builder prints as the word null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendClaim(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", tokenId=");
        sb.append(this.tokenId);
        sb.append(", planId=");
        sb.append(this.planId);
        sb.append(", nextEligibleAt=");
        sb.append(this.nextEligibleAt);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", txHash=");
        sb.append(this.txHash);
        sb.append(", subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", errorCode=");
        return outlines.HashCodes.finish(sb, this.errorCode, ")");
    }
}
