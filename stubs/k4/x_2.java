// Stand-in: kotlinx.coroutines.CoroutineScope under its R8-short name; a plain scope handed in by
// kotlinx (a lambda's receiver) is seen through an Adapter.
package k4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
    /** A plain kotlinx scope as an x_2; anything else passes through unchanged. */
    static Object wrap(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof x_2)) {
            return new Adapter((CoroutineScope) value);
        }
        return value;
    }

    final class Adapter implements x_2 {
        public final CoroutineScope delegate;

        public Adapter(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
