// Stand-in: kotlin.coroutines.CoroutineContext.Element under its R8-short name; a real element is
// seen through an Adapter.
package P3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface g_2 extends i_2, CoroutineContext.Element {
    @Override
    h_2 getKey();

    static g_2 of(CoroutineContext.Element element) {
        if (element == null || element instanceof g_2) {
            return (g_2) element;
        }
        return new Adapter(element);
    }

    /**
     * get and fold yield the wrapped element rather than this Adapter, where a Kotlin Element
     * returns or folds itself, so callers may see the delegate and this wrapper as different
     * objects.
     */
    final class Adapter implements g_2 {
        public final CoroutineContext.Element delegate;

        public Adapter(CoroutineContext.Element delegate) {
            this.delegate = delegate;
        }

        @Override
        public h_2 getKey() {
            return h_2.of(delegate.getKey());
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return delegate.get((Key<E>) h_2.real(key));
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(i_2.real(context));
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return delegate.minusKey(h_2.real(key));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CoroutineContext && delegate.equals(i_2.real((CoroutineContext) other));
        }

        @Override
        public int hashCode() {
            return delegate.hashCode();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
