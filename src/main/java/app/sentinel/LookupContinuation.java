package app.sentinel;

import kotlin.coroutines.Continuation;

public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long savedLong;
    public Object result;
    public int label;

    public final ApiClient owner;

    public LookupContinuation(ApiClient client, Continuation completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so findSubscription reuses this continuation
        // rather than starting afresh.
        this.label |= -2147483648;
        return this.owner.findSubscription(null, 0L, this);
    }
}
