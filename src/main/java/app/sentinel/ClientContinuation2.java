package app.sentinel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps findLatestSession's locals and resume point while it is suspended.
 */
public final class ClientContinuation2 extends ContinuationImpl {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SentinelClient client;

    public ClientContinuation2(SentinelClient sentinelClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = sentinelClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so findLatestSession continues from the
        // saved label and does not start over.
        this.label |= Integer.MIN_VALUE;
        return this.client.findLatestSession(null, null, false, this);
    }
}
