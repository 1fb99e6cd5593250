/*
 * Illegal-state error that carries a code and details besides its message. getMessage returns the
 * stored message field.
 */
package app.sentinel;

public final class VpnStateException extends IllegalStateException {
    public final String code;
    public final String message;

    public VpnStateException(String code, String message, String details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public final String details;
}
