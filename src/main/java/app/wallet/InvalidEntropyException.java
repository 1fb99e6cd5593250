/*
 * Extends IllegalArgumentException, so callers catching that type also catch this one. The message
 * passes through unchanged.
 */
package app.wallet;

/** The entropy handed to the recovery-phrase encoder has a length the encoding cannot take. */
public final class InvalidEntropyException extends IllegalArgumentException {
    public InvalidEntropyException(String message) {
        super(message);
    }
}
