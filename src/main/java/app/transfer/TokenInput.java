/*
 * Lets each confirm-form input resolve its value per network id.
 */
package app.transfer;

/** One input of a two-part confirm form (ConfirmContentHost): what it names on the chosen network, or null while it names nothing. */
public interface TokenInput {
    Object resolve(int network);
}
