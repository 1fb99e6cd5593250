/*
 * Immutable holder for the traffic card's three values, set once in the constructor. detail is the
 * only member that can be null.
 */
package app.vpn.ui;

/**
 * The Home traffic card's values: bytes through the tunnel since it came up, the current bytes
 * per second, and a detail line (null when not connected).
 */
public final class ProfileUiState {
    public final long total;
    public final long current;
    public final String detail;

    public ProfileUiState(long total, long current, String detail) {
        this.total = total;
        this.current = current;
        this.detail = detail;
    }
}
