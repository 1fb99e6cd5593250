/*
 * Resumes a suspended fetchAccount call on an ApiClient: it stores the delivered result and
 * re-enters fetchAccount with itself as the continuation.
 */
package app.sentinel;

public final class ClientCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ClientCallContinuation(ApiClient client, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Setting the sign bit of label marks this continuation as resuming rather than newly
        // passed in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAccount(null, (String) null, this);
    }
}
