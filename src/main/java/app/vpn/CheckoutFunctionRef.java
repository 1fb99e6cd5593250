/*
 * Adapts a three-argument function call to SessionConnector.connect: the bound receiver is cast to
 * SessionConnector, the first two arguments to String and the third to a coroutine Continuation,
 * and connect's return value is passed back unchanged.
 */
package app.vpn;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import app.runtime.SuspendLambdaBase;
import app.sentinel.SessionConnector;

public final class CheckoutFunctionRef extends SuspendLambdaBase implements Function3 {
    public CheckoutFunctionRef(int arity, int flags, Class owner, Object upstream, String name, String sig) {
        super(arity, flags, owner, upstream, name, sig);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String first = (String) p1;
        String second = (String) p2;
        Continuation continuation = (Continuation) p3;
        return ((SessionConnector) receiver).connect(first, second, continuation);
    }
}
