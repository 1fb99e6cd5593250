/*
 * Keeps resume state for CheckoutClient.submitSolanaTransaction; l stores the incoming value, sets
 * the sign bit of label and calls that method again with three nulls and itself.
 */
package app.sentinel;

public final class ClientContinuation extends R3.c_2 {

    public Object result;
    public int label;
    public final CheckoutClient this$0;

    public ClientContinuation(CheckoutClient client, R3.c_2 continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((CheckoutClient) this.this$0).submitSolanaTransaction(null, null, null, this);
    }
}
