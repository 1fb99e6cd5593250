// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl (unbound) under the renamed runtime.SuspendLambdaBase.
package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class SuspendLambdaBase extends FunctionReferenceImpl {
    public SuspendLambdaBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
