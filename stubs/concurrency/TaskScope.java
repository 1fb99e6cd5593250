// Stand-in: kotlinx.coroutines.CoroutineScope under the renamed concurrency.TaskScope; a plain scope is
// seen through an Adapter.
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
    static Object wrap(Object value) {
        return value instanceof CoroutineScope && !(value instanceof TaskScope) ? new Adapter((CoroutineScope) value) : value;
    }

    final class Adapter implements TaskScope {
        public final CoroutineScope delegate;

        public Adapter(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }
    }
}
