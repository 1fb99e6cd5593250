/*
 * Lists which sensitive action awaits authentication, with NONE for no action.
 */
package app.vpn;

public enum PendingAuthAction {
    NONE,
    COMMERCIAL_PAYMENT,
    REVEAL_MNEMONIC,
    REMOVE_WALLET,
    RESET_APP
}
