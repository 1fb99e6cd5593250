// Stand-in: Mobile Wallet Adapter's SignMessagesResult (each message with its signature).
package B3;

public final class r_2 {
    public final byte[][] messages;
    public final byte[][] signatures;

    public r_2(byte[][] messages, byte[][] signatures) {
        this.messages = messages;
        this.signatures = signatures;
    }
}
