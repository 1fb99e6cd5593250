/*
 * Immutable value for one subscription. It holds a plan id and title, an expiry stored as a long,
 * the PaymentMethod, a sentinel plan id and an optional sentinel subscription id. equals, hashCode
 * and toString all cover the same six fields in the same order, so two instances built from
 * identical arguments are equal and hash alike.
 */
package app.vpn2;

import a4.i_2;

public final class ActiveSubscription {
    public final String planId;
    public final String title;
    public final long expiresAt;
    public final PaymentMethod paymentMethod;
    public final String sentinelPlanId;
    public final Long sentinelSubscriptionId;

    /**
     * planId, title and sentinelPlanId each go through i_2.e before any field is set, while
     * paymentMethod and sentinelSubscriptionId are stored without that step.
     */
    public ActiveSubscription(String planId, String title, long expiresAt, PaymentMethod paymentMethod, String sentinelPlanId, Long sentinelSubscriptionId) {
        i_2.e(planId, "planId");
        i_2.e(title, "title");
        i_2.e(sentinelPlanId, "sentinelPlanId");
        this.planId = planId;
        this.title = title;
        this.expiresAt = expiresAt;
        this.paymentMethod = paymentMethod;
        this.sentinelPlanId = sentinelPlanId;
        this.sentinelSubscriptionId = sentinelSubscriptionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveSubscription)) {
            return false;
        }
        ActiveSubscription activeSubscription = (ActiveSubscription) obj;
        if (!i_2.a(this.planId, activeSubscription.planId)) {
            return false;
        }
        if (!i_2.a(this.title, activeSubscription.title)) {
            return false;
        }
        if (this.expiresAt != activeSubscription.expiresAt) {
            return false;
        }
        // PaymentMethod is an enum, so its constants are singletons and reference comparison is
        // enough here.
        if (this.paymentMethod != activeSubscription.paymentMethod) {
            return false;
        }
        if (!i_2.a(this.sentinelPlanId, activeSubscription.sentinelPlanId)) {
            return false;
        }
        return i_2.a(this.sentinelSubscriptionId, activeSubscription.sentinelSubscriptionId);
    }

    public int hashCode() {
        // This is the usual 31-multiplier chain over the fields in equals order. Long.hashCode
        // folds the 64-bit expiry into 32 bits by XORing its high and low halves, so an expiry of
        // 1 contributes 1.
        int combine = ((((this.planId.hashCode() * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.expiresAt)) * 31;
        int combine2 = (((this.paymentMethod.hashCode() + combine) * 31) + this.sentinelPlanId.hashCode()) * 31;
        Long sentinelSubscriptionId = this.sentinelSubscriptionId;
        // A null sentinelSubscriptionId contributes 0 instead of being dereferenced.
        return combine2 + (sentinelSubscriptionId == null ? 0 : sentinelSubscriptionId.hashCode());
    }

    public String toString() {
        return "ActiveSubscription(planId=" + this.planId + ", title=" + this.title + ", expiresAt=" + this.expiresAt + ", paymentMethod=" + this.paymentMethod + ", sentinelPlanId=" + this.sentinelPlanId + ", sentinelSubscriptionId=" + this.sentinelSubscriptionId + ")";
    }
}
