// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its R8-short name; i(completion, value)
// = create (the completion a P3.d_2, or a plain Continuation as R3.SuspendLambda has it), l(result) =
// invokeSuspend. Kotlin's create hands a plain continuation and scope on as P3.d_2 and k4.x_2.
package R3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends SuspendLambda implements a_2 {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }

    @Override
    public P3.d_2 i(P3.d_2 completion, Object value) {
        return (P3.d_2) P3.d_2.wrap(i((Continuation) completion, value));
    }

    @Override
    public abstract Object l(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return i((P3.d_2) P3.d_2.wrap(completion), k4.x_2.wrap(value));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
