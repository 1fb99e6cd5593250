// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the renamed continuation.ContinuationImpl
// (its subclasses pass an arity and write create(completion, value)).
package continuation;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends R3.SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
