// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed continuation.StateContinuation.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class StateContinuation extends ContinuationImpl {
    public StateContinuation(Continuation completion) {
        super(completion);
    }
}
