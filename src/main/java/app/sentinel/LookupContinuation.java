package app.sentinel;

import kotlin.coroutines.Continuation;

public final class LookupContinuation extends Continuation {
    public long savedLong;
    public Object result;
    public int label;

    public final ApiClient owner;

    public LookupContinuation(ApiClient client, Continuation completion) {
        this.owner = client;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so findLatestByHeight reuses this continuation
        // rather than starting afresh.
        this.label |= -2147483648;
        return this.owner.findLatestByHeight(null, 0L, this);
    }
}
