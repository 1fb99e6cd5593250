/*
 * Immutable snapshot of a payment order. It holds the plan, asset, price string, an OrderStatus,
 * optional PaymentInstructions, an optional EntitlementStatus, an expiry, an error code and a
 * transaction hash. Three predicates classify the order from status and entitlementStatus alone,
 * and equals and hashCode cover all ten fields.
 */
package app.vpn2;

import D2.a_2;
import a4.i_2;

public final class PaymentOrder {
    public final String id;
    public final String planId;
    public final String asset;
    public final String priceUsdMinor;
    public final OrderStatus status;
    public final PaymentInstructions payment;
    public final EntitlementStatus entitlementStatus;
    public final long expiresAt;
    public final String errorCode;
    public final String transactionHash;

    /**
     * Only status goes through i_2.e. payment, entitlementStatus, errorCode and transactionHash
     * may be null because hashCode guards them, while id, planId, asset and priceUsdMinor are
     * hashed directly.
     */
    public PaymentOrder(String id, String planId, String asset, String priceUsdMinor, OrderStatus status, PaymentInstructions paymentInstructions, EntitlementStatus entitlementStatus, long expiresAt, String errorCode, String transactionHash) {
        i_2.e(status, "status");
        this.id = id;
        this.planId = planId;
        this.asset = asset;
        this.priceUsdMinor = priceUsdMinor;
        this.status = status;
        this.payment = paymentInstructions;
        this.entitlementStatus = entitlementStatus;
        this.expiresAt = expiresAt;
        this.errorCode = errorCode;
        this.transactionHash = transactionHash;
    }

    /**
     * Both statuses must be ACTIVE. Status ACTIVE with entitlementStatus PROVISIONING gives false,
     * and a null entitlementStatus also gives false because the comparison is by reference.
     */
    public final boolean isActive() {
        return this.status == OrderStatus.ACTIVE && this.entitlementStatus == EntitlementStatus.ACTIVE;
    }

    /**
     * True only for FAILED and EXPIRED. CANCELLED, MANUAL_REVIEW and OVERPAID give false here.
     */
    public final boolean isFailedOrExpired() {
        return a_2.Q(new OrderStatus[]{OrderStatus.FAILED, OrderStatus.EXPIRED}).contains(this.status);
    }

    /**
     * True for the six listed statuses, which include FAILED and EXPIRED. Any order for which
     * isFailedOrExpired is true therefore also counts as processed. entitlementStatus plays no
     * part.
     */
    public final boolean hasBeenProcessed() {
        return a_2.Q(new OrderStatus[]{OrderStatus.ACTIVE, OrderStatus.EXPIRED, OrderStatus.CANCELLED, OrderStatus.FAILED, OrderStatus.MANUAL_REVIEW, OrderStatus.OVERPAID}).contains(this.status);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentOrder)) {
            return false;
        }
        PaymentOrder paymentOrder = (PaymentOrder) obj;
        if (!i_2.a(this.id, paymentOrder.id)) {
            return false;
        }
        if (!i_2.a(this.planId, paymentOrder.planId)) {
            return false;
        }
        if (!i_2.a(this.asset, paymentOrder.asset)) {
            return false;
        }
        if (!i_2.a(this.priceUsdMinor, paymentOrder.priceUsdMinor)) {
            return false;
        }
        if (this.status != paymentOrder.status) {
            return false;
        }
        if (!i_2.a(this.payment, paymentOrder.payment)) {
            return false;
        }
        if (this.entitlementStatus != paymentOrder.entitlementStatus) {
            return false;
        }
        if (this.expiresAt != paymentOrder.expiresAt) {
            return false;
        }
        if (!i_2.a(this.errorCode, paymentOrder.errorCode)) {
            return false;
        }
        return i_2.a(this.transactionHash, paymentOrder.transactionHash);
    }

    public int hashCode() {
        int result = ((((((this.id.hashCode() * 31) + this.planId.hashCode()) * 31) + this.asset.hashCode()) * 31) + this.priceUsdMinor.hashCode()) * 31;
        result = (this.status.hashCode() + result) * 31;
        PaymentInstructions paymentInstructions = this.payment;
        result = (result + (paymentInstructions == null ? 0 : paymentInstructions.hashCode())) * 31;
        EntitlementStatus entitlementStatus = this.entitlementStatus;
        // entitlementStatus adds 0 when null. The expiry is then folded in with Long.hashCode
        // before the last two optional strings.
        result = (((result + (entitlementStatus == null ? 0 : entitlementStatus.hashCode())) * 31) + Long.hashCode(this.expiresAt)) * 31;
        String errorCode = this.errorCode;
        result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String transactionHash = this.transactionHash;
        return result + (transactionHash != null ? transactionHash.hashCode() : 0);
    }

    public String toString() {
        // The nested PaymentInstructions prints through its own toString, so the order text
        // includes every payment field.
        return "PaymentOrder(id=" + this.id + ", planId=" + this.planId + ", asset=" + this.asset + ", priceUsdMinor=" + this.priceUsdMinor + ", status=" + this.status + ", payment=" + this.payment + ", entitlementStatus=" + this.entitlementStatus + ", expiresAt=" + this.expiresAt + ", errorCode=" + this.errorCode + ", transactionHash=" + this.transactionHash + ")";
    }
}
