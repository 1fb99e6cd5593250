// Stand-in: kotlinx.coroutines.android.HandlerContext under its R8-short name (m = the Handler): a
// dispatcher that posts to its Handler.
package l4;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class d_2 extends CoroutineDispatcher {
    public final Handler m;

    public d_2(Handler handler) {
        this.m = handler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != m.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Throws on rejection; HandlerContext instead cancels the job and sends the block to
        // Dispatchers.IO.
        if (!m.post(block)) {
            throw new java.util.concurrent.CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }

    @Override
    public String toString() {
        return m.toString();
    }
}
