/*
 * Immutable record of a plan: its id, name, provider address, duration in seconds, byte allowance
 * and p2pPriceMicro as strings, a purchasable flag and a purpose. equals, hashCode and toString
 * are all value-based over the same eight fields, so two plans with identical field values act as
 * the same key in sets and maps.
 */
package app.sentinel;

import hashing.HashCombiner;
import helpers.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class SentinelPlan {
    public final long sentinelPlanId;
    public final String name;
    public final String providerAddress;
    public final long durationSeconds;
    public final String bytes;
    public final String p2pPriceMicro;
    public final boolean purchasable;
    public final String purpose;

    public SentinelPlan(long sentinelPlanId, String name, String providerAddress, long durationSeconds, String bytes, String p2pPriceMicro, boolean purchasable, String purpose) {
        // Only name is null-checked; providerAddress, bytes, p2pPriceMicro and purpose are stored
        // as given, and equals compares them with the null-aware areEqual.
        Intrinsics.checkNotNullParameter(name, "name");
        this.sentinelPlanId = sentinelPlanId;
        this.name = name;
        this.providerAddress = providerAddress;
        this.durationSeconds = durationSeconds;
        this.bytes = bytes;
        this.p2pPriceMicro = p2pPriceMicro;
        this.purchasable = purchasable;
        this.purpose = purpose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentinelPlan)) {
            return false;
        }
        SentinelPlan entity = (SentinelPlan) obj;
        // Fields are compared in declaration order, primitives by value and references by
        // areEqual; the first mismatch returns false.
        if (this.sentinelPlanId != entity.sentinelPlanId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerAddress, entity.providerAddress)) {
            return false;
        }
        if (this.durationSeconds != entity.durationSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bytes, entity.bytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.p2pPriceMicro, entity.p2pPriceMicro)) {
            return false;
        }
        if (this.purchasable != entity.purchasable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, entity.purpose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the plan id hash times 31, then folds in each remaining field in declaration
        // order through the mixing helpers with multiplier 31; for id 5 the seed is 5 * 31 = 155.
        int result = Long.hashCode(this.sentinelPlanId) * 31;
        result = HashCodes.mixString(result, 31, this.name);
        result = HashCodes.mixString(result, 31, this.providerAddress);
        result = HashCombiner.mixLong(result, 31, this.durationSeconds);
        result = HashCodes.mixString(result, 31, this.bytes);
        result = HashCodes.mixString(result, 31, this.p2pPriceMicro);
        result = HashCombiner.mixBoolean(result, 31, this.purchasable);
        // purpose is added last without a further multiply and contributes 0 when null.
        result = result + (this.purpose == null ? 0 : this.purpose.hashCode());
        return result;
    }

    public final String toString() {
        long planId = this.sentinelPlanId;
        String planName = this.name;
        String provider = this.providerAddress;
        long duration = this.durationSeconds;
        String planBytes = this.bytes;
        String price = this.p2pPriceMicro;
        boolean canPurchase = this.purchasable;
        String planPurpose = this.purpose;
        // Output starts with "BackendCryptoPlan(" followed by name=value pairs in field order.
        StringBuilder sb = new StringBuilder("BackendCryptoPlan(sentinelPlanId=");
        sb.append(planId);
        sb.append(", name=");
        sb.append(planName);
        sb.append(", providerAddress=");
        sb.append(provider);
        sb.append(", durationSeconds=");
        sb.append(duration);
        sb.append(", bytes=");
        sb.append(planBytes);
        sb.append(", p2pPriceMicro=");
        sb.append(price);
        sb.append(", purchasable=");
        sb.append(canPurchase);
        sb.append(", purpose=");
        sb.append(planPurpose);
        sb.append(")");
        return sb.toString();
    }
}
