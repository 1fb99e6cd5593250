// Stand-in: kotlin.coroutines.CoroutineContext.Key under its R8-short name. A real key is seen
// through one canonical Adapter, so keys still compare by identity.
package P3;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.CoroutineContext;

public interface h_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
    static h_2 of(CoroutineContext.Key key) {
        if (key == null || key instanceof h_2) {
            return (h_2) key;
        }
        return Adapter.KEYS.computeIfAbsent(key, Adapter::new);
    }

    /** The real key this h_2 stands for; an h_2 that is neither an Adapter nor P3.e_2 is its own key. */
    default CoroutineContext.Key realKey() {
        return this;
    }

    static CoroutineContext.Key real(CoroutineContext.Key key) {
        return key instanceof h_2 ? ((h_2) key).realKey() : key;
    }

    final class Adapter implements h_2 {
        static final ConcurrentHashMap<CoroutineContext.Key, Adapter> KEYS = new ConcurrentHashMap<>();
        public final CoroutineContext.Key delegate;

        Adapter(CoroutineContext.Key delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext.Key realKey() {
            return delegate;
        }
    }
}
