// Stand-in: kotlin.coroutines.CoroutineContext under its R8-short name (o = get, g = minusKey,
// y = plus). A real context is seen through an Adapter; the empty one is P3.j.k.
package P3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface i_2 extends CoroutineContext {
    default g_2 o(h_2 key) {
        return g_2.of(get(h_2.real(key)));
    }

    default i_2 g(h_2 key) {
        return of(minusKey(h_2.real(key)));
    }

    default i_2 y(i_2 context) {
        return of(plus(context));
    }

    static i_2 of(CoroutineContext context) {
        if (context == null || context instanceof i_2) {
            return (i_2) context;
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return j.k;
        }
        if (context instanceof CoroutineContext.Element) {
            return new g_2.Adapter((CoroutineContext.Element) context);
        }
        return new Adapter(context);
    }

    /** The real context under an i_2. */
    static CoroutineContext real(CoroutineContext context) {
        return context instanceof Adapter ? ((Adapter) context).delegate
                : context instanceof g_2.Adapter ? ((g_2.Adapter) context).delegate
                : context == j.k ? EmptyCoroutineContext.INSTANCE : context;
    }

    class Adapter implements i_2 {
        public final CoroutineContext delegate;

        public Adapter(CoroutineContext delegate) {
            this.delegate = delegate;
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
            return delegate.plus(real(context));
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return delegate.minusKey(h_2.real(key));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CoroutineContext && delegate.equals(real((CoroutineContext) other));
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
