// Stand-in: the continuation of kotlin.coroutines.intrinsics createCoroutineUnintercepted for a
// suspend function that is not a lambda (empty context) under its R8-short name: the first resume
// runs block(receiver, this), the second hands its result on.
package Q3;

public final class b_2 extends R3.c_2 {
    private final Object receiver;
    private final Z3.e_2 block;
    private int label;

    public b_2(P3.d_2 completion, Object receiver, Z3.e_2 block) {
        super(completion);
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
