// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under the renamed coroutines.ContinuationFrame.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
