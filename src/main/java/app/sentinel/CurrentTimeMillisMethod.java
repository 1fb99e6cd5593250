/*
 * Wraps System.currentTimeMillis as a zero-argument function object, so the clock can be passed
 * wherever a Function0 is expected.
 */
package app.sentinel;

public final class CurrentTimeMillisMethod extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * One shared instance; the arguments describe the referenced method, with arity 0 and a
     * signature returning a long.
     */
    public static final CurrentTimeMillisMethod INSTANCE = new CurrentTimeMillisMethod(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // Boxes the reading into a Long because Function0 returns an Object.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisMethod(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
