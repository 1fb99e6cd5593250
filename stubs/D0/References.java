// Stand-in helper of the function-reference adapters (D0.m_2, D0.n_2): calls the public method of
// that name and arity on the receiver; a void method gives kotlin.Unit.
package D0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class References {
    private References() {
    }

    static Object call(Object receiver, String name, Object... args) {
        // The first public method with this name and arity runs, whatever its parameter types,
        // where a Kotlin reference binds one exact method.
        for (Method method : receiver.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) continue;
            try {
                Object result = method.invoke(receiver, args);
                return method.getReturnType() == void.class ? L3.n_2.a : result;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + name + " of " + args.length + " arguments in " + receiver.getClass());
    }
}
