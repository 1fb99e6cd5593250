/*
 * Names the two billing modes, CLASSIC and CRYPTO, used by the program.
 */
package app.vpn2;

public enum BillingMode {
    CLASSIC,
    CRYPTO
}
