// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its R8-short name; i(completion, value)
// = create, l(result) = invokeSuspend. Kotlin's create hands a plain continuation and scope on as
// P3.d_2 and k4.x_2. Like R3.SuspendLambda it is a real ContinuationImpl and SuspendFunction but no
// FunctionBase<Object>, so that the files' "extends R3.i_2 implements Z3.e_2" (a raw Function2) compiles.
package R3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class i_2 extends ContinuationImpl implements a_2, SuspendFunction {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public i_2(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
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
        return i((P3.d_2) P3.d_2.wrap(completion), k4.x_2.wrap(value));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
