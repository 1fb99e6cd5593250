/*
 * Two payment methods, CARD or CRYPTO, recorded on ActiveSubscription.
 */
package app.vpn2;

public enum PaymentMethod {
    CARD,
    CRYPTO
}
