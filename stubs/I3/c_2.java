// Stand-in: Mobile Wallet Adapter's pending JSON-RPC response (NotifyOnCompleteFuture) under its
// R8-short name; the stand-in wallet answers at once, so it is complete when made.
package I3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class c_2 implements Future<Object> {
    private final Object result;
    private final Throwable error;

    public c_2(Object result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
