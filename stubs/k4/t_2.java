// Stand-in: kotlinx.coroutines.CoroutineDispatcher under its R8-short name: a dispatcher that hands
// its work to a real one (of(Dispatchers.getIO()), ...).
package k4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class t_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    public t_2(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    public static t_2 of(CoroutineDispatcher dispatcher) {
        return dispatcher instanceof t_2 ? (t_2) dispatcher : new t_2(dispatcher);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        delegate.dispatchYield(context, block);
    }

    /**
     * Prints as the delegate does, where kotlinx's CoroutineDispatcher prints its class name and
     * address.
     */
    @Override
    public String toString() {
        return delegate.toString();
    }
}
