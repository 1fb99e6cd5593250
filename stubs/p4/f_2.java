// Stand-in: kotlinx.coroutines.internal.DispatchedContinuation under its R8-short name: resumes its
// continuation on the dispatcher when the dispatcher asks for it.
package p4;

import kotlin.coroutines.CoroutineContext;

public final class f_2 implements P3.d_2 {
    public final k4.t_2 dispatcher;
    public final P3.d_2 continuation;

    public f_2(k4.t_2 dispatcher, P3.d_2 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> continuation.resumeWith(result));
        } else {
            // Undispatched resumes run inline here, while kotlinx runs them through its unconfined
            // event loop.
            continuation.resumeWith(result);
        }
    }
}
