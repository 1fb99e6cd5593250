/*
 * Holds the wallet card's opening flag and last error, both fixed at construction; a change needs
 * a new instance.
 */
package app.vpn;

/** The saved wallet card's state: whether the wallet is being opened, and the last error. */
public final class WalletUiState {
    public final boolean isOpening;
    public final String errorMessage;

    public WalletUiState(boolean isOpening, String errorMessage) {
        this.isOpening = isOpening;
        this.errorMessage = errorMessage;
    }
}
