/*
 * Lists the order states, from DRAFT through payment and provisioning to outcomes.
 */
package app.vpn2;

public enum OrderStatus {
    DRAFT,
    QUOTED,
    AWAITING_PAYMENT,
    PAYMENT_SEEN,
    CONFIRMING,
    PAID,
    PROVISIONING,
    ACTIVE,
    EXPIRED,
    UNDERPAID,
    OVERPAID,
    FAILED,
    CANCELLED,
    MANUAL_REVIEW
}
