/*
 * Describes a plan with its provider, byte allowance, duration, a single price, the attached node
 * addresses, a private flag and a stored price string. Equality and hashing cover all eight
 * fields. equals and hashCode call methods on providerAddress, bytes, price and storedPriceMicro
 * directly, so those must be non-null as well as nodeAddresses.
 */
package app.sentinel;

import java.math.BigInteger;

public final /* data */ class SentinelPlanDetails {

    public final long id;

    public final String providerAddress;

    /**
     * BigInteger, so allowances beyond the range of a long still fit.
     */
    public final BigInteger bytes;

    public final long durationSeconds;

    public final SentinelPrice price;

    public final N3.h_2 nodeAddresses;

    public final boolean isPrivate;

    /**
     * Kept as text, just as it was given.
     */
    public final String storedPriceMicro;

    public SentinelPlanDetails(long id, String providerAddress, BigInteger bytes, long durationSeconds, SentinelPrice price, N3.h_2 nodeAddresses, boolean isPrivate, String storedPriceMicro) {
        // Throws at construction when nodeAddresses is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeAddresses, "nodeAddresses");
        this.id = id;
        this.providerAddress = providerAddress;
        this.bytes = bytes;
        this.durationSeconds = durationSeconds;
        this.price = price;
        this.nodeAddresses = nodeAddresses;
        this.isPrivate = isPrivate;
        this.storedPriceMicro = storedPriceMicro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SentinelPlanDetails)) {
                return false;
            }
            SentinelPlanDetails other = (SentinelPlanDetails) obj;
            // nodeAddresses goes through Intrinsics.areEqual, while the other reference fields
            // call equals directly on this side.
            return this.id == other.id && this.providerAddress.equals(other.providerAddress) && this.bytes.equals(other.bytes) && this.durationSeconds == other.durationSeconds && this.price.equals(other.price) && kotlin.jvm.internal.Intrinsics.areEqual(this.nodeAddresses, other.nodeAddresses) && this.isPrivate == other.isPrivate && this.storedPriceMicro.equals(other.storedPriceMicro);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in declaration order and adds storedPriceMicro last.
        return this.storedPriceMicro.hashCode() + hashing.HashCombiner.combineBoolean((this.nodeAddresses.hashCode() + ((this.price.hashCode() + hashing.HashCombiner.combineLong((this.bytes.hashCode() + outlines.HashCodes.combine(Long.hashCode(this.id) * 31, 31, this.providerAddress)) * 31, 31, this.durationSeconds)) * 31)) * 31, 31, this.isPrivate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SentinelPlanDetails(id=");
        sb.append(this.id);
        sb.append(", providerAddress=");
        sb.append(this.providerAddress);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", nodeAddresses=");
        sb.append(this.nodeAddresses);
        // The flag prints as private rather than isPrivate.
        sb.append(", private=");
        sb.append(this.isPrivate);
        sb.append(", storedPriceMicro=");
        return outlines.HashCodes.finish(sb, this.storedPriceMicro, ")");
    }
}
