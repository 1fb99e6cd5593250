/*
 * Lists six connection phases a connection can report, from idle to error.
 */
package app.vpn;

public enum ConnectionPhase {
    IDLE,
    VERIFYING,
    ACTIVATING,
    CONFIRMED,
    COOLDOWN,
    ERROR
}
