/*
 * Six entitlement states; PaymentOrder.isActive requires ACTIVE among them.
 */
package app.vpn2;

public enum EntitlementStatus {
    PENDING,
    PROVISIONING,
    ACTIVE,
    FAILED_RETRYABLE,
    MANUAL_REVIEW,
    EXPIRED
}
