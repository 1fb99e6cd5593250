/*
 * Saved state for a suspended WalletUtils.runRetryLoop call, holding the loop's steps, delay,
 * retry count and status across suspensions. Resuming stores the value in lastValue, sets the top
 * bit of i and calls runRetryLoop again with null arguments and this object.
 */
package app.sentinel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import Z3.Function1;
import Z3.Function2;
import app.wallet.support.WalletUtils;

public final class SuspendCallState extends ContinuationImpl {
    public Object lastValue;
    public int mutex;
    public SentinelSigningAccount holder;
    public Function1 firstStep;
    public Function2 secondStep;
    public Function2 thirdStep;
    public a4.t_2 index;
    public int delayMs;
    public int retryCount;
    public int status;
    public int i;

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        lastValue = value;
        i |= Integer.MIN_VALUE;
        return WalletUtils.runRetryLoop(null, null, null, this);
    }
}
