/*
 * Represents a call whose body always fails with InterruptedException. f and i follow the same
 * pattern as the other call classes: i builds a fresh instance bound to the given continuation,
 * and f runs l on it.
 */
package app.fenbevik;

public final class InterruptedCall extends R3.i_2 implements Z3.e_2 {
    @Override
    public final Object f(Object obj, Object obj2) {
        k4.x_2 coroutineScope = (k4.x_2) obj;
        ((InterruptedCall) i((P3.d_2) obj2, coroutineScope)).l(L3.n_2.a);
        // l never returns normally, because every path through it throws, so this line is never
        // reached.
        throw null;
    }

    @Override
    public final P3.d_2 i(P3.d_2 continuation, Object obj) {
        return new InterruptedCall(2, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // The InterruptedException is checked, so it is rethrown through sneakyThrow rather than
        // declared.
        try {
            p5.d_2.b0(obj);
            throw new InterruptedException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public InterruptedCall(int i, P3.d_2 continuation) {
        super(i, continuation);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
