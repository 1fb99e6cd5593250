/*
 * Keeps resume state for CheckoutClient.prepareSolanaPayment, including an id string; l stores the
 * incoming value, sets the sign bit of label and calls that method again with two nulls and
 * itself.
 */
package app.sentinel;

public final class PaymentOrderContinuation extends R3.c_2 {

    public String id;
    public Object result;
    public int label;
    public final CheckoutClient this$0;

    public PaymentOrderContinuation(CheckoutClient client, R3.c_2 continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((CheckoutClient) this.this$0).prepareSolanaPayment(null, null, this);
    }
}
