// Stand-in: kotlin.coroutines.Continuation under the renamed app.plans.Completion, as coroutines.SuspendBlock
// takes and makes it; a plain Kotlin continuation is seen through an Adapter.
package app.plans;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Completion<T> extends Continuation<T> {
    static Completion of(Continuation continuation) {
        return continuation == null || continuation instanceof Completion ? (Completion) continuation : new Adapter(continuation);
    }

    final class Adapter<T> implements Completion<T> {
        public final Continuation<T> delegate;

        public Adapter(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
