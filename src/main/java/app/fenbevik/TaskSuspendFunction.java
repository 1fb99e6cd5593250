/*
 * Implements several three-argument callbacks whose l bodies each only pass the incoming value to
 * p5.d_2.b0 and return L3.n_2.a. e casts the first two arguments according to variant, builds a
 * new instance with arity 3 and the same variant bound to the third argument as continuation, runs
 * l on it and returns L3.n_2.a.
 */
package app.fenbevik;

public final class TaskSuspendFunction extends R3.i_2 implements Z3.f_2 {
    public final int variant;

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The casts do nothing with the values, but a wrong argument type still fails with
                // ClassCastException.
                ApiSession apiSession = (ApiSession) obj;
                B3.i_2 reauthorizeResult = (B3.i_2) obj2;
                TaskSuspendFunction taskSuspendFunction = new TaskSuspendFunction(3, (P3.d_2) obj3, 0);
                L3.n_2 unit = L3.n_2.a;
                taskSuspendFunction.l(unit);
                return unit;
            case 1:
                // Variants 1 and default read the long field a from j0.c_2 and discard it.
                long position = ((j0.c_2) obj2).a;
                TaskSuspendFunction taskSuspendFunction2 = new TaskSuspendFunction(3, (P3.d_2) obj3, 1);
                L3.n_2 unit2 = L3.n_2.a;
                taskSuspendFunction2.l(unit2);
                return unit2;
            case 2:
                ((Number) obj2).floatValue();
                TaskSuspendFunction taskSuspendFunction3 = new TaskSuspendFunction(3, (P3.d_2) obj3, 2);
                L3.n_2 unit3 = L3.n_2.a;
                taskSuspendFunction3.l(unit3);
                return unit3;
            default:
                long position2 = ((j0.c_2) obj2).a;
                TaskSuspendFunction taskSuspendFunction4 = new TaskSuspendFunction(3, (P3.d_2) obj3, 3);
                L3.n_2 unit4 = L3.n_2.a;
                taskSuspendFunction4.l(unit4);
                return unit4;
        }
    }

    /**
     * arity is passed straight to R3.i_2. Every instance built in e passes 3.
     */
    public TaskSuspendFunction(int arity, P3.d_2 continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object l(Object obj) {
        L3.n_2 unit = L3.n_2.a;
        // All four branches run the same call, so the variant changes nothing in l, and every
        // instance returns L3.n_2.a unless p5.d_2.b0 throws.
        switch (this.variant) {
            case 0:
                p5.d_2.b0(obj);
                break;
            case 1:
                p5.d_2.b0(obj);
                break;
            case 2:
                p5.d_2.b0(obj);
                break;
            default:
                p5.d_2.b0(obj);
                break;
        }
        return unit;
    }
}
