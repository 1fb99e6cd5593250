// Stand-in: Mobile Wallet Adapter's TransactionParams (options of sign-and-send; none set here).
package app.fenbevik;

public final class SendOptions {
    public final String commitment;

    public SendOptions(String commitment) {
        this.commitment = commitment;
    }
}
