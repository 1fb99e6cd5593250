// Stand-in: kotlin.coroutines.Continuation under its R8-short name (k() = getContext).
package P3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    default i_2 k() {
        return i_2.of(getContext());
    }

    /**
     * Hands a plain Kotlin continuation on as a d_2 (in an Adapter); anything else, a d_2 included,
     * passes through unchanged.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object wrap(Object value) {
        if (value instanceof Continuation && !(value instanceof d_2)) {
            return new Adapter((Continuation) value);
        }
        return value;
    }

    /** A plain Kotlin continuation seen as a d_2: context and results go straight to it. */
    final class Adapter implements d_2, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
        public final Continuation delegate;

        public Adapter(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            return delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                    ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
