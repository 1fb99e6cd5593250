// Stand-in helper of the Compose stand-in: calls a function value of any of the function types the
// files use (kotlin.jvm.functions.FunctionN, which the R8-renamed ones extend).
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Calls {
    private Calls() {
    }

    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            throw new NullPointerException("function is null");
        }
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) return ((Function0) fn).invoke();
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof Function1) return ((Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof Function2) return ((Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof Function3) return ((Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof Function4) return ((Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                break;
        }
        throw new IllegalArgumentException(fn.getClass().getName() + " is no function of " + args.length + " arguments");
    }

    /** Wraps a function value of arity 2 as a kotlin Function2 (for coroutine builders). */
    public static Function2<Object, Object, Object> asFunction2(Object fn) {
        if (fn instanceof Function2) return (Function2<Object, Object, Object>) fn;
        return (a, b) -> call(fn, a, b);
    }
}
