// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the renamed coroutines.SuspendBlock, whose
// create is create(app.plans.Completion, value); its receiver is a concurrency.TaskScope.
package coroutines;

import app.plans.Completion;
import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends R3.SuspendLambda implements Completion<Object> {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Completion create(Completion completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation i(Continuation completion, Object value) {
        return create(Completion.of(completion), concurrency.TaskScope.wrap(value));
    }
}
