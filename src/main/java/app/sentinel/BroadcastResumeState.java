/*
 * Holds the state of a suspended PlanUtils.retryOnNetworkError call, and its fields keep that
 * call's values across the suspension. When a result arrives, invokeSuspend stores it in result,
 * sets the sign bit of label and re-enters retryOnNetworkError with zero and null arguments and
 * this object as the continuation.
 */
package app.sentinel;

import kotlin.coroutines.Continuation;
import app.subscription.PlanUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BroadcastResumeState extends ContinuationImpl {

    public long[] indices;
    public Function0 owner;

    public Function2 scope;
    public Function1 sink;
    public long timestamp;

    public int index;
    public Object result;
    public int label;

    public BroadcastResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return PlanUtils.retryOnNetworkError(0L, null, null, null, this);
    }
}
