// Stand-in: the continuation of kotlin.coroutines.intrinsics createCoroutineUnintercepted for a
// suspend function that is not a lambda (with a context) under its R8-short name: the first resume
// runs block(receiver, this), the second hands its result on.
package Q3;

public final class c_2 extends R3.c_2 {
    private final Object receiver;
    private final Z3.e_2 block;
    private int label;

    public c_2(P3.d_2 completion, P3.i_2 context, Z3.e_2 block, Object receiver) {
        super(completion, context);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public Object l(Object result) {
        switch (label) {
            case 0:
                label = 1;
                p5.d_2.b0(result);
                return block.f(receiver, this);
            case 1:
                label = 2;
                p5.d_2.b0(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
