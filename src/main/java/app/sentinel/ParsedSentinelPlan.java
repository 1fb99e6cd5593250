/*
 * Holds a parsed plan: an id, a provider address, a byte allowance as a BigInteger, a duration, a
 * list of prices, and private and active flags. Equality compares all seven fields, and hashCode
 * combines them in the same order.
 */
package app.sentinel;

import java.math.BigInteger;
import java.util.ArrayList;

public final /* data */ class ParsedSentinelPlan {

    public final long id;

    public final String providerAddress;

    /**
     * BigInteger, so the allowance is not bound by the range of a long.
     */
    public final BigInteger bytes;

    public final long durationSeconds;

    /**
     * The list is stored as passed, so later changes made through the caller's reference show in
     * equals, hashCode and toString.
     */
    public final ArrayList prices;

    public final boolean isPrivate;

    public final boolean isActive;

    public ParsedSentinelPlan(long id, String providerAddress, BigInteger bytes, long durationSeconds, ArrayList prices, boolean isPrivate, boolean isActive) {
        this.id = id;
        this.providerAddress = providerAddress;
        this.bytes = bytes;
        this.durationSeconds = durationSeconds;
        this.prices = prices;
        this.isPrivate = isPrivate;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ParsedSentinelPlan)) {
                return false;
            }
            ParsedSentinelPlan other = (ParsedSentinelPlan) obj;
            // providerAddress, bytes and prices call equals directly, so they must be non-null on
            // this side; the list is compared element by element.
            return this.id == other.id && this.providerAddress.equals(other.providerAddress) && this.bytes.equals(other.bytes) && this.durationSeconds == other.durationSeconds && this.prices.equals(other.prices) && this.isPrivate == other.isPrivate && this.isActive == other.isActive;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // isActive is added last, after the other fields have been folded with factor 31.
        return Boolean.hashCode(this.isActive) + hashing.HashCombiner.combineBoolean((this.prices.hashCode() + hashing.HashCombiner.combineLong((this.bytes.hashCode() + outlines.HashCodes.combine(Long.hashCode(this.id) * 31, 31, this.providerAddress)) * 31, 31, this.durationSeconds)) * 31, 31, this.isPrivate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedSentinelPlan(id=");
        sb.append(this.id);
        sb.append(", providerAddress=");
        sb.append(this.providerAddress);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", prices=");
        sb.append(this.prices);
        // Labels the flags as private and active instead of using the field names.
        sb.append(", private=");
        sb.append(this.isPrivate);
        sb.append(", active=");
        sb.append(this.isActive);
        sb.append(")");
        return sb.toString();
    }
}
