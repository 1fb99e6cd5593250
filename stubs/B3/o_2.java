// Stand-in: Mobile Wallet Adapter's SignAndSendTransactionsResult (a = the transaction signatures).
package B3;

public final class o_2 {
    public final byte[][] a;

    public o_2(byte[][] signatures) {
        this.a = signatures;
    }
}
