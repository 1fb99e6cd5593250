// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda as the files name it (R3.SuspendLambda, and
// the real name's import re-pointed here): a real ContinuationImpl and SuspendFunction whose create may
// be written as Kotlin's create(value, completion), as the R8-short i(completion, value), or as
// create(completion, value). It has no FunctionBase<Object>, so "extends SuspendLambda implements
// Function2" (a raw Function2) compiles.
package R3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Has no toString of its own, whereas kotlin-stdlib's SuspendLambda renders the lambda's signature
 * when it has no completion.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    /** create(value, completion) under its R8-short name, the completion first. */
    public Continuation i(Continuation completion, Object value) {
        return create(completion, value);
    }

    /** create(value, completion) with the completion first. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return i(completion, value);
    }
}
