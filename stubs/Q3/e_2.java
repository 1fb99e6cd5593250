// Stand-in: the continuation of kotlin.coroutines.intrinsics createSimpleCoroutineForSuspendFunction
// (with a context) under its R8-short name: it hands the result on to the completion.
package Q3;

public final class e_2 extends R3.c_2 {
    public e_2(P3.d_2 completion, P3.i_2 context) {
        super(completion, context);
    }

    @Override
    public Object l(Object result) {
        p5.d_2.b0(result);
        return result;
    }
}
