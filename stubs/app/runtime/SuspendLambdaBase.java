// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl (bound) under the renamed app.runtime.SuspendLambdaBase,
// with a4.g_2's argument order.
package app.runtime;

public abstract class SuspendLambdaBase extends a4.g_2 {
    public SuspendLambdaBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
