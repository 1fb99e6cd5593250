/*
 * Records a subscription's id, plan id, price and two long timestamps, inactiveAt and startAt.
 * Equality covers all five fields.
 */
package app.sentinel;

public final /* data */ class SentinelSubscriptionRecord {

    public final long id;

    public final long planId;

    /**
     * Not null-checked, but hashCode calls price.hashCode() directly, so price must be non-null
     * before hashing.
     */
    public final Price price;

    public final long inactiveAt;

    public final long startAt;

    public SentinelSubscriptionRecord(long id, long planId, Price price, long inactiveAt, long startAt) {
        this.id = id;
        this.planId = planId;
        this.price = price;
        this.inactiveAt = inactiveAt;
        this.startAt = startAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentinelSubscriptionRecord)) {
            return false;
        }
        SentinelSubscriptionRecord other = (SentinelSubscriptionRecord) obj;
        // price goes through Intrinsics.areEqual, so two null prices still count as equal here.
        return this.id == other.id && this.planId == other.planId && kotlin.jvm.internal.Intrinsics.areEqual(this.price, other.price) && this.inactiveAt == other.inactiveAt && this.startAt == other.startAt;
    }

    @Override
    public final int hashCode() {
        // startAt is added last; the other fields are folded in declaration order.
        return Long.hashCode(this.startAt) + hashing.HashCombiner.combineLong((this.price.hashCode() + hashing.HashCombiner.combineLong(Long.hashCode(this.id) * 31, 31, this.planId)) * 31, 31, this.inactiveAt);
    }

    @Override
    public final String toString() {
        return "SentinelSubscriptionRecord(id=" + this.id + ", planId=" + this.planId + ", price=" + this.price + ", inactiveAt=" + this.inactiveAt + ", startAt=" + this.startAt + ")";
    }
}
