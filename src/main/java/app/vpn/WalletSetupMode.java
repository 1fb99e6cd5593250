/*
 * Three constants, CHOOSE, CREATE and IMPORT, with no fields or behavior.
 */
package app.vpn;

public enum WalletSetupMode {
    CHOOSE,
    CREATE,
    IMPORT;
    WalletSetupMode() {
    }
}
