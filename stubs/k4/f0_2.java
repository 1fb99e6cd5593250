// Stand-in: kotlinx.coroutines.JobSupport under its R8-short name (a = cancel(cause), l = the
// parent-handle field updater of a scoped coroutine, p4.p_2).
package k4;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public interface f0_2 extends Y_2 {
    AtomicReferenceFieldUpdater l = AtomicReferenceFieldUpdater.newUpdater(p4.p_2.class, Object.class, "parentHandle");

    default void a(CancellationException cause) {
        cancel(cause);
    }
}
