/*
 * Five named states with no data attached, from QUEUED through CONFIRMED or FAILED.
 */
package app.sentinel;

public enum ClaimStatus {
    QUEUED,
    PROCESSING,
    RETRYING,
    CONFIRMED,
    FAILED
}
