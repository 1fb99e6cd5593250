/*
 * A null-tolerant helper, so callers resolve an optional input without checking it for null
 * themselves.
 */
package app.transfer;

public final class TokenInputs {
    private TokenInputs() {
    }

    /** The input's value on the network, or null for no input or one that does not resolve. */
    public static Object resolve(TokenInput input, int network) {
        return input == null ? null : input.resolve(network);
    }
}
