// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its R8-short name; l = invokeSuspend,
// m = the intercepted continuation as R8 exposed it.
package R3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements a_2 {
    /**
     * This class never sets m, and the inherited intercepted() caches its continuation separately
     * from m.
     */
    public P3.d_2 m;

    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, P3.i_2.real(context));
    }

    @Override
    public P3.d_2 i(P3.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
