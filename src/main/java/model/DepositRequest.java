/*
 * Immutable holder for the deposit form's three strings, set once in the constructor.
 */
package model;

/** The deposit form's content: its title, the address to send to and that address's network. */
public final class DepositRequest {
    public final String title;
    public final String address;
    public final String network;

    public DepositRequest(String title, String address, String network) {
        this.title = title;
        this.address = address;
        this.network = network;
    }
}
