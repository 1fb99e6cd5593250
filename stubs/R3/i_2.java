// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its R8-short name; i(completion, value)
// = create, l(result) = invokeSuspend. Kotlin's create hands its plain continuation on wrapped as a P3.d_2.
package R3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements a_2 {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }

    @Override
    public P3.d_2 i(P3.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public abstract Object l(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return i((P3.d_2) P3.d_2.wrap(completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
